/*
 * Sends a return-date request through the service's endpoint and turns the outcome into an
 * ApiResult. The public function wraps the internal call, so any thrown Exception becomes
 * handleGenericException's result. The internal one logs the response, returns Success with the
 * body on a successful status, and passes other statuses to processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.returnDate

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ReturnDateRequestDto

suspend fun SpiritClientService.validateAndPostReturnDate(
    returnDateRequestDto: ReturnDateRequestDto,
) : ApiResult<out BaseResponse> {
    return try {
        postReturnDateInternal(returnDateRequestDto)
    } catch (exception : Exception) {
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.postReturnDateInternal(
    returnDateRequestDto: ReturnDateRequestDto,
) : ApiResult<out BaseResponse> {
    val response = endPoint.postReturnDate(returnDateRequestDto)
    logger.d("SpiritClientService", "postReturnDateInternal() called with response: $response")

    return if (response.isSuccessful) {
        // A null body makes !! throw, and validateAndPostReturnDate's catch handles that.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
