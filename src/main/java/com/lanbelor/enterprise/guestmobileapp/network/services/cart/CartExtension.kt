/*
 * Posts the cart with optional express-cart and travel-guard flags and returns the cart response
 * as an ApiResult. The public entry logs, calls the private request, then passes the result
 * through verifyTimeoutExceptionAndTriggerTokenRenewal, so a timeout can start token renewal
 * before the result is returned; any Exception raised along the way goes to
 * handleGenericException.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.cart

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.legacy.CartResponse
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

suspend fun SpiritClientService.validateAndExecutePostCart(
  isExpressCartSelection: Boolean?, isTravelGuardOptedIn: Boolean?): ApiResult<CartResponse> {
  logger.d("SpiritClientService", "postCart() called")
  return try {
    val result = postCartInternal(isExpressCartSelection, isTravelGuardOptedIn)
    verifyTimeoutExceptionAndTriggerTokenRenewal(result) as ApiResult<CartResponse>
  } catch (e: Exception) {
    handleGenericException(e)
  }
}

private suspend fun SpiritClientService.postCartInternal(
  isExpressCartSelection: Boolean?, isTravelGuardOptedIn: Boolean?): ApiResult<CartResponse> {
  logger.d("SpiritClientService", "postCartInternal() called")
  // The first parameter of postCart keeps its default value
  val response = endPoint.postCart(
    isExpressCartSelection = isExpressCartSelection,
    isTravelGuardPurchase = isTravelGuardOptedIn)
  return if (response.isSuccessful) {
    logger.d("SpiritClientService", "postCart() called with response: $response")
    ApiResult.Success(response.body()!!)
  } else {
    // Responses outside the 2xx range go to processResponseFailure, and that result still passes
    // the timeout check in the caller.
    processResponseFailure(response)
  }
}
