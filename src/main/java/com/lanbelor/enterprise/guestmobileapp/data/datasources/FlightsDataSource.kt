/*
 * Forwards flight availability grid and flight detail requests to the client service, writing a
 * debug log line before each call. Neither method reads or changes the request or the ApiResult.
 * Success and failure come back exactly as the service returns them, so callers handle errors.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightAvailabilityDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightDetailResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Flights data source.
 * Implements IFlightsDataSource by delegating to IClientService.
 */
class FlightsDataSource(
    private val logger: ILogger,
    private val service: IClientService,
) : IFlightsDataSource {

    override suspend fun retrieveGridFlights(requestModel: FlightAvailabilityDtoRequest): ApiResult<FlightResponseDto> {
        logger.d(TAG, "retrieveGridFlights() called")
        return service.retrieveGridFlights(requestModel)
    }

    override suspend fun retrieveFlightsDetails(requestModel: FlightDetailsDtoRequest): ApiResult<FlightDetailResponseDto> {
        logger.d(TAG, "retrieveFlightsDetails() called")
        return service.retrieveFlightsDetails(requestModel)
    }

    /**
     * TAG is the fixed logger tag for both methods, so filtering logs by this class name shows
     * both calls.
     */
    companion object {
        private const val TAG = "FlightsDataSource"
    }
}
