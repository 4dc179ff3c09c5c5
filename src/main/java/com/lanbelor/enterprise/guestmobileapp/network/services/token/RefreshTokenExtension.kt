/*
 * Sends a token refresh through a SpiritClientService's endpoint and turns the HTTP response into
 * an ApiResult. The public extension calls the private one and passes its result through
 * verifyTimeoutExceptionAndTriggerTokenRenewal. Any exception thrown along the way is mapped by
 * handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.token

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutTokenRequestDto

suspend fun SpiritClientService.validateAndExecuteRefreshToken(putTokenRequestDto: PutTokenRequestDto): ApiResult<out BaseResponse> {
    logger.d("SpiritClientService", "validateAndExecuteRefreshToken")
    return try {
        val refreshTokenCall = refreshTokenInternal(putTokenRequestDto)
        verifyTimeoutExceptionAndTriggerTokenRenewal(refreshTokenCall) as ApiResult<BaseResponse>
    } catch (exception: Exception) {
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.refreshTokenInternal(putTokenRequestDto: PutTokenRequestDto): ApiResult<out BaseResponse> {
    return with(endPoint.putToken(putTokenRequestDto)) {
        if (this.isSuccessful) {
            logger.d(
                "SpiritClientService",
                "refreshTokenInternal() called with response: ${this}"
            )
            // On a successful response with a null body, the !! throws, and the catch in
            // validateAndExecuteRefreshToken turns that into a generic error result.
            ApiResult.Success(this.body()!!)
        } else {
            logger.d(
                "SpiritClientService",
                "endPoint.refreshTokenInternal(..) response returned ${this.code()} error. Returning message."
            )
            // Responses outside the successful range are mapped by processResponseFailure rather
            // than thrown.
            processResponseFailure(this)
        }
    }
}
