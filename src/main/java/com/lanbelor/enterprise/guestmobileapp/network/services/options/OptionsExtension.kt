/*
 * Fetching and saving options follow one shape. An internal call hits the endpoint and maps the
 * response to ApiResult. The public wrapper runs that call, passes the result and a repeat of the
 * same call to the token-renewal check, and casts what comes back. Exceptions from either call end
 * in handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.options

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionsSelectionsRequestDto

/**
 * Fetches the options (wifi, shortcut boarding and security, flight flex) of the booking in state
 * for the [userFlow], renewing the token and asking once more when it expired.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SpiritClientService.validateAndExecuteFetchOptions(
    userFlow: String
): ApiResult<OptionsResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteFetchOptions() called with userFlow: $userFlow")
    return try {
        // The first attempt runs before the check; the lambda is the one retry path, with the same
        // userFlow.
        val response = fetchOptionsInternal(userFlow)
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) {
            fetchOptionsInternal(userFlow)
        } as ApiResult<OptionsResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.fetchOptionsInternal(userFlow: String): ApiResult<OptionsResponseDto> {
    val response = endPoint.fetchOptions(userFlow)
    logger.d("SpiritClientService", "fetchOptionsInternal() called with response: $response")
    // Success needs both a 2xx status and no errors reported by doesResponseContainErrors. A null
    // body then throws at the assertion, and the caller's catch turns that into
    // handleGenericException.
    return if (response.isSuccessful && !doesResponseContainErrors(response.body())) {
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}

/**
 * Saves the options selected in [optionsSelections] on the booking in state, renewing the token and
 * sending once more when it expired.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SpiritClientService.validateAndExecuteSaveOptions(
    optionsSelections: OptionsSelectionsRequestDto
): ApiResult<Any> {
    logger.d("SpiritClientService", "validateAndExecuteSaveOptions() called")
    return try {
        val response = saveOptionsInternal(optionsSelections)
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) {
            // The internal call yields ApiResult<BaseResponse>; the cast widens it to
            // ApiResult<Any>, which erasure lets through unchecked.
            saveOptionsInternal(optionsSelections)
        } as ApiResult<Any>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.saveOptionsInternal(
    optionsSelections: OptionsSelectionsRequestDto
): ApiResult<BaseResponse> {
    val response = endPoint.saveOptions(optionsSelections)
    logger.d("SpiritClientService", "saveOptionsInternal() called with response: $response")
    return if (response.isSuccessful && !doesResponseContainErrors(response.body())) {
        // Same success rule as the fetch: a 2xx status and no errors in the body.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
