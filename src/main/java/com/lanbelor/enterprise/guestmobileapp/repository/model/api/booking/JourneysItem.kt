/*
 * Carries journey data as nullable fields, nesting a Designator, a ManageJourney and a list of
 * SegmentsItem.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * All fields have defaults, so any of them may be omitted.
 */
data class JourneysItem (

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
