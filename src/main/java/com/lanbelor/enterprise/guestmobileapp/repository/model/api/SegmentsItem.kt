/*
 * Holds one flight segment's values as an immutable record, with every property nullable and given
 * a default, so an instance can be built from any subset of named arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * Scalars default to an empty string, false or 0, and objects and lists default to null. Explicit
 * nulls are still accepted, so readers must handle both, and list elements may be null too.
 */
data class SegmentsItem(
	val identifier: Identifier? = null,
	val passengerSegment: PassengerSegment? = null,
	val salesDate: String? = "",
	val isHosted: Boolean? = false,
	val isBlocked: Boolean? = false,
	val channelType: Int? = 0,
	val flightReference: String? = "",
	val isSeatmapViewable: Boolean? = false,
	val isConfirming: Boolean? = false,
	val fares: List<FaresItem?>? = null,
	val cabinOfService: String? = "",
	val designator: Designator? = null,
	val changeReasonCode: Int? = 0,
	val isChangeOfGauge: Boolean? = false,
	val segmentKey: String? = "",
	val legs: List<LegsItem?>? = null,
	val isStandby: Boolean? = false,
	val externalIdentifier: String? = "",
	val priorityCode: String? = "",
	val international: Boolean? = false,
	val segmentType: Int? = 0
)
