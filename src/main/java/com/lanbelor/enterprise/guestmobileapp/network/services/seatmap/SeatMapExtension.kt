/*
 * Extension functions on SpiritClientService that fetch seat maps and assign a seat. Each internal
 * entry point logs, then calls a private helper that queries endPoint and turns the HTTP response
 * into an ApiResult: Success with the body, or processResponseFailure otherwise. The entry point
 * passes that result through verifyTimeoutExceptionAndTriggerTokenRenewal and casts it back to its
 * typed ApiResult. Any exception thrown along the way becomes an ApiResult through
 * handleGenericException rather than propagating.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.seatmap

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.AssignSeatRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.SeatMapResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapRequestDto

internal suspend fun SpiritClientService.validateAndExecuteRetrieveStaticSeatMap(requestModel: SeatMapRequestDto): ApiResult<SeatMapResponseDto> {
    logger.d("SpiritClientService", "retrieveStaticSeatMap() called")
    return try {
        // Because of type erasure, this cast checks only that the value is an ApiResult, not its
        // type argument.
        verifyTimeoutExceptionAndTriggerTokenRenewal(retrieveStaticSeatMapInternal(requestModel)) as ApiResult<SeatMapResponseDto>
    } catch (e: Exception) {
        // Network exceptions, and anything thrown by the helper or the renewal check, land here.
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.retrieveStaticSeatMapInternal(requestModel: SeatMapRequestDto): ApiResult<SeatMapResponseDto> {
    val response = endPoint.getStaticSeatMap(requestModel)
    logger.d("SpiritClientService", "retrieveStaticSeatMapInternal() called with response: $response")
    return if (response.isSuccessful) {
        // A successful response with a null body throws here, and the caller's catch then routes
        // that exception to handleGenericException.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}

internal suspend fun SpiritClientService.validateAndExecuteRetrieveSeatMap(
    journeyKey: String?,
    includeSeatFees: Boolean,
    includePropertyLookup: Boolean,
    isReprice: Boolean,
    userFlow: String?
): ApiResult<SeatMapResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteRetrieveSeatMap() called")
    return try {
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            retrieveSeatMapInternal(
                journeyKey = journeyKey,
                includeSeatFees = includeSeatFees,
                includePropertyLookup = includePropertyLookup,
                isReprice = isReprice,
                userFlow = userFlow
            )
        ) as ApiResult<SeatMapResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.retrieveSeatMapInternal(
    journeyKey: String?,
    includeSeatFees: Boolean,
    includePropertyLookup: Boolean,
    isReprice: Boolean,
    userFlow: String?
): ApiResult<SeatMapResponseDto> {
    // Both null and "" select the booking-flow seat map, which takes no journey key; any other
    // value, such as "abc", requests the map for that specific journey. The same four flags are
    // forwarded either way.
    val response = if (journeyKey.isNullOrEmpty()) {
        endPoint.getBookingFlowSeatMap(
            includeSeatFees,
            includePropertyLookup,
            isReprice,
            userFlow
        )

    } else {
        endPoint.getSeatMapForJourney(
            journeyKey,
            includeSeatFees,
            includePropertyLookup,
            isReprice,
            userFlow
        )
    }
    logger.d("SpiritClientService", "validateAndExecuteGetSeatMapInternal() called with response: $response")
    return if (response.isSuccessful) {
        // As in the static seat map helper, a null body on success throws and is handled by the
        // caller's catch.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}

internal suspend fun SpiritClientService.validateAndExecuteAssignSeat(
    passengerKey: String?,
    unitKey: String?,
    assignSeatRequest: AssignSeatRequestDto?
): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "validateAndExecuteRetrieveSeatMap() called")
    return try {
        // Same flow as the seat map calls, but the result type is BaseResponse.
        verifyTimeoutExceptionAndTriggerTokenRenewal(assignSeatInternal(passengerKey, unitKey, assignSeatRequest)) as ApiResult<BaseResponse>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.assignSeatInternal(
    passengerKey: String?,
    unitKey: String?,
    assignSeatRequest: AssignSeatRequestDto?
): ApiResult<BaseResponse> {
    // The nullable keys and request are forwarded unchanged; this function does no null checks.
    val response = endPoint.assignSeat(passengerKey, unitKey, assignSeatRequest)
    logger.d("SpiritClientService", "validateAndExecuteGetSeatMapInternal() called with response: $response")
    return if (response.isSuccessful) {
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
