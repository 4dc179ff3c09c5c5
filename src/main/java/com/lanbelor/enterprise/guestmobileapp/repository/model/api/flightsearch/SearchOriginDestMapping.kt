/*
 * Holds one journey option for a market in the search results, with its segments, fares and a
 * mutable expand flag, plus fare amounts that can be filled in after parsing.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.Designator

/**
 * Every property is a mutable var with a default, so an empty instance can be built and filled
 * later; only designator defaults to null.
 */
data class SearchOriginDestMapping(
    var fare_club_amount: Double = 0.0,
    var lowest_fare: Double = 0.0,
    var isExpand: Boolean = false,
    var flightType: Int? = 0,
    var stops: Int? = 0,
    var designator: Designator? = null,
    var journeyKey: String? = "",
    var segments: java.util.ArrayList<Segment>? = java.util.ArrayList(),
    var fares: List<Fares>? = emptyList(),
    var notForGeneralUser: Boolean? = false
)
