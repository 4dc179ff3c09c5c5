/*
 * Holds a nest's leg classes and capacity figures; numbers default to zero, text to empty, and
 * `legClasses` to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class NestsItem(

	val lid: Int? = 0,

	val legClasses: List<LegClassesItem>? = null,

	val classNest: Int? = 0,

	val adjustedCapacity: Int? = 0,

	val nestType: String? = "",

	val travelClassCode: String? = ""
)
