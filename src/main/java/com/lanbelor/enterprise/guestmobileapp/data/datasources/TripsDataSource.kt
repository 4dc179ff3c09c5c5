/*
 * Lists a user's trips and adds a trip through the injected IClientService. Each call writes a
 * debug log line before delegating and returns the ApiResult unchanged. The class keeps no state,
 * so the two calls can be made in any order.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class TripsDataSource constructor(
    private val logger: ILogger,
    private val service: IClientService
) : ITripsDataSource {

    companion object {
        private const val TAG = "TripsDataSource"
    }

    override suspend fun fetchAllTrips(tripsRequestDto: MyTripsRequestDto): ApiResult<MyTripsResponseDto> {
        logger.d(TAG, "fetchAllTrips() called")
        // Delegates to fetchMyTrips. The method name on the data-source side differs from the
        // service call it wraps.
        return service.fetchMyTrips(tripsRequestDto)
    }

    override suspend fun addTrip(addTripRequestDto: AddTripRequestDto): ApiResult<AddTripResponseDto> {
        // Unlike fetchAllTrips, this line puts the whole request into the debug log through its
        // string form.
        logger.d(TAG, "addTrip() called with addTripRequestDto: $addTripRequestDto")
        return service.addTrip(addTripRequestDto)
    }

}
