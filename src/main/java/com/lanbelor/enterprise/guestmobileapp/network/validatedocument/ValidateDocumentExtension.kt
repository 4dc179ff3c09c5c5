/*
 * Sends a document-validation request through the service's endpoint and returns the outcome as an
 * ApiResult. The public extension calls the private one and passes its result to
 * verifyTimeoutExceptionAndTriggerTokenRenewal. Any exception from the request or from that check
 * goes to handleGenericException, so callers receive an ApiResult instead of an exception.
 */
package com.lanbelor.enterprise.guestmobileapp.network.validatedocument

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecuteValidateDocument(
    validateDocumentRequestDto: ValidateDocumentRequestDto
): ApiResult<ValidateDocumentResponseDto> {
    logger.d(
        SpiritClientService::class.simpleName ?: "SpiritClientService",
        "validateAndExecuteValidateDocument() called"
    )
    try {
        val validateDocumentResult = verifyValidateDocument(validateDocumentRequestDto)
        return try {
            // The token-renewal check is given the raw result, and its return value is cast back
            // to the typed ApiResult the caller expects.
            verifyTimeoutExceptionAndTriggerTokenRenewal(validateDocumentResult) as ApiResult<ValidateDocumentResponseDto>
        } catch (e: Exception) {
            handleGenericException(e)
        }
    } catch (genericException: Exception) {
        // Catches exceptions thrown while making the request itself, such as those from
        // endPoint.validateDocument.
        return handleGenericException(genericException)
    }
}

private suspend fun SpiritClientService.verifyValidateDocument(
    validateDocumentRequestDto: ValidateDocumentRequestDto
): ApiResult<ValidateDocumentResponseDto> {
    logger.d(
        SpiritClientService::class.simpleName ?: "SpiritClientService",
        "verifyValidateDocument() called"
    )
    val response = endPoint.validateDocument(validateDocumentRequestDto)
    return if (response.isSuccessful) {
        logger.d(
            SpiritClientService::class.simpleName ?: "SpiritClientService",
            "verifyValidateDocument() called with response: $response"
        )
        ApiResult.Success(response.body()!!)
    } else {
        // Responses that are not successful go to processResponseFailure.
        processResponseFailure(response)
    }
}
