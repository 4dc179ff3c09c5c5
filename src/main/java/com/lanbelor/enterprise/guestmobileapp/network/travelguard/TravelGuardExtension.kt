/*
 * Fetches a Travel Guard quote from the service endpoint as an ApiResult. The public entry calls
 * the private helper and passes its result through verifyTimeoutExceptionAndTriggerTokenRenewal.
 * It turns any thrown exception into a result through handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.travelguard

import com.lanbelor.enterprise.guestmobileapp.data.model.TravelGuardResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * Extension function for SpiritClientService to handle Travel Guard service calls
 * Provides standardized response handling and token expiry scenarios
 */

suspend fun SpiritClientService.validateAndExecuteTravelGuardQuote():
    ApiResult<TravelGuardResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteTravelGuardQuote() called")
    return try {
        val response = verifyTravelGuardQuote()
        // The checked result comes back untyped, so it is cast back to the quote's ApiResult type
        // before returning.
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) as ApiResult<TravelGuardResponseDto>
    } catch (exception: Exception) {
        // Failures thrown by the request become a returned result instead of propagating,
        // including the null-body case below.
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.verifyTravelGuardQuote():
    ApiResult<TravelGuardResponseDto> {
    logger.d("SpiritClientService", "verifyTravelGuardQuote() called")
    // run makes the endpoint response the receiver, so isSuccessful and body() refer to it.
    return endPoint.getTravelGuardQuote().run {
        when {
            isSuccessful -> {
                logger.d("SpiritClientService", "verifyTravelGuardQuote() called with response: $this")
                // A successful response with a null body throws here, and the caller's catch
                // handles it.
                ApiResult.Success(body()!!)
            }

            else -> processResponseFailure(this)
        }
    }
}
