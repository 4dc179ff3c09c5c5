/*
 * A mutable request holding criteria and passengers; user_flow defaults to "booking".
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ValidateBookingRequest(
    var criteria: List<Criteria>? = listOf(),
    var passengers: Passengers?= null,
    var user_flow: String? = "booking"
)
