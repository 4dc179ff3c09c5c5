/*
 * Sends a trip request with its origin and bundle code to the endpoint and returns the booking
 * response as an ApiResult. The public function only wraps the work in a try/catch, so anything
 * thrown below, including the cast and the body unwrap, becomes a result through
 * handleGenericException. executeApiAndVerifyErrors makes the first call and hands its result to
 * the token-renewal helper with a lambda that can repeat it. sendTripInternal maps each HTTP
 * response to either Success or processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.trip

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.booking.BookingResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip.TripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

internal suspend fun SpiritClientService.validateAndExecuteSendTrip(request: TripRequestDto,
                                                                    origin: String,
                                                                    bundleCode: String
                                                                         ): ApiResult<BookingResponseDto> {
    return try {
        // Any exception from the request, the renewal helper or the cast is caught here rather
        // than reaching the caller.
        executeApiAndVerifyErrors(request, origin, bundleCode)

    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.executeApiAndVerifyErrors
                  (request: TripRequestDto, origin: String, bundleCode: String): ApiResult<BookingResponseDto>{
    return sendTripInternal(request, origin, bundleCode).let {
        // The helper receives the first result plus a lambda that resends the same request, origin
        // and bundleCode; whatever it returns is cast back to a booking result.
        verifyTimeoutExceptionAndTriggerTokenRenewal(it) {
            sendTripInternal(request, origin, bundleCode)
        } as ApiResult<BookingResponseDto>
    }
}

private suspend fun SpiritClientService.sendTripInternal(request: TripRequestDto,
                                                         origin: String,
                                                         bundleCode: String
                                                            ): ApiResult<BookingResponseDto> {
    endPoint.sendTrip(
        request, origin, bundleCode
    ).let { response ->
        return if (response.isSuccessful) {
            logger.d("SpiritClientService", "sendTripInternal() called with response: $response")
            // If a successful response has no body, the !! throws and the exception is caught in
            // validateAndExecuteSendTrip.
            ApiResult.Success(response.body()!!)
        } else {
            logger.d(
                "SpiritClientService",
                "endPoint.sendTripInternal(..) response returned ${response.code()} error. Returning message."
            )
            // Non-2xx responses are not retried here; building their failure result is left
            // entirely to processResponseFailure.
            processResponseFailure(response)
        }
    }
}
