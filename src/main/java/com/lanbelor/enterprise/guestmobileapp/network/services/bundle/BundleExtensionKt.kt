/*
 * Fetches bundle data and posts a bundle upgrade through the endpoint, turning each HTTP response
 * into an ApiResult. Each internal entry function calls its private helper, which wraps a
 * successful body in Success or hands a failed response to processResponseFailure. The outcome
 * then passes through verifyTimeoutExceptionAndTriggerTokenRenewal and is cast back to the typed
 * result. Any exception thrown along the way becomes a result through handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.bundle

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleUpsellResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

internal suspend fun SpiritClientService.validateAndExecuteRequestBundleData(): ApiResult<BundleResponseDto> {
    logger.d("SpiritClientService", "requestBundleData() called")
    return try {
        val result = requestBundleDataInternal()
        val verifiedResult = verifyTimeoutExceptionAndTriggerTokenRenewal(result)
        verifiedResult as ApiResult<BundleResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.requestBundleDataInternal(): ApiResult<BundleResponseDto> {
    val result = endPoint.getBundlesDataK(true)
    return if (result.isSuccessful) {
        logger.d("SpiritClientService", "requestBundleDataInternal() called with response: $result")
        // If a successful response has no body, the !! throws, and the catch in
        // validateAndExecuteRequestBundleData turns that into handleGenericException's result.
        ApiResult.Success(result.body()!!)
    } else {
        processResponseFailure(result)
    }
}

internal suspend fun SpiritClientService.validateAndPostUpgradedBundleData(bundleType: String?): ApiResult<BundleUpsellResponseDto> {
    logger.d("SpiritClientService", "validateAndPostUpgradedBundleData() called")
    return try {
        val result = postUpgradedBundleDataInternal(bundleType)
        val verifiedResult = verifyTimeoutExceptionAndTriggerTokenRenewal(result)
        verifiedResult as ApiResult<BundleUpsellResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.postUpgradedBundleDataInternal(bundleType: String?): ApiResult<BundleUpsellResponseDto> {
    // bundleType is passed on as given, including null.
    val result = endPoint.postUpgradedBundleData(bundleType)
    // This is logged before the success check, so failed responses are logged here too, unlike the
    // fetch path, which logs only successes.
    logger.d("SpiritClientService", "postUpgradedBundleData() called with response: $result")
    return if (result.isSuccessful) {
        ApiResult.Success(result.body()!!)
    } else {
        processResponseFailure(result)
    }
}
