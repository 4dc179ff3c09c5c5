/*
 * Submits a DR fee selection through the service's endpoint and turns the outcome into an
 * ApiResult. The public function runs the private one inside a try, passes its result to the
 * timeout check that may renew the token, and sends any thrown exception to
 * handleGenericException. The private function maps a successful response to ApiResult.Success and
 * any other response to processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.drsubmission

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DrSubmissionRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DrSubmissionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteDrSubmission(
    request: DrSubmissionRequestDto
): ApiResult<DrSubmissionResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteDrSubmission() called")
    return try {
        val response = submitDrFeeSelectionInternal(request)
        // Renews the token when the call failed with a timeout
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) as ApiResult<DrSubmissionResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.submitDrFeeSelectionInternal(
    request: DrSubmissionRequestDto
): ApiResult<DrSubmissionResponseDto> {
    val response = endPoint.submitDrFeeSelection(request)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "submitDrFeeSelectionInternal() called with response: $response")
        // A successful response with no body throws at !!, and that exception reaches
        // handleGenericException through the caller's catch.
        ApiResult.Success(response.body()!!)
    } else {
        logger.d("SpiritClientService", "endPoint.submitDrFeeSelection(..) response returned ${response.code()} error. Returning message.")
        processResponseFailure(response)
    }
}
