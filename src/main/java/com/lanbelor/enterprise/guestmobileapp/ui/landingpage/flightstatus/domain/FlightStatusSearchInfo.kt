package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain

/**
 * Domain object holding flight information from a flights status search.
 */
data class FlightStatusSearchInfo(
    var flightInfoList: MutableList<FlightStatusInfo>
)
