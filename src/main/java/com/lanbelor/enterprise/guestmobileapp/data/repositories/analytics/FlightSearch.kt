/*
 * Holds one flight search as an immutable record whose fields all have defaults, so FlightSearch()
 * builds an empty search.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import java.time.LocalDate

/**
 * Text fields start empty and counts at zero, while dates, fare option and trip type start null.
 */
data class FlightSearch(
    val departure_date: LocalDate? = null,
    val journey_destination: String? = "",
    val number_of_adults: Int? = 0,
    val number_of_children: Int? = 0,
    val number_of_infants: Int? = 0,
    val number_of_passengers: Int? = 0,
    val journey_origin: String? = "",
    val return_date: LocalDate? = null,
    val fare_option: String? = null,
    val trip_type: String? = null,
    val select_recent_search: Boolean = false,
    val search_count: SearchCount? = null
)
