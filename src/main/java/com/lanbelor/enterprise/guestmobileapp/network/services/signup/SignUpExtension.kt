/*
 * Sends a guest sign-up request or a booking-confirmation sign-up request through the service's
 * endPoint and wraps the outcome in an ApiResult. Each public function runs its private request
 * helper once. It then hands that result, plus a lambda that repeats the same helper, to
 * verifyTimeoutExceptionAndTriggerTokenRenewal. The helpers turn a successful response into
 * ApiResult.Success and pass any other response to processResponseFailure. Exceptions raised along
 * this path go to handleGenericException rather than reaching the caller.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.signup

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BookingConfirmationSignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SignUpResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteSignUp(requestModel: SignUpRequestDto): ApiResult<SignUpResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteSignUp() called")
    return try {
        // The first argument is evaluated before this call, so the request is always sent once;
        // the lambda sends it again only if the callee invokes it.
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            performSignUpInternal(requestModel = requestModel)
        ) {
            performSignUpInternal(requestModel = requestModel)
        } as ApiResult<SignUpResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.performSignUpInternal(requestModel: SignUpRequestDto): ApiResult<SignUpResponseDto> {
    logger.d("SpiritClientService", "performSignUpInternal() called")
    val response = endPoint.signUpRequest(requestModel)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "signUpRequest() called with response: $response")
        // A successful response with a null body throws here, and the caller's catch block turns
        // that into handleGenericException's result.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}

suspend fun SpiritClientService.validateAndExecuteBookingConfirmationSignUp(requestModel: BookingConfirmationSignUpRequestDto): ApiResult<SignUpResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteBookingConfirmationSignUp() called")
    return try {
        // Same pattern as the regular sign-up: one eager request, with the lambda as the possible
        // repeat.
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            performBookingConfirmationSignUpInternal(requestModel = requestModel)
        ) {
            performBookingConfirmationSignUpInternal(requestModel = requestModel)
        } as ApiResult<SignUpResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.performBookingConfirmationSignUpInternal(requestModel: BookingConfirmationSignUpRequestDto): ApiResult<SignUpResponseDto> {
    logger.d("SpiritClientService", "performSignUpInternal() called")
    val response = endPoint.bookingConfirmationSignUpRequest(requestModel)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "signUpRequest() called with response: $response")
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
