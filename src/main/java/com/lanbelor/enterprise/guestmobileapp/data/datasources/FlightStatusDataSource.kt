/*
 * Runs a flight status search by forwarding the request DTO to the client service and returning
 * the service's ApiResult unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class FlightStatusDataSource(private val logger: ILogger, private val service: IClientService) :
    IFlightStatusDataSource {

    companion object {
        private const val TAG = "FlightStatusDataSource"
    }

    /**
     * The debug log names performFlightStatusSearch, the service method, and includes the whole
     * request through its toString output.
     */
    override suspend fun fetchFlightStatus(request: FlightStatusSearchRequestDto): ApiResult<FlightStatusSearchResponseDto> {
        logger.d(TAG, "performFlightStatusSearch() called with request $request")
        return service.performFlightStatusSearch(request)
    }
}
