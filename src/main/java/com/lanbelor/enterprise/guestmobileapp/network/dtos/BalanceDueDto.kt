/*
 * Holds a balance-due summary read from JSON by Gson. The flight date, route, amount and message
 * all arrive as strings. Two flags mark round-trip and multi-city trips, and a list holds the
 * journey destinations.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BalanceDueDto(
    @SerializedName("header")
    val header: String,

    @SerializedName("flightDate")
    val flightDate: String,

    @SerializedName("origin")
    val origin: String,

    @SerializedName("destination")
    val destination: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("isRoundTrip")
    val isRoundTrip: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("isMultiCity")
    val isMultiCity: Boolean,

    @SerializedName("journeys")
    val journeys: List<JourneyDestinationsDto>,
)
