/*
 * Holds per-class sale counts and status for a leg as nullable fields.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * Int fields default to zero and strings to empty, not null; only classType defaults to null.
 */
data class LegClassesItem (

		val classOfService: String? = "",
		val cnxSold: Int? = 0,
		val latestAdvancedReservation: Int? = 0,
		val classAuthorizedUnits: Int? = 0,
		val classSold: Int? = 0,
		val classNest: Int? = 0,
		val classAllotted: Int? = 0,
		val thruSold: Int? = 0,
		val classType: Any? = null,
		val classRank: Int? = 0,
		val status: String? = ""
)
