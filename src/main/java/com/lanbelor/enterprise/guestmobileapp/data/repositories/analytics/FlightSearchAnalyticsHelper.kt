/*
 * Turns a FlightSearchInfo into a FlightSearchData while the helper is being constructed, so the
 * result is ready as soon as the object exists. The init block copies each search field, groups
 * the one-way, round-trip and multi-city values into a SearchCount, builds a FlightSearch from
 * them and wraps it.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.booking.FlightSearchInfo

class FlightSearchAnalyticsHelper(flightSearchInfo: FlightSearchInfo) {

    /**
     * Only the init block assigns this, so callers can read it but never replace it.
     */
    var flightSearchData: FlightSearchData
        private set

    init {
        // Gives the property an initial value; the last step of init replaces it.
        flightSearchData = FlightSearchData()

        val departure_date = flightSearchInfo.departure_date
        val journey_destination = flightSearchInfo.journey_destination
        val number_of_adults = flightSearchInfo.number_of_adults
        val number_of_infants = flightSearchInfo.number_of_infants
        val number_of_children = flightSearchInfo.number_of_children
        val number_of_passengers = flightSearchInfo.number_of_passengers
        val journey_origin = flightSearchInfo.journey_origin
        val return_date = flightSearchInfo.return_date
        val fare_option = flightSearchInfo.fare_option
        val trip_type = flightSearchInfo.trip_type
        val select_recent_search = flightSearchInfo.select_recent_search

        // These three are passed to SearchCount by position, so their order must match its
        // constructor parameters.
        val one_way_count = flightSearchInfo.one_way
        val round_trip_count = flightSearchInfo.round_trip
        val multi_city_count = flightSearchInfo.multi_city

        val search_count = SearchCount(
            one_way_count,
            round_trip_count,
            multi_city_count
        )

        val flightSearch = FlightSearch(
            departure_date = departure_date,
            journey_destination = journey_destination,
            number_of_adults = number_of_adults,
            number_of_children = number_of_children,
            number_of_infants = number_of_infants,
            number_of_passengers = number_of_passengers,
            journey_origin = journey_origin,
            return_date = return_date,
            fare_option = fare_option,
            trip_type = trip_type,
            select_recent_search = select_recent_search,
            search_count = search_count
        )
        // Only flight_search is passed, so user_account takes its default UserDataForAnalytics().
        flightSearchData = FlightSearchData(flightSearch)
    }

}
