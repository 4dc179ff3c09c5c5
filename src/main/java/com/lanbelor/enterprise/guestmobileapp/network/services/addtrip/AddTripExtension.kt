/*
 * Runs the add-trip request for a record locator and last name through the client's endpoint, and
 * returns an ApiResult instead of throwing. validateAndExecuteAddTrip calls addTripInternal once.
 * It then hands that result to verifyTimeoutExceptionAndTriggerTokenRenewal, along with a block
 * that repeats the same call. handleGenericException turns any exception from either stage into a
 * result.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.addtrip

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

private const val TAG = "SpiritClientService"

suspend fun SpiritClientService.validateAndExecuteAddTrip(addTripRequestDto: AddTripRequestDto): ApiResult<AddTripResponseDto> {
    logger.d(TAG, "validateAndExecuteAddTrip() called with addTripRequestDto: $addTripRequestDto")

    try {
        // Exceptions thrown in this first call, from the endpoint or from a null body, reach the
        // outer catch.
        val validatedResponse = addTripInternal(addTripRequestDto)

        return try {
            // Retries the call after a token renewal when the first attempt timed out
            verifyTimeoutExceptionAndTriggerTokenRenewal(validatedResponse) {
                addTripInternal(addTripRequestDto)
            } as ApiResult<AddTripResponseDto>
        } catch (ex: Exception) {
            // This inner catch covers the renewal step, the repeated call and the unchecked cast.
            handleGenericException(ex)
        }
    } catch (ex: Exception) {
        return handleGenericException(ex)
    }
}

suspend fun SpiritClientService.addTripInternal(addTripRequestDto: AddTripRequestDto): ApiResult<AddTripResponseDto> {
    logger.d(TAG, "addTripInternal() called with addTripRequestDto: $addTripRequestDto")

    val response = endPoint.addTrip(addTripRequestDto.recordLocator, addTripRequestDto.lastName)

    return if (response.isSuccessful) {
        logger.d(TAG, "addTripInternal() called with response: $response")
        // A 2xx response still takes the failure path when doesResponseContainErrors flags its
        // body, so Success needs both checks to pass.
        if (doesResponseContainErrors(response.body())) {
            logger.d(TAG, "There were some errors identified on add trip response.")
            processResponseFailure(response)
        } else {
            // The non-null assertion throws on an empty body, and validateAndExecuteAddTrip's
            // catch maps that exception.
            ApiResult.Success(response.body()!!)
        }
    } else {
        logger.d(
            TAG,
            "endPoint.addTripInternal(..) response returned ${response.code()} error. Returning message."
        )
        processResponseFailure(response)
    }
}
