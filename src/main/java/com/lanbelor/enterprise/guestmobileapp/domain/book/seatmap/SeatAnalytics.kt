/*
 * Holds one mutable record of seat-map booking data: journey route and dates, passenger counts by
 * type, pnr details, pricing and bundle selection.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

/**
 * Every property but cjaAnalytics is a var with a non-null default, so an instance can be built
 * empty and filled later; cjaAnalytics is read-only and null by default, set only at construction
 * or via copy.
 */
data class SeatAnalytics(
    var journeyDepartureDate: String? = "",
    var paxAdultCount: Int? = 0,
    var journeyDestination: String? = "",
    var journeyLegs: List<String>? = emptyList(),
    var journey: String? = "",
    var segmentSeatAssignment: List<String>? = emptyList(),
    var paxCount: Int? = 0,
    var journeySegments: String? = "",
    var paxRevenueType: String? = "",
    var isDomestic: Boolean? = false,
    var pnrBundleCode: List<String>? = emptyList(),
    var paxLapinfantCount: Int? = 0,
    var pnr: String? = "",
    var priceType: String? = "",
    var journeyNumber: Int? = 0,
    var paxInfantCount: Int? = 0,
    var journeyArrivalDate: String? = "",
    var journeyType: String? = "",
    var paxChildCount: Int? = 0,
    var pnrLoyaltyTier: List<String>? = emptyList(),
    var journeyOrigin: String? = "",
    var pnrJourney: List<String>? = emptyList(),
    var isBundleSelected: Boolean? = false,
    var selectedBundleName: String? = "",
    var isSeatAvailableForSelectedBundle : Boolean? = false,
    val cjaAnalytics: String? = null
)
