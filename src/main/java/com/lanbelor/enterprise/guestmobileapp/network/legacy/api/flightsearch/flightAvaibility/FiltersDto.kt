/*
 * Search filter options that Gson maps to the JSON keys named in each annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

/**
 * Defaults are false, an empty string and empty lists rather than null, yet every property still
 * accepts null.
 */
data class FiltersDto (
    @SerializedName("includeAllotments")
    var includeAllotments: Boolean? = false,
    @SerializedName("filter")
    var filter: String? = "",
    @SerializedName("sortKeys")
    var sortKeys: List<String>? = emptyList(),
    @SerializedName("productClasses")
    var productClasses: List<String>? = emptyList(),
    @SerializedName("travelClasses")
    var travelClasses: List<String>? = emptyList()
)
