/*
 * Runs a flight status search through the client's endpoint and returns the outcome as an
 * ApiResult. The public entry point calls the endpoint once, then hands that result to the shared
 * token-renewal check together with a lambda that repeats the identical request. Any exception
 * thrown along the way, from the call or from the check, ends up in handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.flightstatus

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FlightStatusSearchResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteFlightStatusSearch(requestModel: FlightStatusSearchRequestDto): ApiResult<FlightStatusSearchResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteFlightStatusSearch() called with request $requestModel")
    return try {
        executeApiAndVerifyErrors(requestModel)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.executeApiAndVerifyErrors(requestModel: FlightStatusSearchRequestDto): ApiResult<FlightStatusSearchResponseDto> {
    val apiResponse = performFlightStatusSearchInternal(requestModel)

    // The lambda reuses the same requestModel, so a repeated call sends exactly the first request
    // again.
    return verifyTimeoutExceptionAndTriggerTokenRenewal(apiResponse) {
        performFlightStatusSearchInternal(requestModel)
    } as ApiResult<FlightStatusSearchResponseDto>
}

private suspend fun SpiritClientService.performFlightStatusSearchInternal(requestModel: FlightStatusSearchRequestDto): ApiResult<FlightStatusSearchResponseDto> {
    // Execute API call
    val response = endPoint.flightStatusSearch(requestModel)
    logger.d("SpiritClientService", "performFlightStatusSearchInternal() called with response: $response")
    return if (response.isSuccessful) {
        // A successful response with no body makes !! throw, and that exception reaches the catch
        // in validateAndExecuteFlightStatusSearch.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response) as ApiResult<FlightStatusSearchResponseDto>
    }
}
