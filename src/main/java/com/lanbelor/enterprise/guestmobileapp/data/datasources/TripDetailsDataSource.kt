/*
 * Retrieves trip details by passing a TripDetailsDtoRequest to the injected IClientService. It
 * logs a debug line first and returns the ApiResult unchanged. No state is kept between calls.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.tripdetails.TripDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource.TripDetailsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class TripDetailsDataSource constructor(
    private val logger: ILogger,
    private val service: IClientService
) : ITripDetailsDataSource {
    companion object {
        private const val TAG = "FlightsDataSource"
    }
    override suspend fun retrieveTripDetails(requestModel:TripDetailsDtoRequest): ApiResult<TripDetailsResponseDto> {
        logger.d(TAG, "retrieveTripDetails() called")
        // The request is not included in the log line, only the fact that the call was made.
        return service.retrieveTripDetails(requestModel)
    }

}
