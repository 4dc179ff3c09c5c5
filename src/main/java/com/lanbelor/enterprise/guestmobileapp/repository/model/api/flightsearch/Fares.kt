/*
 * Groups a list of FareDetails under one fare availability key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

/**
 * isSumOfSector is a var, so it can change after construction.
 */
data class Fares(
    val fareAvailabilityKey: String? = "",
    val details: List<FareDetails>? = emptyList(),
    var isSumOfSector: Boolean? = false
)
