/*
 * Holds criteria, passengers and a user_flow string that defaults to "booking", all nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class ValidateBookingRequest(
    var criteria:List<Criteria>? = listOf(),
    var passengers: Passengers? = null,
    var user_flow: String? = "booking"
)
