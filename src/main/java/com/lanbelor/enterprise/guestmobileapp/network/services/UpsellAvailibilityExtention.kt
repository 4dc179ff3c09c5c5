/*
 * Fetches upsell availability and wraps it in an ApiResult. The public entry point runs the
 * internal fetch, then passes its result to the timeout check that may trigger token renewal. An
 * exception from either step becomes a result through handleGenericException instead of
 * propagating.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UpSellAvailabilityResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteUpsellAvailability(): ApiResult<UpSellAvailabilityResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteUpsellAvailibility() called")
    return try {
        val result = upsellAvailabilityInternal()
        try {
            // Renews the token if the call failed with a timeout
            verifyTimeoutExceptionAndTriggerTokenRenewal(result) as ApiResult<UpSellAvailabilityResponseDto>
        } catch (e: Exception) {
            // Covers exceptions from the renewal check, kept apart from fetch failures.
            handleGenericException(e)
        }
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.upsellAvailabilityInternal(): ApiResult<UpSellAvailabilityResponseDto> {
    val response = endPoint.getUpsellAvailability()
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "UpsellAvailabilityInternal() called with response: $response")
        // The !! throws on a successful response with no body, and the outer catch in
        // validateAndExecuteUpsellAvailability handles it.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.UpsellAvailabilityInternal(..) response returned ${response.code()} error. Returning message."
        )
        // A response that is not successful goes to processResponseFailure, which builds the
        // returned ApiResult.
        processResponseFailure(response)
    }
}
