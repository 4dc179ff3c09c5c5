/*
 * Groups a booking's passenger counts, trip origin, destination and type, and a nested check-in
 * record.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * Adult and child counts default to null, while infant and passenger counts default to zero.
 */
data class FlightReservations(
    val number_of_adults: Int? = null,
    val number_of_children: Int? = null,
    val number_of_infants: Int? = 0,
    val number_of_passengers: Int? = 0,
    val trip_destination: String? = "",
    val trip_origin: String? = "",
    val trip_type: String? = "",
    val flight_checkin: FlightCheckin = FlightCheckin()
)
