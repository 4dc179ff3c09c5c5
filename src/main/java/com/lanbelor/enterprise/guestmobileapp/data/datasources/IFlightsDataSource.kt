/*
 * Declares the flight search contract that FlightsDataSource fulfils by delegating to the client
 * service: an availability grid lookup and a flight details lookup, both suspend calls that return
 * an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightAvailabilityDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightDetailResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseDto

/**
 * Flights data source interface.
 * Implemented by FlightsDataSource.
 */
interface IFlightsDataSource {
    suspend fun retrieveGridFlights(requestModel: FlightAvailabilityDtoRequest): ApiResult<FlightResponseDto>
    /**
     * The details call uses its own request and response types, separate from the grid call's, so
     * the two results can't be mixed up at compile time.
     */
    suspend fun retrieveFlightsDetails(requestModel: FlightDetailsDtoRequest): ApiResult<FlightDetailResponseDto>
}
