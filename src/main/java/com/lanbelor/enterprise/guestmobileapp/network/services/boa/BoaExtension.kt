/*
 * Extension functions on SpiritClientService that fetch BOA parameters and BOA status and wrap
 * each in an ApiResult. Each public function calls a private helper that makes the endpoint
 * request. The helper's result passes through verifyTimeoutExceptionAndTriggerTokenRenewal, and
 * any exception thrown on the way is handed to handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.boa

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaParametersResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoaStatusResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteGetBoaParameters(): ApiResult<BoaParametersResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteGetBoaParameters() called")
    return try {
        // The helper's result goes through the token-renewal check and is cast back to the typed
        // ApiResult; exceptions from the request or the check are caught below.
        verifyTimeoutExceptionAndTriggerTokenRenewal(getBoaParametersInternal()) as ApiResult<BoaParametersResponseDto>
    } catch (e: Exception) {
        return handleGenericException(e)
    }
}

private suspend  fun  SpiritClientService.getBoaParametersInternal(): ApiResult<BoaParametersResponseDto> {
    val response = endPoint.getBoaParameters()

    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "getBoaParametersInternal() called with response: $response")
        // Retrofit's isSuccessful means a 200–299 code; body() is asserted non-null, so an empty
        // successful body throws here and reaches handleGenericException in the caller.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.getBoaParametersInternal(..) response returned ${response.code()} error. Returning message."
        )
        // Any non-2xx response becomes whatever processResponseFailure builds from it.
        processResponseFailure(response)
    }
}

suspend fun SpiritClientService.validateAndExecuteGetBoaStatus(boaStatusRequestDto: BoaStatusRequestDto): ApiResult<BoaStatusResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteGetBoaStatus() called")
    return try {
        // Same flow as the parameters call, with the request DTO passed unchanged to the endpoint.
        verifyTimeoutExceptionAndTriggerTokenRenewal(getBoaStatusInternal(boaStatusRequestDto)) as ApiResult<BoaStatusResponseDto>
    } catch (e: Exception) {
        return handleGenericException(e)
    }
}

private suspend  fun  SpiritClientService.getBoaStatusInternal(boaStatusRequestDto: BoaStatusRequestDto): ApiResult<BoaStatusResponseDto> {
    val response = endPoint.getBoaStatus(boaStatusRequestDto)

    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "getBoaStatusInternal() called with response: $response")
        // As above, a null body on success throws and is caught by the caller.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.getBoaStatusInternal(..) response returned ${response.code()} error. Returning message."
        )
        processResponseFailure(response)
    }
}
