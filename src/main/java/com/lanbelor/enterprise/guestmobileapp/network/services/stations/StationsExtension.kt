/*
 * Fetches the station list in one endpoint call: a successful response's body is wrapped in
 * ApiResult.Success, other statuses go to processResponseFailure, and thrown exceptions go to
 * handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.stations

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsResponseDto

internal suspend fun SpiritClientService.validateAndExecuteGetStations(): ApiResult<StationsResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteFetchExpressCart() called")
    return try {
        val response = endPoint.getV1Stations()
        if (response.isSuccessful) {
            logger.d("SpiritClientService", "getV1Stations() called with response: $response")
            // A null body on success throws inside the try and is handled by the catch below.
            ApiResult.Success(response.body()!!)
        } else {
            processResponseFailure(response)
        }
    } catch (e: Exception) {
        handleGenericException(e)
    }
}
