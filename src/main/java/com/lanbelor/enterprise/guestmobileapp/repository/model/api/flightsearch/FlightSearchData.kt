/*
 * Wraps a SearchResult that Gson maps to and from the JSON field "data".
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch

import com.google.gson.annotations.SerializedName

data class FlightSearchData(
    @SerializedName("data") var dataModel: SearchResult? = null
)
