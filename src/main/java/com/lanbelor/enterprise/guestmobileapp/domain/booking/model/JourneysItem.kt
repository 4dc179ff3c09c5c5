/*
 * Holds one journey of a booking, including its list of segments, as an immutable value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * Every property is nullable and has a default, so a partly filled record can still be built.
 */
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

    val segments: List<SegmentsItem?>? = emptyList()
)
