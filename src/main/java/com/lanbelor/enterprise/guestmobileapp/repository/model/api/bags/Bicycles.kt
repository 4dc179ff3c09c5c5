/*
 * Holds the bicycle passenger entries as PassengersItem values; null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class Bicycles(
    val passengers: List<PassengersItem>? = null
)
