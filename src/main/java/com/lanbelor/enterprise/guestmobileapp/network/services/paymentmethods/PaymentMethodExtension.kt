/*
 * Adds extension functions on SpiritClientService for listing, adding and deleting stored payment
 * methods. Each public validateAnd… function calls a private helper that sends the matching
 * endPoint request. The helper wraps a successful body in ApiResult.Success or hands a failed
 * response to processResponseFailure. The public function then passes that result through
 * verifyTimeoutExceptionAndTriggerTokenRenewal and casts it back to its typed result. Any
 * exception along the way becomes a result from handleGenericException instead of reaching the
 * caller.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.paymentmethods

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DeletePaymentMethodResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentMethodsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndGetPaymentMethodResponse(): ApiResult<PaymentMethodsResponseDto> {
    logger.d("SpiritClientService", "validateAndGetPaymentMethodResponse() called")
    return try {
        val response = getPaymentMethodList()

        // The token-renewal check's result is cast back to the payment-list type; if the value
        // does not match, the ClassCastException is caught below like any other failure.
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            response
        ) as ApiResult<PaymentMethodsResponseDto>

    } catch (exception: Exception) {
        // Network, parsing and cast errors all end here, so callers always get an ApiResult rather
        // than a thrown Exception.
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.getPaymentMethodList(): ApiResult<PaymentMethodsResponseDto> {
    logger.d("SpiritClientService", "getPaymentMethodList() called")
           // with makes the response the receiver, so isSuccessful, body() and code() below all
           // read this one response.
           return with(endPoint.getStoredPaymentMethod()) {
            logger.d("SpiritClientService", "getPaymentMethodList() called with response: $this")
            if (isSuccessful) {
                // body()!! throws on a successful response with no body; that exception reaches
                // the caller's catch and is turned into handleGenericException's result.
                ApiResult.Success(body()!!)
            } else {
                logger.d("SpiritClientService", "endPoint.getPaymentMethodList(..) response returned ${this.code()} error. Returning message.")
                // Any unsuccessful status, for example 404, is logged with its code and converted
                // by processResponseFailure into the failure result.
                processResponseFailure(this)
            }
        }
}

suspend fun SpiritClientService.validateAndAddPaymentCard(requestModel: AddPaymentRequestDto): ApiResult<AddPaymentResponseDto> {
    logger.d("SpiritClientService", "validateAndAddPaymentCard() called")
    return try {
        // requestModel is forwarded unchanged as the body of the post request.
        val response = addPaymentMethodCard(requestModel)

        verifyTimeoutExceptionAndTriggerTokenRenewal(
            response
        ) as ApiResult<AddPaymentResponseDto>

    } catch (exception: Exception) {
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.addPaymentMethodCard(requestModel: AddPaymentRequestDto): ApiResult<AddPaymentResponseDto> {
    logger.d("SpiritClientService", "addPaymentMethodCard() called")
           return with(endPoint.postStoredPaymentMethod(requestModel)) {
            logger.d("SpiritClientService", "addPaymentMethodCard() called with response: $this")
            if (isSuccessful) {
                // As with the list call, an empty success body throws here and is handled by the
                // caller's catch.
                ApiResult.Success(body()!!)
            } else {
                logger.d("SpiritClientService", "endPoint.addPaymentMethodCard(..) response returned ${this.code()} error. Returning message.")
                processResponseFailure(this)
            }
        }
}

suspend fun SpiritClientService.validateAndDeletePaymentCard(personStoredPaymentKey: String): ApiResult<DeletePaymentMethodResponseDto> {
    logger.d("SpiritClientService", "validateAndDeletePaymentCard() called")
    return try {
        // The key is passed unchanged to endPoint.deleteStoredPaymentMethod and picks which stored
        // method is removed.
        val response = deletePaymentMethodCard(personStoredPaymentKey)

        verifyTimeoutExceptionAndTriggerTokenRenewal(
            response
        ) as ApiResult<DeletePaymentMethodResponseDto>

    } catch (exception: Exception) {
        handleGenericException(exception)
    }
}

private suspend fun SpiritClientService.deletePaymentMethodCard(personStoredPaymentKey: String): ApiResult<DeletePaymentMethodResponseDto> {
    logger.d("SpiritClientService", "deletePaymentCard() called")
           return with(endPoint.deleteStoredPaymentMethod(personStoredPaymentKey)) {
            logger.d("SpiritClientService", "deletePaymentCard() called with response: $this")
            if (isSuccessful) {
                ApiResult.Success(body()!!)
            } else {
                logger.d("SpiritClientService", "endPoint.deletePaymentCard(..) response returned ${this.code()} error. Returning message.")
                processResponseFailure(this)
            }
        }
}
