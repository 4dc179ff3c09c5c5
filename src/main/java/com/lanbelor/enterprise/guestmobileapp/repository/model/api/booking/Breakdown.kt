/*
 * Holds a price breakdown: its amounts, balances and points are nullable Doubles that default to
 * 0.0, and its nested passenger, journey and add-on objects default to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

import androidx.collection.ArrayMap

/**
 * A caller that omits an amount gets 0.0, not null. journeys is an androidx ArrayMap keyed by
 * String.
 */
data class Breakdown(
    val passengerTotals: PassengerTotals? = null,
    val totalPointsToCollect: Double? = 0.0,
    val passengers: PassengersInfo? = null,
    val journeys: ArrayMap<String, BreakdownJourney>? = null,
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
