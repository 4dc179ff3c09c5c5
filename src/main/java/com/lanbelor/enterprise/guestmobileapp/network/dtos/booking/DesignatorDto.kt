/*
 * Holds a leg's origin, destination, departure, arrival and UTC departure time as unparsed strings
 * that Gson fills from the matching JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class DesignatorDto(
    @SerializedName("arrival")
    val arrival: String? = "",
    @SerializedName("origin")
    val origin: String? = "",
    @SerializedName("destination")
    val destination: String? = "",
    @SerializedName("departure")
    val departure: String? = "",
    @SerializedName("departureTimeUtc")
    val departureTimeUtc: String? = "",
)
