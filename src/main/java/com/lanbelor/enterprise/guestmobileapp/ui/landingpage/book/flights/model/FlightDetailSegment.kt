/*
 * Holds the display values for one leg of a flight: stations, flight number, times, aircraft,
 * layover, amenity flags and status text. Times, duration and layover are kept as strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * Only layoverSubTitle has a default, so it may be left out when building; the station names and
 * operatedByText may also be null.
 */
data class FlightDetailSegment(
    val legKey: String,
    val seatMapKey: String,
    val departureStation: String,
    val departureStationName: String?,
    val arrivalStation: String,
    val arrivalStationName: String?,
    val flightNumber: String,
    val departureDate: String,
    val departs: String,
    val arrives: String,
    val airbus: String,
    val layover: String,
    val layoverSubTitle: String? = null,
    val duration: String,
    val isWifiAvailable: Boolean,
    val isInFlightServiceAvailable: Boolean,
    val nextDay: Boolean,
    val onTime: String,
    val late: String,
    val cancel: String,
    val operatedByText: String?
)
