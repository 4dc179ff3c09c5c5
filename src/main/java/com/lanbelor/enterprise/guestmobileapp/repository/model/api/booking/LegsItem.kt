/*
 * Groups a leg's Designator, LegInfo, OperationsInfo, nests and ssrs lists with its string keys.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * Lists default to null, keys to empty strings.
 */
data class LegsItem (

	val designator: Designator? = null,
	val legInfo: LegInfo? = null,
	val operationsInfo: OperationsInfo? = null,
	val nests: List<NestsItem>? = null,
	val ssrs: List<SsrsItem>? = null,
	val flightReference: String? = "",
	val legKey: String? = "",
	val seatmapReference: String? = ""
)
