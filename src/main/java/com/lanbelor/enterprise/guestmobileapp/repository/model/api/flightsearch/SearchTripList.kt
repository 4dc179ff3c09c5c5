/*
 * One trip's date and its available journeys, grouped in an ArrayMap keyed by market string;
 * property names must match the JSON keys exactly.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

import android.util.ArrayMap

data class SearchTripList(
    val multipleOriginStations: Boolean? = false,
    val multipleDestinationStations: Boolean? = false,
    val date: String? = "",
    val journeysAvailableByMarket: ArrayMap<String, java.util.ArrayList<SearchOriginDestMapping>>? = null
)
