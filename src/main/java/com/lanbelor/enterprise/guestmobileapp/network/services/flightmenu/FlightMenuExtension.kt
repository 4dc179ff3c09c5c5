/*
 * Downloads a file from a URL and returns its body wrapped in an ApiResult. The public function
 * calls a private helper and turns any thrown exception into the result of handleGenericException.
 * The helper maps a successful HTTP response to Success and passes any other response to the
 * shared failure handling.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.flightmenu

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import okhttp3.ResponseBody

suspend fun SpiritClientService.validateAndExecuteDownloadFile(fileUrl: String): ApiResult<ResponseBody> {
    logger.d("SpiritClientService", "validateAndExecuteDownloadFile() called")
    return try {
        downloadFileInternal(fileUrl)
    } catch (exception: Exception) {
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.downloadFileInternal(fileUrl: String): ApiResult<ResponseBody> {
    logger.d("SpiritClientService", "downloadFileInternal() called")
    val response = endPoint.downloadFile(fileUrl = fileUrl)
    logger.d("SpiritClientService", "downloadFileInternal() called with response: $response")
    return if (response.isSuccessful) {
        // The body is force-unwrapped, so a successful response with no body throws here, and the
        // outer catch turns that into the generic error result.
        ApiResult.Success(data = response.body()!!)
    } else {
        logger.d(
            "SpiritClientService",
            "endPoint.downloadFile(..) response returned ${response.code()} error. Returning message."
        )
        processResponseFailure(response)
    }
}
