/*
 * Holds one FlightReservations value, which defaults to a freshly constructed instance.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class Reservations(
    val flightReservations: FlightReservations = FlightReservations()
)
