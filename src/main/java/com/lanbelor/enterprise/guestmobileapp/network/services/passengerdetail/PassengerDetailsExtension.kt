/*
 * Saves one passenger's details and fetches the booking review temporary stay, each returned as an
 * ApiResult. Each public function runs its private helper inside a try block, passes the helper's
 * result through verifyTimeoutExceptionAndTriggerTokenRenewal and casts it back to its ApiResult
 * type. Any exception thrown along the way goes to handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.passengerdetail

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerDetailsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingReviewTempStayDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecutePutFreeSpiritInfo(
    passengerKey: String,
    passengerDetailsRequestDto: PassengerDetailsRequestDto
): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "validateAndExecutePutFreeSpiritInfo() called")
    return try {
        // The helper runs first, so whatever it produced, success or failure, is what gets checked
        // here before the cast.
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            savePassengerDetailsInternal(passengerKey, passengerDetailsRequestDto)
        ) as ApiResult<BaseResponse>
    } catch (e: Exception) {
        // This also catches a NullPointerException thrown by the helper when a successful response
        // has no body.
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.savePassengerDetailsInternal(
    passengerKey: String, passengerDetailsRequestDto: PassengerDetailsRequestDto
): ApiResult<BaseResponse> {
    val response = endPoint.savePassengersDetails(passengerKey, passengerDetailsRequestDto)
    logger.d("SpiritClientService", "putFreeSpiritInfoInternal() called with response: $response")
    return if (response.isSuccessful) {
        // A successful response must carry a body. If it is null, the error thrown here reaches
        // the caller's catch.
        ApiResult.Success(response.body()!!)
    } else {
        // Non-2xx responses come back as a failure result from processResponseFailure and are not
        // thrown.
        processResponseFailure(response)
    }
}

/**
 * Retrieves a booking review temporary stay
 */
suspend fun SpiritClientService.validateAndGetBookingReviewTempStay(): ApiResult<BookingReviewTempStayDto> {
    return try {
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            getBookingReviewTempStayInternal()
        ) as ApiResult<BookingReviewTempStayDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

/**
 * Internal implementation for retrieving booking review temporary stay
 */
private suspend fun SpiritClientService.getBookingReviewTempStayInternal(): ApiResult<BookingReviewTempStayDto> {
    val response = endPoint.getBookingReviewTempStay()
    logger.d("SpiritClientService", "getBookingReviewTempStay() called with response: $response")

    return if (response.isSuccessful) {
        // The same body rule as the passenger save applies here.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
