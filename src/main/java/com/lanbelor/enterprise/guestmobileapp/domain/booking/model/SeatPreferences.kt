/*
 * Holds seat and travel-class preferences, which default to 0 rather than null even though both
 * may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class SeatPreferences(
    val seat: Int? = 0,
    val advancedPreferences: List<Any?>? = null,
    val travelClass: Int? = 0
)
