/*
 * Lists the sort orders offered for flight results, each tied to the string resource shown as its
 * label.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.lanbelor.enterprise.guestmobileapp.R

/**
 * sortByStringResource is an Android R.string id, so callers resolve it through Resources to get
 * the visible text.
 */
enum class FlightFilterSortByType(val sortByStringResource: Int) {
    NUMBER_OF_STOPS(R.string.bottom_sheet_flight_filter_sort_option_number_of_stops),
    PRICE(R.string.bottom_sheet_flight_filter_sort_option_price),
    POINTS(R.string.bottom_sheet_flight_filter_sort_option_Points),
    POINTS_DOLLAR(R.string.bottom_sheet_flight_filter_sort_option_Points_Dollar),
    DEPARTURE_TIME(R.string.bottom_sheet_flight_filter_sort_option_departure_time),
    ARRIVAL_TIME(R.string.bottom_sheet_flight_filter_sort_option_arrival_time),
    DURATION(R.string.bottom_sheet_flight_filter_sort_option_duration)
}
