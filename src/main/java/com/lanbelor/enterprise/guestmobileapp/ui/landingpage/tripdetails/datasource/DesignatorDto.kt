/*
 * Holds the origin, destination and arrival date strings; Gson ignores the non-null types, so a
 * missing key still leaves null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

data class DesignatorDto(
    @SerializedName(value = "destination")
    val destination: String,
    @SerializedName(value = "origin")
    val origin: String, @SerializedName(value = "flightArrivalDate")
    val flightArrivalDate: String
)
