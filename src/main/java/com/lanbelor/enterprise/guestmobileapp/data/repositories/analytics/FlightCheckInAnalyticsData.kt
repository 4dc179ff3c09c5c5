/*
 * Holds check-in analytics values as nullable fields that default to an empty string or zero,
 * except checkin_method, which defaults to "mobile app".
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * Callers can name only the values they know; the rest keep their defaults, and null can still be
 * passed explicitly.
 */
data class FlightCheckInAnalyticsData(
    val checkin_time_remaining: String? = "",
    val confirmation_code: String? = "",
    val journey_destination: String? = "",
    val journey_origin: String? = "",
    val journey_legs: String? = "",
    val journey_legs_checkin_ssrs: String? = "",
    val journey_legs_count: Long? = 0,
    val journey_legs_inhibited_cases: String? = "",
    val journey_segments: String? = "",
    val checkin_method: String? = "mobile app",
    val membership_tier: String? = ""
)
