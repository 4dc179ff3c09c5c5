/*
 * Holds the pet-in-cabin offer: display texts, passenger items and optional limits.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class PetInCabin(
    val title: String,
    val subTitle: String,
    val restrictedSubTitle: String?,
    val passengers: List<PassengersItem>?,
    val itemLimitPerPassenger: Int?,
    val availabilityLimit: Int?,
)
