/*
 * Holds the values of one begin-check-in analytics event; every field has a default, so callers
 * set only what they know, and nullable fields stay nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

/**
 * CheckInAnalytics never passes checkin_method, so it always keeps its non-null default.
 */
data class BeginCheckInInfo(
    val trip_origin: String? = "",
    val trip_destination: String? = "",
    val number_of_adults: Int? = 0,
    val number_of_children: Int? = 0,
    val number_of_infants: Int? = 0,
    val number_of_passengers: Int? = 0,
    val trip_type: String? = "",
    val checkin_method: String = "mobile app",
    val journey_destination: String? = "",
    val journey_origin: String? = "",
    val checked_passengers : Int? = 0,
    val confirmation_code: String? = ""
)
