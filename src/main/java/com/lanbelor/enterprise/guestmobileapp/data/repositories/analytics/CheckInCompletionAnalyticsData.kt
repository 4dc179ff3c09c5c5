/*
 * Flat holder for the values collected when check-in completes, which the helper's constructor
 * nests into the payload.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * Defaults apply only when an argument is omitted, so an explicit null still passes through.
 * checkin_method defaults to "mobile app" rather than empty.
 */
data class CheckInCompletionAnalyticsData(
    val checkin_time_remaining: String? = "",
    val confirmation_code: String? = "",
    val journey_destination: String? = "",
    val journey_origin: String? = "",
    val journey_legs: String? = "",
    val journey_legs_checkin_ssrs: String? = "",
    val journey_legs_count: Long? = 0,
    val journey_legs_inhibited_cases: String? = "",
    val journey_segments: String? = "",

    val number_of_adults: Long? = 0,
    val number_of_children: Long? = 0,
    val number_of_infants: Long? = 0,
    val is_domestic: Boolean = false,

    val booking_source: String? = "",

    val checkin_method: String? = "mobile app",
    val membership_tier: String? = "",

    val trip_type : String? = ""
)
