/*
 * Pairs a fare availability key with its Totals and its FareDetails list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

/**
 * Only isSumOfSector is a var, so it can be reassigned later.
 */
data class FaresAvailable(
    val totals: Totals? = null,
    var isSumOfSector: Boolean? = false,
    val fareAvailabilityKey: String? = "",
    val fares: List<FareDetails>? = emptyList(),
)
