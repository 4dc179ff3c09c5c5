/*
 * Holds the checked-bag passenger entries as PassengersItem values; null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class CheckedBags(
    val passengers: List<PassengersItem>? = null
)
