/*
 * Carries a booking's price breakdown: money and points totals, passenger, add-on and journey
 * totals, and per-journey price breakdowns keyed by string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

import androidx.collection.ArrayMap

data class Breakdown(
    val passengerTotals: PassengerTotals? = null,
    val totalPointsToCollect: Double? = 0.0,
    val passengers: BookingPassenger? = null,
    val journeys: ArrayMap<String, JourneyPriceBreakdown>? = null,
    val balanceDue: Double? = 0.0,
    val addOnTotals: AddOnTotals? = null,
    val totalCharged: Double? = 0.0,
    val totalAmount: Double? = 0.0,
    val totalToCollect: Double? = 0.0,
    val journeyTotals: JourneyTotals? = null,
    val authorizedBalanceDue: Double? = 0.0,
    val pointsBalanceDue: Double? = 0.0,
    val totalPoints: Double? = 0.0
)
