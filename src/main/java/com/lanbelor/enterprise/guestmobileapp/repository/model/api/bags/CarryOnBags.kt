/*
 * Carry-on passenger entries with a per-passenger item limit that defaults to 0.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class CarryOnBags(
    val passengers: List<PassengersItem>? = null,
    val itemLimitPerPassenger: Int? = 0
)
