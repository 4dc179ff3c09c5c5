/*
 * Holds a reservation's passenger counts and trip type, plus a non-null check-in record that
 * defaults to a new instance with its own defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class FlightReservationAnalyticsData(
    val number_of_adults: Long? = 0,
    val number_of_children: Long? = 0,
    val number_of_infants: Long? = 0,
    val flight_checkin: FlightCheckInAnalyticsData = FlightCheckInAnalyticsData(),
    val trip_type: String? = ""
)
