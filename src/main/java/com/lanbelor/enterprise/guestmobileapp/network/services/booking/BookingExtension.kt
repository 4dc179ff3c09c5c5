/*
 * Wraps four booking calls on the service endpoint as extension functions on SpiritClientService:
 * create with payment, validate, fetch the booking in state, and commit. Each public function
 * calls a private helper that issues the HTTP call. The helper turns a successful response into
 * ApiResult.Success carrying the body and passes any other response to processResponseFailure. The
 * public function then runs that result through verifyTimeoutExceptionAndTriggerTokenRenewal, and
 * handleGenericException turns any exception thrown along the way into a result. Of the four, only
 * validation hands the token step a lambda that repeats its request.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.booking

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidateBookingRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ValidatedResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * Creates a new booking in the system
 * @param request Booking and payment information required to process the booking
 */
suspend fun SpiritClientService.validateAndExecuteCreateBookingWithPayment(
    request: BookingAndPaymentRequest,
): ApiResult<BookingResponseDto> {
    logger.d("SpiritClientService", "createBookingWithPayment() called")
    // The try covers both the HTTP call and the token check, so an exception from either becomes a
    // handleGenericException result instead of propagating to the caller.
    return try {
        val result = createBookingWithPaymentInternal(request)
        // Unlike validation, no originalRequest lambda is passed, so the token check receives only
        // this result.
        verifyTimeoutExceptionAndTriggerTokenRenewal(result)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.createBookingWithPaymentInternal(
    request: BookingAndPaymentRequest,
): ApiResult<BookingResponseDto> {
    logger.d("SpiritClientService", "createBookingWithPaymentInternal() called")
    val response = endPoint.createBookingWithPayment(request)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "createBookingWithPayment() called with response: $response")
        // If a successful response has no body, the !! throws a NullPointerException, which the
        // caller's catch routes to handleGenericException.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.createBookingWithPayment(..) response returned ${response.code()} error. Returning message."
        )
        // Non-2xx responses, such as a 401 or a 500, are converted into a result here rather than
        // thrown.
        processResponseFailure(response)
    }
}

/***
 * Validates the booking request on the server
 * @param validateBookingRequestDto Booking request to validate
 */
suspend fun SpiritClientService.validateAndExecuteValidateBookingRequest(
    validateBookingRequestDto: ValidateBookingRequestDto,
): ApiResult<ValidatedResponseDto> {
    logger.d("SpiritClientService", "validateBookingRequest() called")
    return try {
        val result = validateBookingRequestInternal(validateBookingRequestDto)
        // The lambda calls the internal helper again with the same DTO, so if the token step
        // invokes it, a new HTTP request is made rather than the old response being reused.
        verifyTimeoutExceptionAndTriggerTokenRenewal(apiResponse = result, originalRequest = {
            validateBookingRequestInternal(validateBookingRequestDto)
        })
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.validateBookingRequestInternal(
    validateBookingRequestDto: ValidateBookingRequestDto,
): ApiResult<ValidatedResponseDto> {
    // The response is logged before the success check, so both successful and failed replies
    // appear in the log.
    val response = endPoint.validateBookingResponse(validateBookingRequestDto)
    logger.d("SpiritClientService", "validateBookingRequestInternal() called with response: $response")
    return if (response.isSuccessful) {
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}

/**
 * This endpoint will return the booking details for the booking that is in state
 */
suspend fun SpiritClientService.validateAndExecuteGetBookingInState(): ApiResult<BookingResponseDto> {
    // No entry log is written here, unlike the create and validate functions.
    return try {
        val result = getBookingInStateInternal()
        verifyTimeoutExceptionAndTriggerTokenRenewal(apiResponse = result)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.getBookingInStateInternal(): ApiResult<BookingResponseDto> {
    val response = endPoint.getBookingInState()
    logger.d("SpiritClientService", "getBookingInternal() called with response: $response")
    return if (response.isSuccessful) {
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}

/**
 * Commits the booking that is in state
 * @param commitRequest Request sent to commit the booking
 */
suspend fun SpiritClientService.validateAndExecuteCommitBooking(
    commitRequest: ReceivedByRequest
): ApiResult<BaseResponse> {
    return try {
        // Follows the same pattern as the booking-in-state call: the commit result goes to the
        // token check without a repeat lambda.
        val result = commitBookingInternal(commitRequest)
        verifyTimeoutExceptionAndTriggerTokenRenewal(apiResponse = result)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.commitBookingInternal(
    commitRequest: ReceivedByRequest
): ApiResult<BaseResponse> {
    val response = endPoint.commitBooking(commitRequest)
    logger.d("SpiritClientService", "getBookingInternal() called with response: $response")
    // A successful commit yields the BaseResponse body as is; any failure details in it are not
    // inspected here.
    return if (response.isSuccessful) {
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
