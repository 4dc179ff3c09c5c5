/*
 * Groups the criteria of a flight-availability search (filters, stations, dates, flight filters,
 * fare and type settings), each bound by Gson to a JSON key spelled like its property.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

/**
 * The two Macs flags are non-null Booleans defaulting to false, unlike the other properties, which
 * are nullable and default to null.
 */
data class CriteriaDto(
    @SerializedName("filters")
    var filters: FiltersDto? = null,
    @SerializedName("stations")
    var stations: StationsDto? = null,
    @SerializedName("lowFarePrice")
    var lowFarePrice: Int? = null,
    @SerializedName("dates")
    var dates: DatesDto? = null,
    @SerializedName("ssrCollectionsMode")
    var ssrCollectionsMode: String? = null,
    @SerializedName("flightFilters")
    var flightFilters: FlightFiltersDto? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("searchDestinationMacs")
    var searchDestinationMacs: Boolean = false,
    @SerializedName("searchOriginMacs")
    var searchOriginMacs: Boolean = false
)
