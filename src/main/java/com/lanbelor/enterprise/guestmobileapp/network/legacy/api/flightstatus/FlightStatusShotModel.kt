/*
 * Carries a flight status summary: times, duration, stop count and FlightStatusInfo entries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightstatus

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo

/**
 * Fields are nullable and mutable, so the defaults don't rule out null.
 */
data class FlightStatusShotModel(
        var duration: Int? = 0,
        var departureTime: String? = "",
        var arrivalTime: String? = "",
        var noOfStops: Int? = 0,
        var dataArrayList: List<FlightStatusInfo>? = ArrayList()
)
