package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

/**
 * Data class that represents the JSON request to the API.
 */
data class FlightAvailabilityDtoRequest(
    @SerializedName("user_flow")
    var userFlow: String? = "",
    @SerializedName("passengers")
    var passengers: PassengersDto? = null,
    @SerializedName("criteria")
    var criteria: List<CriteriaDto>? = emptyList(),
    @SerializedName("codes")
    var codes: CodesDto? = null,
    @SerializedName("fareFilters")
    var fareFilters: FareFiltersDto? = null,
    @SerializedName("originalJourneyKeys")
    var originalJourneyKeys: List<String>? = null,
    @SerializedName("birthDates")
    var birthDates: List<String> = emptyList(),
    @SerializedName("promotionCode")
    var promotionCode: String? = ""
)
