/*
 * Defines the points operations used in booking: an in-memory balance and source, flow-based calls
 * for the purchase URL and the balance refresh, and plain helpers that build a purchase request
 * and sum fare points from the chosen flights.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrlRequest

import kotlinx.coroutines.flow.Flow

interface IPointsDataManager {
    var currentPointsAvailable: Int
    var pointsSource: PointsSource
    fun fetchPurchasePointsUrl(
        request: PurchasePointsUrlRequest
    ): Flow<ObjResult<PurchasePointsUrl>>

    /**
     * Emits a Boolean outcome instead of the balance; callers read the refreshed figure from
     * currentPointsAvailable.
     */
    fun updatePointsBalance(): Flow<ObjResult<Boolean>>
    fun createPurchasePointsUrlRequest(
        chosenFlights: List<Pair<Flight, SelectedFlightType>>,
        flight: Flight?,
        pointsNeeded: Int,
        isRoundTrip: Boolean
    ): PurchasePointsUrlRequest

    /**
     * Resets the in-memory balance and source to their starting values.
     */
    fun clearCachedPoints()
    fun totalPointsForFlights(
        chosenFlights: List<Pair<Flight, SelectedFlightType>>,
        flight: Flight?,
        flightType: SelectedFlightType
    ): Int
}
