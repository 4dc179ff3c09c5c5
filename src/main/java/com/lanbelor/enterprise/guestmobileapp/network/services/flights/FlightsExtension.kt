/*
 * Runs a flight availability search for the grid and returns the flight data as an ApiResult. The
 * public entry point passes the request to a private function and catches every exception there.
 * That function runs the search once, then hands the result to the token-renewal check together
 * with a lambda that repeats the same search. The innermost function sends the HTTP call and
 * treats two cases as failures: a non-success status, and a successful response whose body is
 * flagged as containing errors.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.flights

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightAvailabilityDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightResponseDto

suspend fun SpiritClientService.validateAndExecuteRetrieveGridFlights(requestModel: FlightAvailabilityDtoRequest): ApiResult<FlightResponseDto> {
    logger.d("SpiritClientService", "retrieveFlights() called")
    return try {
        executeApiAndVerifyGridErrors(requestModel = requestModel)
    } catch (exception: Exception) {
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.executeApiAndVerifyGridErrors(requestModel: FlightAvailabilityDtoRequest): ApiResult<FlightResponseDto> {
    val originalResult = retrieveGridFlightsInternal(requestModel = requestModel)
    // The retry lambda captures the same requestModel, so any repeated call sends an identical
    // search. The return value is cast back to the flight result type.
    return verifyTimeoutExceptionAndTriggerTokenRenewal(apiResponse = originalResult, originalRequest = { retrieveGridFlightsInternal(requestModel = requestModel) }) as ApiResult<FlightResponseDto>
}

private suspend fun SpiritClientService.retrieveGridFlightsInternal(requestModel: FlightAvailabilityDtoRequest): ApiResult<FlightResponseDto> {
    logger.d("SpiritClientService", "retrieveFlightsInternal() called")
    val response = endPoint.flightSearchV5(requestModel = requestModel)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "retrieveFlights() called with response: $response")
        // A 2xx response is not enough for success here. The body is checked for embedded errors
        // first and, if any are found, takes the same failure path as an HTTP error.
        if (doesResponseContainErrors(response.body())) {
            logger.d(
                "SpiritClientService",
                "There were some errors identified on searching flight response."
            )
            processResponseFailure(response)
        } else {
            ApiResult.Success(data = response.body()!!)
        }
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.retrieveFlights(..) response returned ${response.code()} error. Returning message."
        )
        // Non-success status codes and body-level errors both go through processResponseFailure,
        // so callers receive failures in one form.
        processResponseFailure(response)
    }
}
