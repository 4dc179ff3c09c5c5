/*
 * Sends and reads a passenger's temporary stay through the client's endPoint, as extension
 * functions on SpiritClientService. Each internal entry point calls its private helper, which
 * logs, makes the request and turns the response into an ApiResult. A successful response is
 * wrapped in Success, and any other response goes to processResponseFailure. The entry point then
 * passes that result through verifyTimeoutExceptionAndTriggerTokenRenewal and casts it back to the
 * typed ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.temporarystay

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerTemporaryStayRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TempStayResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

internal suspend fun SpiritClientService.validateAndPostPassengerTemporaryStay(
    passengerTemporaryStayRequestDto: PassengerTemporaryStayRequestDto,
) : ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "validateAndPostPassengerTemporaryStay() called")

    // The try covers the request, the token check and the cast, so any exception from them becomes
    // a returned result from handleGenericException instead of reaching the caller.
    return try {
        val result = updatePassengerTemporaryStay(passengerTemporaryStayRequestDto)

        verifyTimeoutExceptionAndTriggerTokenRenewal(result) as ApiResult<BaseResponse>

    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.updatePassengerTemporaryStay(
    passengerTemporaryStayRequestDto: PassengerTemporaryStayRequestDto,
) : ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "updateTemporaryStay() called")

    val response = this.endPoint.postTemporaryStay(passengerTemporaryStayRequestDto)

    logger.d("SpiritClientService", "updateTemporaryStay() called with response: $response")
    return if (response.isSuccessful) {
        // If a successful response has a null body, this throws, and the caller's catch turns it
        // into a handleGenericException result.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.updateTemporaryStay(..) response returned ${response.code()} error. Returning message."
        )

        // The failed response is handed on with its status code, which was logged just above.
        processResponseFailure(response)
    }
}

internal suspend fun SpiritClientService.validateAndGetPassengerTemporaryStay(
    paxKey: String
) : ApiResult<TempStayResponseDto> {
    logger.d("SpiritClientService", "validateAndGetPassengerTemporaryStay() called")

    return try {
        val result = getPaxTemporaryStay(paxKey)

        verifyTimeoutExceptionAndTriggerTokenRenewal(result) as ApiResult<TempStayResponseDto>

    } catch (e: Exception) {
        // The GET path handles errors the same way as the POST path.
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.getPaxTemporaryStay(
    paxKey: String
) : ApiResult<TempStayResponseDto> {
    logger.d("SpiritClientService", "getPaxTemporaryStay() called")

    val response = this.endPoint.getTemporaryStay(paxKey = paxKey)

    logger.d("SpiritClientService", "getPaxTemporaryStay() called with response: $response")
    return if (response.isSuccessful) {
        // A null body here also ends in the caller's catch.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.getTemporaryStay(..) response returned ${response.code()} error. Returning message."
        )

        processResponseFailure(response)
    }
}
