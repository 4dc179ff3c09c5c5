/*
 * Models a trip's price summary: route endpoints, trip-type flags, display header and amount,
 * journeys, and cash-and-points totals.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TotalCashAndPointsDto

/**
 * JSON key "total" fills totalCashAndPoints; header and amount are mutable.
 */
data class Total(
    val origin: String? = "",
    val destination: String? = "",
    val isRoundTrip: Boolean? = false,
    @SerializedName("isMultiCity")
    val isMultiCity: Boolean,
    var header: String? = "",
    var amount: String? = "",
    @SerializedName("journeys")
    val journeys: List<JourneyDestinations>,
    @SerializedName("total")
    val totalCashAndPoints: List<TotalCashAndPointsDto>?
)
