/*
 * Turns flight availability and flight detail requests into cold flows for the UI. Each flow first
 * emits Loading, then calls the IFlightsDataSource and maps its ApiResult to an ObjResult; the
 * work runs on the injected dispatcher, which is IO by default. retrieveJourneys wraps its whole
 * call in runCatching, so unexpected exceptions become a generic Error. retrieveFlightDetails lets
 * exceptions reach the collector. Nothing runs until a flow is collected, and each collection
 * repeats the request.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.flights

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IFlightsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetails
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetailsRequestData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FlightsRepository(
    internal val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val flightsDataSource: IFlightsDataSource
) : IFlightsRepository {

    override fun retrieveJourneys(data: FlightAvailabilityData): Flow<ObjResult<JourneyInfo>> {
        logger.d(TAG, "retrieveJourneys() called with data: $data")
        return flow {
            emit(ObjResult.Loading)
            // Catches any exception thrown while building the request, calling the data source or
            // mapping the response. This includes the NullPointerException from !! when a Success
            // carries no data.
            val emitted = runCatching<ObjResult<JourneyInfo>> {
                val request = data.createFlightAvailabilityRequest()
                // Points searches are sent with the PointsOnly loyalty filter
                request.fareFilters?.let {
                    // The check compares against the enum's toString(). A null fareFilters skips
                    // the rewrite, and the request is sent unchanged.
                    if (it.loyalty == FlightDataManager.BookingTypeSearch.Points.toString()) it.loyalty = "PointsOnly"
                }
                val result = flightsDataSource.retrieveGridFlights(request)
                when (result) {
                    is ApiResult.ConnectionError -> ObjResult.ConnectionError
                    is ApiResult.Error -> ObjResult.Error(result.exception)
                    is ApiResult.Success -> result.data!!.toJourneyInfo().run { ObjResult.Success(this) }
                }
            }.getOrElse {
                // Cancellation is rethrown so that cancelling the collector still stops the flow.
                // Without this, cancellation would be turned into an Error emission.
                if (it is CancellationException) throw it
                logger.d(TAG, "runCatching() getOrElse called ")
                // The caught exception is dropped, and collectors receive an Error that holds a
                // new, empty Exception.
                ObjResult.Error(Exception())
            }
            // Each collection makes exactly two emissions: Loading, then this final result.
            emit(emitted)
            logger.d(TAG, "retrieveJourneys() called with result: $emitted")
        }.flowOn(dispatcher)
    }

    /**
     * Unlike retrieveJourneys, this has no runCatching. An exception from the data source or from
     * the mapping reaches the collector after Loading has already been emitted.
     */
    override fun retrieveFlightDetails(requestDataFlight: FlightDetailsRequestData): Flow<ObjResult<FlightDetails>> {
        logger.d(TAG, "retrieveDetailsDataObj() called")
        val methodName = "retrieveDetailsDataObj()"
        return flow {
            emit(ObjResult.Loading)
            val result =
                flightsDataSource.retrieveFlightsDetails(requestDataFlight.createFlightDetailsRequest())
            when (result) {
                is ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
                is ApiResult.Error -> {
                    emit(ObjResult.Error(result.exception))
                    logger.d(TAG, "$methodName there was an error fetching Flight Details Result Data: $result")
                }
                is ApiResult.Success -> {
                    logger.d(TAG, "$methodName called with result: ${result.data}")
                    // Success must carry non-null data. The payload is mapped into the UI model by
                    // convertToFlightDetailsDataObj.
                    emit(ObjResult.Success(result.data!!.convertToFlightDetailsDataObj()))
                }
            }
        }.flowOn(dispatcher)
    }

    companion object {
        private const val TAG = "FlightsRepository"
    }
}
