/*
 * Describes one nest: identifiers, adjusted capacity, type and class codes, plus nullable leg
 * classes.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class NestsItem(
	val lid: Int? = 0,
	val legClasses: List<LegClassesItem?>? = null,
	val classNest: Int? = 0,
	val adjustedCapacity: Int? = 0,
	val nestType: String? = "",
	val travelClassCode: String? = ""
)
