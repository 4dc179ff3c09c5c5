/*
 * Holds display values for one departure or arrival airport; the status colors and schedulerText
 * may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class ArrivalDepartureAirportInfo(
    val type: ArrivalDepartureType,
    val departureStatusColor: Int?,
    val arrivalStatusColor: Int?,
    val heading: String,
    val flightTime: String = "",
    val city: String,
    val isNextDay: Boolean = false,
    val schedulerText: String?,
    val flightStatus: String,
)
