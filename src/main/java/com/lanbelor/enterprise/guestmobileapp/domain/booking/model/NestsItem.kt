/*
 * Immutable nest record; every property is nullable, defaulting to zero, an empty string or null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class NestsItem(
		val lid: Int? = 0,
		val legClasses: List<LegClassesItem?>? = null,
		val classNest: Int? = 0,
		val adjustedCapacity: Int? = 0,
		val nestType: String? = "",
		val travelClassCode: String? = ""
)
