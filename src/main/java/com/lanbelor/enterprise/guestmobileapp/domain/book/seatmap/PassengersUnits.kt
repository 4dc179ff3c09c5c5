/*
 * Describes one passenger key's offer for a seat unit: availability, cents and whole-number
 * prices, and pet allowance.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

/**
 * availability has no default, so every constructor call must pass it, even as null.
 */
data class PassengersUnits(
    var passengerKey: String? = "",
    var priceInCents: Double? = 0.0,
    var isAvailable: Boolean? = false,
    val availability: SeatAvailability?,
    var priceIsIncremental: Boolean? = false,
    var allowsPetInCabin: Boolean? = false,
    var price: Int = 0,
    val inBundle: Boolean = false
)
