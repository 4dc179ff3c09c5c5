/*
 * Seat and travel class default to zero; untyped advanced preferences default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class SeatPreferences(
    val seat: Int? = 0,
    val advancedPreferences: List<Any?>? = null,
    val travelClass: Int? = 0
)
