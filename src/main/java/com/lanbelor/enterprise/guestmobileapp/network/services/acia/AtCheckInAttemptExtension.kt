/*
 * Reports an at-check-in attempt for a journey key. The guarded entry point sends the POST once,
 * then passes the result, along with a lambda that resends it with the same key, to the
 * token-renewal helper. Exceptions are converted by handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.acia

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AtCheckInAttemptedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteAtCheckInAttempted(journeyKey:String): ApiResult<AtCheckInAttemptedResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteAtCheckInAttempted() called with journeyKey: $journeyKey")
    try {
        val response = atCheckInAttemptedInternal(journeyKey)
        // The cast to ApiResult<AtCheckInAttemptedResponseDto> is unchecked. The retry lambda
        // captures journeyKey, so any repeat targets the same journey.
        return verifyTimeoutExceptionAndTriggerTokenRenewal(response) { atCheckInAttemptedInternal(journeyKey) } as ApiResult<AtCheckInAttemptedResponseDto>
    } catch (e: Exception) {
        return handleGenericException(e)
    }
}


/**
 * This function is public. A direct call skips the entry point's try/catch and the token-renewal
 * step, so exceptions reach the caller.
 */
suspend fun SpiritClientService.atCheckInAttemptedInternal(journeyKey:String): ApiResult<AtCheckInAttemptedResponseDto> {
    logger.d("SpiritClientService", "atCheckInAttemptedInternal() called with journeyKey: $journeyKey")
    val response = this.endPoint.postACIA(journeyKey)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "atCheckInAttemptedInternal() called with response: $response")
        // If a successful response has no body, the !! throws instead of returning a result.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d("SpiritClientService", "atCheckInAttemptedInternal(...) response returned ${response.code()} error. Returning message.")
        // Non-successful status codes are turned into a result by processResponseFailure, with no
        // exception thrown here.
        processResponseFailure(response)
    }
}
