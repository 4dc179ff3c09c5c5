/*
 * Fetches help information from the endpoint and returns it as an ApiResult. The public function
 * runs the internal fetch first and then passes that result to
 * verifyTimeoutExceptionAndTriggerTokenRenewal, casting its return back to the typed result. Any
 * exception thrown along the way goes to handleGenericException and comes back as a result.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.help

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HelpResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import retrofit2.Response

suspend fun SpiritClientService.validateAndExecuteHelpInfo(
): ApiResult<HelpResponseDto> {
    logger.d("SpiritClientService", "validateAndExecuteHelpInfo() called")
    return try {
        // CallFirst Execution
        val helpResponse: ApiResult<HelpResponseDto> = fetchHelpInfoInternal()

        // CallLastVerification
        verifyTimeoutExceptionAndTriggerTokenRenewal(helpResponse) as ApiResult<HelpResponseDto>

    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.fetchHelpInfoInternal(): ApiResult<HelpResponseDto> {
    logger.d("SpiritClientService", "fetchHelpInfoInternal() called")
    val response: Response<HelpResponseDto> = endPoint.fetchHelpInfo()
    return when {
        response.isSuccessful -> {
            logger.d("SpiritClientService", "fetchHelpInfo() called with response: $response")
            // If the status is successful but the body is null, !! throws, and the catch in
            // validateAndExecuteHelpInfo turns that into a result.
            ApiResult.Success(response.body()!!)
        }

        else -> {
            processResponseFailure(response)
        }
    }
}
