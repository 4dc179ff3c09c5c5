/*
 * Carries confirmation codes, currency, passenger counts, trip type, journey endpoints and a
 * membership number.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics

/**
 * When no membership number is passed, a new UserDataForAnalytics is built and its
 * membership_number is read, each time an instance is made.
 */
data class FlightReservationsData(
    val confirmation_code: Array<String>? = null,
    val currency: String? = "",
    val number_of_adults: Int? = 0,
    val number_of_children: Int? = 0,
    val number_of_infants: Int? = 0,
    val trip_type: String? = "",
    val membership_number: String? = UserDataForAnalytics().membership_number,
    val journey_origin: String? = "",
    val journey_destination: String? = ""
)
