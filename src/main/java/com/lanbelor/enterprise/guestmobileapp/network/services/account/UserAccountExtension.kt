/*
 * Fetches the user's account as an ApiResult. The public entry point makes the request once
 * through the private helper and passes the result, along with a lambda that repeats the request,
 * to verifyTimeoutExceptionAndTriggerTokenRenewal. Any thrown exception becomes
 * handleGenericException's result.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.account

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteGetUserAccount() : ApiResult<AccountResponseDto> {
    logger.d("SpiritClientService", "getUserAccount() called")
    try {
        val response = getUserAccountInternal()
        // The cast to ApiResult<AccountResponseDto> is unchecked. The lambda gives the token
        // helper a way to issue the same request again.
        return verifyTimeoutExceptionAndTriggerTokenRenewal(response) { getUserAccountInternal() } as ApiResult<AccountResponseDto>
    } catch (e: Exception) {
        return handleGenericException(e)
    }
}


private suspend fun SpiritClientService.getUserAccountInternal(): ApiResult<AccountResponseDto> {
    val response = this.endPoint.getUserAccount()
    logger.d("SpiritClientService", "getUserAccountInternal() called with response: $response")
    return if (response.isSuccessful) {
        // The !! throws if a successful response has no body. The caller's catch turns that into a
        // generic error result.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
