/*
 * Fetches dynamic content from the service's endpoint and returns it as an ApiResult. The public
 * function runs the private fetch inside a try, sends the result through the timeout check that
 * may renew the token, and hands thrown exceptions to handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.dynamiccontent

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DynamicContentDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteDynamicContent(): ApiResult<DynamicContentDto> {
    logger.d("SpiritClientService", "validateAndExecuteDynamicContent() called")
    return try {
        val response = getDynamicContentInternal()
        // Renews the token when the call failed with a timeout
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) as ApiResult<DynamicContentDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.getDynamicContentInternal(): ApiResult<DynamicContentDto> {
    val response = endPoint.getDynamicContent()
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "getDynamicContentInternal() called with response: $response")
        // A successful response with a null body yields ApiResult.Error rather than throwing, so
        // it skips handleGenericException and still goes through the timeout check.
        response.body()?.let { ApiResult.Success(it) } ?: ApiResult.Error(Exception("Response body is null"))
    } else {
        logger.d("SpiritClientService", "endPoint.getDynamicContent(..) response returned ${response.code()} error. Returning message.")
        processResponseFailure(response)
    }
}
