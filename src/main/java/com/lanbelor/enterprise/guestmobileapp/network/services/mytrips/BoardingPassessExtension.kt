/*
 * Fetches boarding passes for one journey, found by journey key, record locator and last name, and
 * returns them as an ApiResult. Control takes the same route as the MFA verification call: the
 * endpoint call, then a success or failure branch, then
 * verifyTimeoutExceptionAndTriggerTokenRenewal, with any thrown exception sent to
 * handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.mytrips

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassesResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteFetchBoardingPasses(
    journeyKey: String,
    recordLocator: String,
    lastName: String
): ApiResult<BoardingPassesResponseDto> {
    logger.d(
        "SpiritClientService",
        "getBoardingPasses() called with journeyKey: $journeyKey, recordLocator: $recordLocator and $lastName"
    )
    return try {
        verifyTimeoutExceptionAndTriggerTokenRenewal(getBoardingPassesInternal(journeyKey = journeyKey, recordLocator = recordLocator, lastName = lastName)) as ApiResult<BoardingPassesResponseDto>
    } catch (exception: Exception) {
        handleGenericException(exception)
    }
}


// Internal function to perform the boarding passes API call
private suspend fun SpiritClientService.getBoardingPassesInternal(
    journeyKey: String,
    recordLocator: String,
    lastName: String
): ApiResult<BoardingPassesResponseDto> {

    // Named arguments bind by name, so the order here, with lastName before recordLocator, does
    // not shift values between parameters.
    val response = endPoint.fetchBoardingPasses(
        journeyKey = journeyKey,
        lastName = lastName,
        recordLocator = recordLocator
    )
    // This logs the response before its status is checked, so failed responses are logged too.
    logger.d("SpiritClientService", "getBoardingPassesInternal() called with response: $response")
    return if (response.isSuccessful) {
        // A null body on success throws here and ends up in the catch in
        // validateAndExecuteFetchBoardingPasses.
        val body = response.body()!!
        ApiResult.Success(body)
    } else {
        processResponseFailure(response)
    }
}
