/*
 * Top-level flight search response, whose "results" and "faresAvailable" JSON keys map onto
 * renamed Kotlin properties.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

import com.google.gson.annotations.SerializedName

data class SearchResult(
    @SerializedName("results") val resultList: List<SearchTrip>? = emptyList(),
    @SerializedName("faresAvailable") val faresAvailableMap: Map<String, FaresAvailable>? = null
)
