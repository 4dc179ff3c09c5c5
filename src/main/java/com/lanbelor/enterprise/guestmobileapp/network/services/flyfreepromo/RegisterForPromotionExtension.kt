/*
 * Calls the promotion-registration endpoint, which takes no request data, and returns the outcome
 * as an ApiResult. The public function makes one call and passes its result, with a lambda that
 * repeats the call, to the shared token-renewal check. It routes any thrown exception to
 * handleGenericException. The private helper maps a successful response to its body and a failed
 * one to processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.flyfreepromo

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.RegisterForPromotionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteRegisterForPromotion(): ApiResult<RegisterForPromotionResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteGetBoaParameters() called")
    return try {
        val apiResponse = getRegisterForPromotionInternal()

        // - Timeout Error: Re-try "Register for promotion" service call
        verifyTimeoutExceptionAndTriggerTokenRenewal(apiResponse) {
            // The repeat call goes through the same helper, so its result is mapped in the same
            // way as the first.
            getRegisterForPromotionInternal()
        } as ApiResult<RegisterForPromotionResponseDto>
    } catch (ex: Exception) {
        // Generic Failure
        handleGenericException(ex)
    }
}

private suspend fun SpiritClientService.getRegisterForPromotionInternal(): ApiResult<RegisterForPromotionResponseDto> {
    logger.d("SpiritClientService", "getRegisterForPromotionInternal() called")

    val response =  endPoint.registerForPromotion()
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "getRegisterForPromotionInternal() called with response: $response")
        // A null body on a successful response makes !! throw, and the exception lands in the
        // catch of validateAndExecuteRegisterForPromotion.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d("SpiritClientService", "endPoint.getRegisterForPromotionInternal(..) response returned ${response.code()} error. Returning message.")
        processResponseFailure(response) as ApiResult<RegisterForPromotionResponseDto>
    }
}
