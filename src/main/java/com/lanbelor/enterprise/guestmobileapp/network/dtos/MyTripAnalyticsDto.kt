/*
 * Carries trip analytics counts and string lists that Gson reads, with each field bound to its
 * snake_case JSON key by SerializedName. The counts and lists are nullable, so readers must handle
 * both the default value and an explicit null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. A key missing from the JSON
 * therefore keeps 0, null or false, while a key sent as JSON null makes a nullable field null.
 */
data class MyTripAnalyticsDto(
    @SerializedName("recent_trip_count")
    val recentTripCount: Int? = 0,
    @SerializedName("app_booking_pnr_count")
    val appBookingPnrCount: Int? = 0,
    @SerializedName("gds_booking_pnr_count")
    val gdsBookingPnrCount: Int? = 0,
    @SerializedName("agent_booking_pnr_count")
    val agentBookingPnrCount: Int? = 0,
    @SerializedName("user_loyalty_tier")
    val userLoyaltyTier: List<String>? = null,
    @SerializedName("user_pnr_bundle_code")
    val userPnrBundleCode: List<String>? = null,
    @SerializedName("user_journey_origin")
    val userJourneyOrigin: List<String>? = null,
    @SerializedName("user_domestic_trip_count")
    val userDomesticTripCount: Int? = 0,
    @SerializedName("is_see_agent_card_available")
    val isSeeAgentCardAvailable: Boolean = false,
    @SerializedName("user_journey")
    val userJourney: List<String>? = null,
    @SerializedName("user_pnr")
    val userPnr: List<String>? = null,
    @SerializedName("user_international_trip_count")
    val userInternationalTripCount: Int? = 0,
    @SerializedName("web_booking_pnr_count")
    val webBookingPnrCount: Int? = 0,
    @SerializedName("upcoming_trip_count")
    val upcomingTripCount: Int? = 0,
    @SerializedName("user_checkin_ssrs")
    val userCheckinSsrs: List<String>? = null,
    @SerializedName("user_journey_destination")
    val userJourneyDestination: List<String>? = null,
    @SerializedName("user_pnr_trip_count")
    val userPnrTripCount: Int? = 0
)
