/*
 * Gson-serialized form of the seat map request; each JSON name matches its property name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import com.google.gson.annotations.SerializedName

data class SeatMapRequestDto(
    @SerializedName("journeyKey")
    val journeyKey: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("destination")
    val destination: String
)
