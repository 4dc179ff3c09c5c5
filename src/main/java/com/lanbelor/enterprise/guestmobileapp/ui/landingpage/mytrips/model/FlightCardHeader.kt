/*
 * Holds the display values for a flight card header; the wifi and in-flight service flags default
 * to false when omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class FlightCardHeader(
    val status: String,
    val statusText: String,
    val origin: String,
    val destination: String,
    val aircraftName: String,
    val statusIconColor: Int,
    val isWifiAvailable: Boolean = false,
    val isInFlightServiceAvailable: Boolean = false,
)
