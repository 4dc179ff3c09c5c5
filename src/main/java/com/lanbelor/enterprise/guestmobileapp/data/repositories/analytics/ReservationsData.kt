/*
 * Reservation analytics record whose dates default to empty strings and nested parts to default
 * instances.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class ReservationsData(
    val end_date: String? = "",
    val begin_date: String? = "",
    val flight_reservations: FlightReservationsData = FlightReservationsData(),
    val transaction: TransactionData = TransactionData()
)
