/*
 * Pairs a passenger key with a seat string, both nullable, as parsed by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class PassengerSeatItemDto (
    @SerializedName("passengerKey") val passengerKey: String?,
    @SerializedName("seat") val seat: String?
)
