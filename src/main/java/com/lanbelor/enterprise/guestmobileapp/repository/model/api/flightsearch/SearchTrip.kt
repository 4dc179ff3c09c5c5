/*
 * Wraps the "trips" JSON array of one search result entry.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

import com.google.gson.annotations.SerializedName

data class SearchTrip(
    @SerializedName("trips") val tripList: List<SearchTripList>? = emptyList()
)
