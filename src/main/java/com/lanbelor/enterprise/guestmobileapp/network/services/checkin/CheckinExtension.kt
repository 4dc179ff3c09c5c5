/*
 * Sends one passenger's passport and residency details to the check-in endpoint and wraps the
 * outcome in an ApiResult. The public function logs the call and delegates to
 * executeApiAndVerifyErrors, and any exception thrown on that path is turned into a result by
 * handleGenericException instead of propagating. That helper makes one request and passes its
 * result to verifyTimeoutExceptionAndTriggerTokenRenewal along with a lambda that can repeat the
 * same request. Each request counts an HTTP success whose body reports errors as a failure, just
 * like a non-success status.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.checkin

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * This function is responsible for executing a checkin request - POST - to update guest document information at the
 * passenger level (passport and residency).
 */
suspend fun SpiritClientService.validateAndExecuteUpdateDocumentsInfo(
    passengerKey: String,
    requestModel: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    logger
        .d("SpiritClientService", "validateAndExecuteUpdateDocumentsInfo() called with request $passengerKey and $requestModel")
    return try {
        executeApiAndVerifyErrors(passengerKey, requestModel)
    } catch (ex: Exception) {
        handleGenericException(ex)
    }
}

private suspend fun SpiritClientService.executeApiAndVerifyErrors(
    passengerKey: String,
    requestModel: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    val primaryApiResult = performInternalApiRequest(passengerKey, requestModel)
    // Retries the request once the token has been renewed after a timeout
    @Suppress("UNCHECKED_CAST")
    return verifyTimeoutExceptionAndTriggerTokenRenewal(primaryApiResult) {
        // The lambda captures the same passengerKey and requestModel, so a repeated call sends an
        // identical request.
        performInternalApiRequest(passengerKey, requestModel)
    } as ApiResult<BaseResponse>
}

private suspend fun SpiritClientService.performInternalApiRequest(
    passengerKey: String,
    requestModel: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    val response = endPoint.checkInPostPassport(passengerKey, requestModel)
    logger.d("SpiritClientService", "performInternalApiRequest() called with response: $response")
    return if (response.isSuccessful) {
        // A successful status is not enough here: if doesResponseContainErrors flags the body, the
        // response takes the same processResponseFailure path as a non-success status.
        if (doesResponseContainErrors(response.body())) {
            logger.d("SpiritClientService", "There were some errors identified on updating document response.")
            processResponseFailure(response)
        } else
            ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
