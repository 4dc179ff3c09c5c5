/*
 * Passenger charge totals: nested charge groups, Double amounts defaulting to 0.0, and untyped
 * seats and spoilage defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class PassengerTotals(
    val convenience: Convenience? = null,
    val services: Services? = null,
    val specialServices: SpecialServices? = null,
    val infant: Infant? = null,
    val seats: Any? = null,
    val upgrades: Double? = 0.0,
    val nameChanges: Double? = 0.0,
    val spoilage: Any? = null,
    val totalSeat: Double? = 0.0
)
