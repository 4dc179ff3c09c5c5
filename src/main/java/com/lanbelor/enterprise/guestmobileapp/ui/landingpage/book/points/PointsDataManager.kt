/*
 * Keeps the user's points balance and points source in memory, passes purchase-URL and balance
 * requests to IPointsRepository, and works out purchase requests and point totals from the chosen
 * flights. The balance changes only when a flow from updatePointsBalance is collected and emits a
 * success. clearCachedPoints puts back the starting values. The two helper methods are pure apart
 * from logging.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.points.IPointsRepository
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Points
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrl
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PurchasePointsUrlRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PointsDataManager(
    private val logger: ILogger,
    private val pointsRepository: IPointsRepository
) : IPointsDataManager {

    /**
     * Stays 0 until a balance fetch succeeds, and goes back to 0 on clearCachedPoints.
     */
    override var currentPointsAvailable: Int = 0
    override var pointsSource: PointsSource = PointsSource.FLIGHT_DATA

    override fun clearCachedPoints() {
        logger.d(TAG, "clearCachedPoints()")
        currentPointsAvailable = 0
        pointsSource = PointsSource.FLIGHT_DATA
    }

    override fun fetchPurchasePointsUrl(
        request: PurchasePointsUrlRequest
    ): Flow<ObjResult<PurchasePointsUrl>> =
        pointsRepository.fetchPurchasePointsUrl(request)

    override fun updatePointsBalance(): Flow<ObjResult<Boolean>> =
        pointsRepository.getUserPoints()
            .map {
                when (it) {
                    is ObjResult.Success<Points> -> {
                        // The balance is stored as a side effect; downstream only receives true.
                        currentPointsAvailable = it.data.points
                        ObjResult.Success(true)
                    }
                    is ObjResult.Loading -> {
                        ObjResult.Loading
                    }
                    else -> {
                        // Any other result, including a repository error, becomes a new Exception
                        // with no message.
                        ObjResult.Error(Exception())
                    }
                }
            }

    override fun createPurchasePointsUrlRequest(
        chosenFlights: List<Pair<Flight, SelectedFlightType>>,
        flight: Flight?,
        pointsNeeded: Int,
        isRoundTrip: Boolean
    ): PurchasePointsUrlRequest {
        logger.d(
            TAG,
            "createPurchasePointsUrlRequest() called with chosenFlights: $chosenFlights, flight: $flight,"
                    + " pointsNeeded: $pointsNeeded, isRoundTripe: $isRoundTrip"
        )

        // The origin comes from the first segment of the first chosen flight; any missing link
        // gives an empty string.
        val departureStationCode = chosenFlights.firstOrNull()?.first?.details?.segments?.firstOrNull()?.departureStation ?: ""
        // With two or more chosen flights, the destination is the last segment of the last chosen
        // flight, and flight is ignored. Otherwise it comes from flight. For example, one chosen
        // flight A→B plus flight B→C gives C. An empty list gives origin "" but still takes the
        // destination from flight.
        val arrivalStationCode = when {
            chosenFlights.size > 1 -> chosenFlights.lastOrNull()?.first?.details?.segments?.lastOrNull()?.arrivalStation ?: ""
            else -> flight?.details?.segments?.lastOrNull()?.arrivalStation ?: ""
        }
        return PurchasePointsUrlRequest(
            originCode = departureStationCode,
            destinationCode = arrivalStationCode,
            roundTrip = isRoundTrip,
            pointsNeeded = pointsNeeded
        )
    }

    override fun totalPointsForFlights(
        chosenFlights: List<Pair<Flight, SelectedFlightType>>,
        flight: Flight?,
        flightType: SelectedFlightType
    ): Int {
        logger.d(
            TAG,
            "totalPointsForFlights() called with choseFlights: $chosenFlights, flight: $flight, flightType: $flightType"
        )
        // Each chosen flight is priced with its own type, and the pending flight is priced with
        // flightType; a null flight adds 0. For example, chosen 5000 plus pending 3000 gives 8000,
        // and an empty list with null gives 0.
        return chosenFlights.sumOf { (chosenFlight, chosenFlightType) -> chosenFlight.getFarePoints(chosenFlightType) } +
                (flight?.getFarePoints(flightType) ?: 0)
    }

    companion object {
        private const val TAG = "PointsDataManager"
    }
}
