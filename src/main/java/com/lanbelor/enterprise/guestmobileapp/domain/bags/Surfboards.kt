/*
 * Holds surfboard display texts and an optional per-passenger item list.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class Surfboards(
    val title: String,
    val subTitle: String,
    val restrictedSubTitle: String?,
    val passengers: List<PassengersItem>?,
)
