/*
 * Optional fare filters carried in FlightAvailabilityDtoRequest under "fareFilters"; Gson maps
 * each property to its JSON key, and every field is null until set.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

data class FareFiltersDto(
    @SerializedName("classControl")
    var classControl: String? = null,
    @SerializedName("maxPrice")
    var maxPrice: Int? = null,
    @SerializedName("minPrice")
    var minPrice: Int? = null,
    @SerializedName("loyalty")
    var loyalty: String? = null,
    @SerializedName("types")
    var types: List<String>? = null
)
