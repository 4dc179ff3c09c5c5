/*
 * Holds a trip's booking, passenger-count and route values as one immutable data class.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

/**
 * Only lastName has a default (empty); every other field must be passed.
 */
data class AddTripAnalytics(
    val bookingSource: String,
    val isDomestic: Boolean,
    val lastName: String = "",
    val paxAdultsCount: Int,
    val paxChildCount: Int,
    val paxCount: Int,
    val paxInfantCount: Int,
    val paxLapInfantCount: Int,
    val paxRevenueType: String,
    val pnr: String,
    val pnrDestination: List<String>,
    val journeys: List<String>,
    val pnrOrigin: List<String>,
    val tripFlightType: AddTripFlightType,
)
