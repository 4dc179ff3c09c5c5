/*
 * Plain immutable value holder for a set of per-user trip counts, several booking counts and
 * string lists, with no behaviour of its own; as a data class it gets equality, hashCode and
 * copy() over every constructor field.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

/**
 * Nullable counts default to 0 and lists to null, so a default instance has zero counts but absent
 * lists; callers must still handle an explicitly passed null count.
 */
data class MyTripsAnalyticsEntity(
    val id: Int = 0,
    val recentTripCount: Int? = 0,
    val appBookingPnrCount: Int? = 0,
    val gdsBookingPnrCount: Int? = 0,
    val agentBookingPnrCount: Int? = 0,
    val userLoyaltyTier: List<String>? = null,
    val userPnrBundleCode: List<String>? = null,
    val userJourneyOrigin: List<String>? = null,
    val userDomesticTripCount: Int? = 0,
    val isSeeAgentCardAvailable: Boolean = false,
    val userJourney: List<String>? = null,
    val userPnr: List<String>? = null,
    val userInternationalTripCount: Int? = 0,
    val webBookingPnrCount: Int? = 0,
    val upcomingTripCount: Int? = 0,
    val userCheckinSsrs: List<String>? = null,
    val userJourneyDestination: List<String>? = null,
    val userPnrTripCount: Int? = 0,
)
