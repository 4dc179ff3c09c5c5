package com.lanbelor.enterprise.guestmobileapp.network.services.forgotpassword

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ForgotPasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * Governing method that calls a subroutine to attempt to process an [APIEndPoint.resetPassword] endpoint request.
 *
 * The result is passed to [verifyTimeoutExceptionAndTriggerTokenRenewal] together with a block that repeats the request. Any exception is handled by [handleGenericException].
 *
 * @param request [ForgotPasswordRequestDto]
 * @return ApiResult
 */
suspend fun SpiritClientService.validateAndForgotPassword(request: ForgotPasswordRequestDto): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "validateAndForgotPassword() called")

    return try {
        // Call endpoint for the first time.
        val result = forgotPasswordInternal(request)

        // The block repeats the same request with the same DTO. Any exception it throws is still
        // caught below, so both attempts share one error path.
        verifyTimeoutExceptionAndTriggerTokenRenewal(result) {
            forgotPasswordInternal(request)
        }
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

/**
 * Attempts to process an [APIEndPoint.resetPassword] endpoint request.
 *
 * @param request [ForgotPasswordRequestDto]
 * @return ApiResult
 */
private suspend fun SpiritClientService.forgotPasswordInternal(request : ForgotPasswordRequestDto): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "forgotPasswordInternal() called")
    val response = endPoint.resetPassword(request)
    logger.d("SpiritClientService", "forgotPasswordInternal() called with response: $response")

    return if (response.isSuccessful) {
        // A successful response with a null body throws NullPointerException here. The caller's
        // catch turns it into a handleGenericException result instead of a processResponseFailure
        // one.
        ApiResult.Success(response.body()!!)

    } else {
        logger.d("SpiritClientService", "endPoint.resetPassword(..) response returned ${response.code()} error. Returning message.")
        processResponseFailure(response)
    }
}
