/*
 * Fetches available calendar dates from the endpoint for a request that may be null and is passed
 * on unchanged, returning an ApiResult; the public entry wraps the private call so any Exception
 * becomes handleGenericException's result instead of propagating.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.calendar

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar.AvailableDatesResponseDto

suspend fun SpiritClientService.validateAndExecuteGetAvailableDates(availableDatesRequestDto: AvailableDatesRequestDto?): ApiResult<AvailableDatesResponseDto> {
    return try {
        retrieveAvailableDatesInternal(availableDatesRequestDto)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.retrieveAvailableDatesInternal(
    availableDatesRequestDto: AvailableDatesRequestDto?): ApiResult<AvailableDatesResponseDto> {
    val response = endPoint.retrieveAvailableDates(availableDatesRequestDto)
    logger.d("SpiritClientService", "getAvailableDatesInternal() called with response: $response")
    return if (response.isSuccessful) {
        // A null body on success throws here, and validateAndExecuteGetAvailableDates catches it
        // as a generic exception.
        ApiResult.Success(response.body()!!);
    } else {
        processResponseFailure(response);
    }
}
