/*
 * Groups a segment's flight details: origin and destination, status with its display text and
 * color, an optional aircraft type, and onboard service flags that default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class MyTripsSegmentFlightInfoEmb(
        val destination: String,

        val origin: String,

        val flightStatus: String,

        val flightStatusText: String,

        val flightStatusColor: String,

        val aircraftType: String?,

        val isWifiAvailable: Boolean = false,

        val isInFlightServiceAvailable: Boolean = false
)
