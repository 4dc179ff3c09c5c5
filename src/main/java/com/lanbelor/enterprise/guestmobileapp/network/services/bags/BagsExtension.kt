/*
 * Fetches and updates bags through the client's endpoint, each operation pairing a public
 * validateAndExecute function with a private internal call. Each public function makes one
 * internal call, passes the ApiResult to verifyTimeoutExceptionAndTriggerTokenRenewal without a
 * retry block, and casts the returned value back. handleGenericException maps exceptions from the
 * call in the outer catch, and exceptions from the renewal step or cast in the inner catch. The
 * internal functions wrap any 2xx body in Success and send other responses to
 * processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.bags

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

private const val TAG = "SpiritClientService"

suspend fun SpiritClientService.validateAndExecuteGetBags(
    request: GetBagsRequestDto
): ApiResult<GetBagsDto> {
    logger.d(TAG, "validateAndExecuteGetBags() called")

    try {
        val response = getBagsInternal(request)

        return try {
            // No block is passed here, unlike the add-trip flow, so no repeated call is supplied.
            verifyTimeoutExceptionAndTriggerTokenRenewal(response) as ApiResult<GetBagsDto>
        } catch (ex: Exception) {
            handleGenericException(ex)
        }
    } catch (ex: Exception) {
        return handleGenericException(ex)
    }
}

private suspend fun SpiritClientService.getBagsInternal(request: GetBagsRequestDto): ApiResult<GetBagsDto> {
    logger.d(TAG, "getBagsInternal() called")

    val response = endPoint.getBags(request)

    return if (response.isSuccessful) {
        logger.d(TAG, "getBagsInternal() called with response: $response")
        // The body gets no error-content check here, and a null body throws and is caught in
        // validateAndExecuteGetBags.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            TAG,
            "endPoint.getBags(..) response returned ${response.code()} error. Returning message."
        )
        processResponseFailure(response)
    }
}

suspend fun SpiritClientService.validateAndExecuteUpdateBags(postBagRequest: PostBagRequestDto): ApiResult<PostBagsDto> {
    logger.d(TAG, "validateAndExecuteUpdateBags() called")

    try {
        val validateResponse = updateBagsInternal(postBagRequest)

        return try {
            verifyTimeoutExceptionAndTriggerTokenRenewal(validateResponse) as ApiResult<PostBagsDto>
        } catch (ex: Exception) {
            handleGenericException(ex)
        }
    } catch (ex: Exception) {
        return handleGenericException(ex)
    }
}

private suspend fun SpiritClientService.updateBagsInternal(postBagRequest: PostBagRequestDto): ApiResult<PostBagsDto> {
    logger.d(TAG, "getBagsInternal() called")

    val response = endPoint.updateBags(postBagRequest)

    // The response is logged before the status check, so both successful and failed responses
    // appear in the log.
    logger.d(TAG, "getBookingInternal() called with response: $response")
    return if (response.isSuccessful) {
        ApiResult.Success(response.body()!!)
    } else {
        logger.d(
            TAG,
            "endPoint.updateBags(..) response returned ${response.code()} error. Returning message."
        )
        processResponseFailure(response)
    }
}
