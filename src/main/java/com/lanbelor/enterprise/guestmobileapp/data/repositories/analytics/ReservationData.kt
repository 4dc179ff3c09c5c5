/*
 * Groups flight reservation analytics with a booking source and a domestic flag; by default the
 * strings are empty and is_domestic is false.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class ReservationData(
    val flight_reservations: FlightReservationAnalyticsData = FlightReservationAnalyticsData(),
    val booking_source: String? = "",
    val is_domestic: Boolean = false
)
