/*
 * Holds seat-class counts and status for one leg. Each field is nullable and defaults to zero or
 * "", so an unset count reads zero, not null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class LegClassesItem(
    val classOfService: String? = "",
    val cnxSold: Int? = 0,
    val latestAdvancedReservation: Int? = 0,
    val classAuthorizedUnits: Int? = 0,
    val classSold: Int? = 0,
    val classNest: Int? = 0,
    val classAllotted: Int? = 0,
    val thruSold: Int? = 0,
    val classType: String? = "",
    val classRank: Int? = 0,
    val status: String? = ""
)
