/*
 * Describes one journey and its segments. Every field is nullable with a default, so an instance
 * can be built with no arguments, and unset fields read as null, false, zero or "".
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class JourneysItem(
	val designator: Designator? = null,
	val move: Any? = null,
	val acceptedHealthAcknowledgment: Boolean? = false,
	val manageJourney: ManageJourney? = null,
	val journeyStatus: Any? = null,
	val notForGeneralUser: Boolean? = false,
	val flightType: Int? = 0,
	val stops: Int? = 0,
	val internationalToDomestic: Boolean? = false,
	val journeyKey: String? = "",
	val segments: List<SegmentsItem>? = null
)
