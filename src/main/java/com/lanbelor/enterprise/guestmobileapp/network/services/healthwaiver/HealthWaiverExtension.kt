package com.lanbelor.enterprise.guestmobileapp.network.services.healthwaiver

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HealthWaiverRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * Governing method that calls a subroutine to attempt to process an [APIEndPoint.healthAcknowledgeAccept] endpoint request.
 *
 * The result is passed to [verifyTimeoutExceptionAndTriggerTokenRenewal]. Any exception is handled by [handleGenericException].
 *
 * @param request [HealthWaiverRequestDto]
 * @return ApiResult
 */
suspend fun SpiritClientService.validateAndAcceptHealthWaiver(request: HealthWaiverRequestDto): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "validateAndAcceptHealthWaiver() called")

    return try {
        // Call endpoint.
        val result = acceptHealthWaiverInternal(request)

        // Unlike the forgot-password call, no retry block is passed, so this function never
        // reissues the accept request itself.
        verifyTimeoutExceptionAndTriggerTokenRenewal(result)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

/**
 * Governing method that calls a subroutine to attempt to process an [APIEndPoint.healthAcknowledgeDecline] endpoint request.
 *
 * The result is passed to [verifyTimeoutExceptionAndTriggerTokenRenewal]. Any exception is handled by [handleGenericException].
 *
 * @param request [HealthWaiverRequestDto]
 * @return ApiResult
 */
suspend fun SpiritClientService.validateAndDeclineHealthWaiver(request: HealthWaiverRequestDto): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "validateAndDeclineHealthWaiver() called")

    return try {
        // Call endpoint.
        val result = declineHealthWaiverInternal(request)

        // As with accept, no retry block is passed, so the decline request is sent at most once
        // from here.
        verifyTimeoutExceptionAndTriggerTokenRenewal(result)
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

/**
 * Attempts to process an [APIEndPoint.healthAcknowledgeAccept] endpoint request.
 *
 * @param waiver [HealthWaiverRequestDto]
 * @return ApiResult
 */
private suspend fun SpiritClientService.acceptHealthWaiverInternal(waiver : HealthWaiverRequestDto): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "acceptHealthWaiverInternal() called")
    val response = endPoint.healthAcknowledgeAccept(waiver)
    logger.d("SpiritClientService", "acceptHealthWaiverInternal() called with response: $response")

    return if (response.isSuccessful) {
        // A successful response with no body throws NullPointerException on this line.
        // validateAndAcceptHealthWaiver catches it and returns handleGenericException's result.
        ApiResult.Success(response.body()!!)

    } else {
        logger.d("SpiritClientService", "endPoint.healthAcknowledgeAccept(..) response returned ${response.code()} error. Returning message.")
        // Unsuccessful codes are not thrown. They come back as whatever processResponseFailure
        // builds, and are then passed on to the token-renewal check.
        processResponseFailure(response)
    }
}

/**
 * Attempts to process an [APIEndPoint.healthAcknowledgeDecline] endpoint request.
 *
 * @param waiver [HealthWaiverRequestDto]
 * @return ApiResult
 */
private suspend fun SpiritClientService.declineHealthWaiverInternal(waiver : HealthWaiverRequestDto): ApiResult<BaseResponse> {
    logger.d("SpiritClientService", "declineHealthWaiverInternal() called")
    val response = endPoint.healthAcknowledgeDecline(waiver)
    logger.d("SpiritClientService", "declineHealthWaiverInternal() called with response: $response")

    return if (response.isSuccessful) {
        // The same null-body rule as acceptHealthWaiverInternal applies. The exception is caught
        // by validateAndDeclineHealthWaiver.
        ApiResult.Success(response.body()!!)

    } else {
        logger.d("SpiritClientService", "endPoint.healthAcknowledgeDecline(..) response returned ${response.code()} error. Returning message.")
        processResponseFailure(response)
    }
}
