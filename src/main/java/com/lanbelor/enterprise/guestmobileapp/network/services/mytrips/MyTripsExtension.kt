/*
 * Asks the trips endpoint, turns the HTTP response into an ApiResult, then hands that result and a
 * retry lambda to the token-renewal check. Any exception ends in handleGenericException, including
 * one from the non-null assertion on the body or from the cast.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.mytrips

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * Fetches the trips of the [requestDto], renewing the token and asking once more when it expired.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SpiritClientService.validateAndExecuteMyTrips(
    requestDto: MyTripsRequestDto
): ApiResult<MyTripsResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteMyTrips() called")
    return try {
        val response = fetchMyTripsInternal(requestDto)
        // The lambda repeats the same request with the same requestDto; its result type is
        // unchecked, hence the cast.
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) {
            fetchMyTripsInternal(requestDto)
        } as ApiResult<MyTripsResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.fetchMyTripsInternal(
    requestDto: MyTripsRequestDto
): ApiResult<MyTripsResponseDto> {
    val response = endPoint.getMyTrips(requestDto)
    logger.d("SpiritClientService", "fetchMyTripsInternal() called with response: $response")
    // A 2xx response counts as success only when doesResponseContainErrors finds nothing in the
    // body; a null body then fails the assertion and throws.
    return if (response.isSuccessful && !doesResponseContainErrors(response.body())) {
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
