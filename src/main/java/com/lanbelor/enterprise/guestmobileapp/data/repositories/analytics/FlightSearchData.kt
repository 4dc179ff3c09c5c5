/*
 * Pairs a flight search with user account data; both have defaults, so FlightSearchData() needs no
 * arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics

data class FlightSearchData(
    val flight_search: FlightSearch = FlightSearch(),
    val user_account: UserDataForAnalytics = UserDataForAnalytics()
)
