/*
 * Sends a user MFA verification request through the service's endpoint and returns the outcome as
 * an ApiResult. The public function calls the private one and passes its result through
 * verifyTimeoutExceptionAndTriggerTokenRenewal. Any exception thrown along the way goes to
 * handleGenericException, so callers get a result value rather than an exception.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.mfa

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMFARequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMfaResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteVerifyUserMFA(
    verifyUserMFARequestDto: VerifyUserMFARequestDto
): ApiResult<VerifyUserMfaResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteVerifyUserMFA() called")
    return try {
        // The cast is unchecked for the type argument because of erasure, so at runtime only the
        // ApiResult type itself is checked.
        verifyTimeoutExceptionAndTriggerTokenRenewal(verifyUserMFAInternal(verifyUserMFARequestDto)) as ApiResult<VerifyUserMfaResponseDto>
    } catch (exception: Exception) {
        handleGenericException(exception)
    }
}

// Internal function to perform the verify user MFA API call
private suspend fun SpiritClientService.verifyUserMFAInternal(
    verifyUserMFARequestDto: VerifyUserMFARequestDto
): ApiResult<VerifyUserMfaResponseDto> {
    logger.d("SpiritClientService", "verifyUserMFAInternal() called")
    val response = endPoint.verifyUserMFA(verifyUserMFARequestDto)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "verifyUserMFAInternal() called with response: $response")
        // A successful response with a null body throws here, and the try in
        // validateAndExecuteVerifyUserMFA catches that exception.
        val body = response.body()!!
        ApiResult.Success(body)
    } else {
        processResponseFailure(response)
    }
}
