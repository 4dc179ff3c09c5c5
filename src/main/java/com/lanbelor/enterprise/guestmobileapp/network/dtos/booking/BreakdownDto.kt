/*
 * Holds a price breakdown parsed by Gson, with amounts and points as nullable doubles plus nested
 * passenger, journey and add-on totals.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses.
 * Keys missing from the JSON therefore keep these defaults.
 */
data class BreakdownDto(
    @SerializedName("passengerTotals")
    val passengerTotals: PassengerTotalsDto? = null,
    @SerializedName("totalPointsToCollect")
    val totalPointsToCollect: Double? = 0.0,
    @SerializedName("passengers")
    val passengers: BookingPassengerDto? = null,
    @SerializedName("journeys")
    val journeys: ArrayMap<String, JourneyPriceBreakdownDto>? = null,
    @SerializedName("balanceDue")
    val balanceDue: Double? = 0.0,
    @SerializedName("addOnTotals")
    val addOnTotals: AddOnTotalsDto? = null,
    @SerializedName("totalCharged")
    val totalCharged: Double? = 0.0,
    @SerializedName("totalAmount")
    val totalAmount: Double? = 0.0,
    @SerializedName("totalToCollect")
    val totalToCollect: Double? = 0.0,
    @SerializedName("journeyTotals")
    val journeyTotals: JourneyTotalsDto? = null,
    @SerializedName("authorizedBalanceDue")
    val authorizedBalanceDue: Double? = 0.0,
    @SerializedName("pointsBalanceDue")
    val pointsBalanceDue: Double? = 0.0,
    @SerializedName("totalPoints")
    val totalPoints: Double? = 0.0,
)
