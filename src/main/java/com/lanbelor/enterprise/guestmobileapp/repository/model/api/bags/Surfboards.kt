/*
 * Carries an optional passenger list, which is null when omitted.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class Surfboards(
    val passengers: List<PassengersItem>? = null
)
