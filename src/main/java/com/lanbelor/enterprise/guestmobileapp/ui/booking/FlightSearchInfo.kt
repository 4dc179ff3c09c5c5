/*
 * Carries one flight search as an immutable value whose every property has a default, so callers
 * set only the fields they know.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import java.time.LocalDate

/**
 * Origin and destination default to empty strings, while both dates default to null.
 */
data class FlightSearchInfo(
    val departure_date: LocalDate? = null,
    val journey_destination: String? = "",
    val journey_origin: String? = "",
    val number_of_adults: Int? = 0,
    val number_of_children: Int? = 0,
    val number_of_infants: Int? = 0,
    val number_of_passengers: Int? = 0,
    val return_date: LocalDate? = null,
    val fare_option: String? = null,
    val trip_type: String? = null,
    val select_recent_search: Boolean = false,
    val one_way: Int? = 0,
    val round_trip: Int? = 0,
    val multi_city: Int? = 0
)
