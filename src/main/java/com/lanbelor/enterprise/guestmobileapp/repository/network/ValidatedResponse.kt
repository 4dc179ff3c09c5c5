/*
 * Wraps a nullable list of PassengerValidation entries, which is empty by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network

data class ValidatedResponse(
    val passengerValidation: List<PassengerValidation>? = listOf()
)
