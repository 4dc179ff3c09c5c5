/*
 * Pairs per-passenger pet-in-cabin entries with a per-passenger limit and an overall item limit.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class PetInCabin(

    val passengers: List<PassengersItem?>? = null,
    val itemLimitPerPassenger: Int? = 0,
    val availabilityLimit: Int? = 0

)
