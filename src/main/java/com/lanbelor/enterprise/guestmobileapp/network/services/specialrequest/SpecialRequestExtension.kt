/*
 * Requests the special service list from the backend endpoint and wraps the outcome in an
 * ApiResult. The internal entry point calls the private fetch, hands its result to the
 * token-renewal timeout check, and casts what comes back. Any exception thrown on that path,
 * including one from the endpoint call, is turned into a result by handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.specialrequest

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServiceAssistRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServicesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * Fetches the special request response from the backend and passes it through the timeout check
 * that triggers a token renewal.
 *
 * @param specialRequestDto request sent to the backend
 * @return the special request response SpecialServicesResponseDto
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun SpiritClientService.validateAndGetSpecialRequestResponse(
    specialRequestDto: SpecialServiceAssistRequestDto
): ApiResult<SpecialServicesResponseDto> {
    logger.d("SpiritClientService", "validateAndGetSpecialRequestResponse() called")
    return try {
        // The fetch runs first, and its ApiResult, success or failure, becomes the argument of the
        // timeout check, so the check sees each outcome that did not throw.
        verifyTimeoutExceptionAndTriggerTokenRenewal(getSpecialServiceRequestList(specialRequestDto))
            as ApiResult<SpecialServicesResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.getSpecialServiceRequestList(
    specialRequestDto: SpecialServiceAssistRequestDto
): ApiResult<SpecialServicesResponseDto> {
    logger.d("SpiritClientService", "getSpecialServiceRequestList() called")
    val response = endPoint.getSpecialRequest(specialRequestDto)
    logger.d("SpiritClientService", "getSpecialServiceRequestList() called with response: $response")
    return if (response.isSuccessful) {
        // A successful response with a null body throws here, and that exception reaches the catch
        // in validateAndGetSpecialRequestResponse.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.getSpecialServiceRequestList(..) response returned ${response.code()} error. " +
                    "Returning message."
        )
        processResponseFailure(response)
    }
}
