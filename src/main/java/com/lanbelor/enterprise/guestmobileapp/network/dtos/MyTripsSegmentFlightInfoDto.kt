/*
 * Flight details for a segment: route, status text and colour, aircraft type and onboard service
 * flags.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so a missing flightStatus arrives as
 * null, not "".
 */
data class MyTripsSegmentFlightInfoDto(
    @SerializedName("origin")
    val origin: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("flightStatus")
    val flightStatus: String? = "",
    @SerializedName("flightStatusText")
    val flightStatusText: String,
    @SerializedName("aircraftType")
    val aircraftType: String,
    @SerializedName("flightStatusColor")
    val flightStatusColor: String,
    @SerializedName("isWifiAvailable")
    val isWifiAvailable: Boolean,
    @SerializedName("isInflightServiceAvailable")
    val isInFlightServiceAvailable: Boolean
)
