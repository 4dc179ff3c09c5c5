/*
 * Fetches the express cart from the service endpoint and wraps the outcome in an ApiResult. The
 * public function runs the private call, passes its result to the token-renewal timeout check, and
 * sends any thrown exception to handleGenericException. The private call turns a successful HTTP
 * response into Success and any other response into processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.expresscart

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ExpressCartResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * The timeout check's result is cast back to the express-cart type without a runtime check, which
 * is why the unchecked-cast warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SpiritClientService.validateAndExecuteFetchExpressCart(): ApiResult<ExpressCartResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteFetchExpressCart() called")
    return try {
        // Perform the initial API call.
        val response = fetchExpressCartInternal()
        // Verify if a timeout exception occurred and handle it accordingly.
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) as ApiResult<ExpressCartResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.fetchExpressCartInternal(): ApiResult<ExpressCartResponseDto> {
    logger.d("SpiritClientService", "fetchExpressCartInternal() called")
    val response = endPoint.fetchExpressCart()
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "fetchExpressCart() called with response: $response")
        // If a successful response has a null body, the non-null assertion throws here, and the
        // caller's catch block hands that exception to handleGenericException.
        ApiResult.Success<ExpressCartResponseDto>(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
