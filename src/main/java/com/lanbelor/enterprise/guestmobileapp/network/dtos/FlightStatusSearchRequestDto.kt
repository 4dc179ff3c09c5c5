/*
 * Holds the four search fields that Gson serializes into a flight status request. Any field not
 * given is sent as an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class FlightStatusSearchRequestDto(
    @SerializedName("departureStation")
    val departureStation: String = "",
    @SerializedName("arrivalStation")
    val arrivalStation: String = "",
    @SerializedName("flightNumber")
    val flightNumber: String = "",
    @SerializedName("departureDate")
    val departureDate: String = ""
)
