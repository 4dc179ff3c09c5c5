/*
 * Retrieves flight details for a request model and wraps the outcome in an ApiResult. The public
 * function runs the private call and hands its result to the token-renewal timeout check. Unlike
 * the express-cart path, it also passes a block that repeats the same call with the same model. It
 * then casts the outcome back and sends thrown exceptions to handleGenericException. The private
 * call returns Success only when the HTTP call succeeds and doesResponseContainErrors finds
 * nothing in the body; both failure paths go through processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.flightdetails

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility.FlightDetailsDtoRequest
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource.FlightDetailResponseDto

@Suppress("DuplicatedCode", "UNCHECKED_CAST")
suspend fun SpiritClientService.validateAndExecuteRetrieveFlightsDetails(requestModel: FlightDetailsDtoRequest): ApiResult<FlightDetailResponseDto> {
    logger.d("SpiritClientService", "retrieveFlightsDetails() called")
    return try {
        // Perform the initial API call.
        val response = retrieveFlightsDetailsInternal(requestModel)
        // Verify if a timeout exception occurred and handle it accordingly.
        verifyTimeoutExceptionAndTriggerTokenRenewal(response) { retrieveFlightsDetailsInternal(requestModel) } as ApiResult<FlightDetailResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.retrieveFlightsDetailsInternal(requestModel: FlightDetailsDtoRequest): ApiResult<FlightDetailResponseDto> {
    val response = endPoint.flightDetailsV1(requestModel)
    logger.d("SpiritClientService", "retrieveFlightsDetailsInternal() called with response: $response")
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "retrieveFlightsDetailsInternal() called with response: $response")
        // An HTTP success can still carry errors in its body, so such a response becomes a failure
        // instead of a Success.
        if (doesResponseContainErrors(response.body())) {
            logger.d("SpiritClientService", "There were some errors identified on retrieveFlightsDetailsInternal response.")
            processResponseFailure(response)
        } else {
            // A null body makes this assertion throw, and the outer catch then passes the
            // exception to handleGenericException.
            ApiResult.Success<FlightDetailResponseDto>(response.body()!!)
        }
    } else {
        processResponseFailure(response)
    }
}
