/*
 * Describes a booking's price breakdown as Gson reads it: money and points totals, the totals per
 * passenger, add-on and journey, and journey price breakdowns keyed by string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson builds through
 * it, which keeps null or 0.0 for keys missing from the JSON. An explicit JSON null still replaces
 * a default, which the nullable types allow.
 */
data class Breakdown(

        @SerializedName("passengerTotals")
        val passengerTotals: PassengerTotals? = null,

        @SerializedName("totalPointsToCollect")
        val totalPointsToCollect: Double? = 0.0,

        @SerializedName("passengers")
        val passengers: Passengers? = null,

        @SerializedName("journeys")
        val journeys: ArrayMap<String, JourneyPriceBreakdown>? = null,

        @SerializedName("balanceDue")
        val balanceDue: Double? = 0.0,

        @SerializedName("addOnTotals")
        val addOnTotals: AddOnTotals? = null,

        @SerializedName("totalCharged")
        val totalCharged: Double? = 0.0,

        @SerializedName("totalAmount")
        val totalAmount: Double? = 0.0,

        @SerializedName("totalToCollect")
        val totalToCollect: Double? = 0.0,

        @SerializedName("journeyTotals")
        val journeyTotals: JourneyTotals? = null,

        @SerializedName("authorizedBalanceDue")
        val authorizedBalanceDue: Double? = 0.0,

        @SerializedName("pointsBalanceDue")
        val pointsBalanceDue: Double? = 0.0,

        @SerializedName("totalPoints")
        val totalPoints: Double? = 0.0
)
