/*
 * Holds one flight's display data parsed by Gson: route, airline, aircraft, status with its colour
 * and text, and two service flags.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

/**
 * The JSON key isInflightServiceAvailable differs in case from its property; missing flags read as
 * false, from the defaults or from Gson.
 */
data class FlightInfoDto(
    @SerializedName(value = "destination")
    val destination: String?,
    @SerializedName(value = "origin")
    val origin: String?,
    @SerializedName(value = "airlineName")
    val airlineName: String?,
    @SerializedName(value = "flightStatus")
    val flightStatus: String?,
    @SerializedName(value = "aircraftType")
    val aircraftType: String?,
    @SerializedName(value = "flightStatusColor")
    val flightStatusColor: String?,
    @SerializedName(value = "flightStatusText")
    val flightStatusText: String?,
    @SerializedName(value = "isWifiAvailable")
    val isWifiAvailable: Boolean = false,
    @SerializedName(value = "isInflightServiceAvailable")
    val isInFlightServiceAvailable: Boolean = false
)
