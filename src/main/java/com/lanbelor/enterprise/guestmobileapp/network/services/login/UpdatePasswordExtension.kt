/*
 * Submits a replacement for an expired password and returns the outcome as an ApiResult. The
 * public function posts once, then passes that result to
 * verifyTimeoutExceptionAndTriggerTokenRenewal together with a block that repeats the same post.
 * Its return is cast back to the typed result, and any exception thrown along the way goes to
 * handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.login

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteUpdateExpiredPassword(
    requestModel: UpdatePasswordRequestDto
): ApiResult<UpdatePasswordResponseDto> {
    logger.d("SpiritClientService", "postUpdateExpiredPassword() called")
    return try {
        // CallFirst Execution
        val response: ApiResult<UpdatePasswordResponseDto> =
            postUpdateExpiredPasswordInternal(requestModel)

        // CallLastVerification
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            response,
        ) {
            // The block captures the original requestModel, so any repeated post sends exactly the
            // same payload as the first attempt.
            postUpdateExpiredPasswordInternal(
                requestModel
            )
        } as ApiResult<UpdatePasswordResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

// UnVerified safe call
private suspend fun SpiritClientService.postUpdateExpiredPasswordInternal(
    requestModel: UpdatePasswordRequestDto
): ApiResult<UpdatePasswordResponseDto> {
    val response = endPoint.postUpdateExpiredPassword(requestModel)
    logger.d("SpiritClientService", "postUpdateExpiredPassword() called with response: $response")
    return when {
        // A successful status with a null body makes !! throw; when called through
        // validateAndExecuteUpdateExpiredPassword, that exception ends in handleGenericException.
        response.isSuccessful -> ApiResult.Success(response.body()!!)
        else -> processResponseFailure(response)
    }
}
