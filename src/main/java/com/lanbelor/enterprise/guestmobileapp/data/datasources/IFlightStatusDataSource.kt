/*
 * Declares a single suspend search that sends a flight status request DTO and returns the search
 * response inside an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchResponseDto

/**
 * Data source layer contract for the Flight Status feature.
 */
interface IFlightStatusDataSource {
    suspend fun fetchFlightStatus(
        request: FlightStatusSearchRequestDto
    ): ApiResult<FlightStatusSearchResponseDto>
}
