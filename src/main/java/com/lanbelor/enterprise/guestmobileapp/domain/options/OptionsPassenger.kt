/*
 * Immutable record of one passenger's names, keys, selection and purchase flags, loyalty tier and
 * special-service entries.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.domain.pax.LoyaltyType

/**
 * Callers must pass firstName, lastName and loyalty (nullable, with no default); the nullable
 * strings and lists default to empty, not null.
 */
data class OptionsPassenger(
    val passengerKey: String = "",
    val firstName: String,
    val lastName: String,
    val middleName: String? = "",
    val suffix: String? = "",
    val key: String = "",
    val isSelected: Boolean = false,
    val isPurchased: Boolean = false,
    val isMilitary: Boolean = false,
    val hasPurchasedCarryOn: Boolean = false,
    val isFreeSpirit: Boolean = false,
    val loyalty: LoyaltyType?,
    val ssrKey: String? = "",
    val ssrs: List<Ssrs>? = emptyList()
)
