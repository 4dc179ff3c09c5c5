/*
 * Wraps a single booking passenger, which stays null unless supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class PassengerSegment(
    val passenger: BookingPassenger? = null
)
