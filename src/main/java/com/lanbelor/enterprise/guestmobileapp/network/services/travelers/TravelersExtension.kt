/*
 * Sends an FSN validation request through the client's endpoint and returns the outcome as an
 * ApiResult. The entry point runs the call once, then passes that result to the token-renewal
 * helper along with a lambda that repeats the same request, and casts the helper's return back to
 * the typed result. Any exception becomes a result through handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.travelers

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostValidateFsnNumberDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateFsnResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

internal suspend fun SpiritClientService.validateAndExecuteFsnValidation(validateFsnRequest: PostValidateFsnNumberDto
                                                                         ): ApiResult<ValidateFsnResponseDto> {
    return try {
        fsnValidationInternal(validateFsnRequest).let {
            // The lambda re-sends the identical request object, so the second call is an exact
            // repeat of the first.
            verifyTimeoutExceptionAndTriggerTokenRenewal(it) {
                fsnValidationInternal(validateFsnRequest)
            } as ApiResult<ValidateFsnResponseDto>
        }

    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.fsnValidationInternal(validateFsnRequest: PostValidateFsnNumberDto): ApiResult<ValidateFsnResponseDto>{
    endPoint.validateFsn(validateFsnRequest).let { response ->
        return if (response.isSuccessful) {
            logger.d("SpiritClientService", "fsnValidationInternal() called with response: $response")
            // A successful response with an empty body makes the !! throw, and that exception ends
            // up in the catch of validateAndExecuteFsnValidation.
            ApiResult.Success(response.body()!!)
        } else {
            logger.d(
                "SpiritClientService",
                "endPoint.fsnValidationInternal(..) response returned ${response.code()} error. Returning message."
            )
            processResponseFailure(response)
        }
    }
}
