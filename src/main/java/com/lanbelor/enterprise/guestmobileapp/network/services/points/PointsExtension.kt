package com.lanbelor.enterprise.guestmobileapp.network.services.points

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PointsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * Executes a network request to fetch a Purchase URL for the user's points.
 *
 * @param requestModel A DTO containing the request to fetch the purchase points URL.
 * @return ApiResult<PurchasePointsUrlResponseDto> - A result containing information needed to let users buy more points.
 */
suspend fun SpiritClientService.validateAndExecuteFetchPurchasePointsUrl(
  requestModel: PurchasePointsUrlRequestDto,
): ApiResult<PurchasePointsUrlResponseDto> {
  return try {
    val response = fetchPurchasePointsUrlInternal(requestModel)
    // The lambda repeats the same request with the same DTO, so any second attempt matches the
    // first; the cast narrows the returned result back to this call's type.
    verifyTimeoutExceptionAndTriggerTokenRenewal(response) { fetchPurchasePointsUrlInternal(requestModel) } as ApiResult<PurchasePointsUrlResponseDto>
  } catch (exception: Exception) {
    // Any exception from the request, the repeat, or a null body below becomes a failure result
    // here instead of escaping to the caller.
    handleGenericException(exception)
  }
}

private suspend fun SpiritClientService.fetchPurchasePointsUrlInternal(requestModel: PurchasePointsUrlRequestDto): ApiResult<PurchasePointsUrlResponseDto> {
  val response = endPoint.fetchPurchasePointsUrl(requestModel)
  return if (response.isSuccessful) {
    // A successful HTTP response may still carry errors in its body
    if (doesResponseContainErrors(response.body())) {
      logger.d("SpiritClientService", "There were some errors identified on fetchPurchasePointsUrlInternal response.")
      // A 2xx status with body errors is reported through the same failure path as a non-2xx
      // status.
      processResponseFailure(response)
    } else {
      ApiResult.Success(response.body()!!)
    }
  } else {
    processResponseFailure(response)
  }
}

/**
 * Executes a network request to fetch the user's points.
 *
 * @return ApiResult<PointsResponseDto> - A result containing the user's points information data.
 */
suspend fun SpiritClientService.validateAndExecuteFetchUsersPoints(): ApiResult<PointsResponseDto> {
  return try {
    val response = fetchUsersPointsInternal()
    verifyTimeoutExceptionAndTriggerTokenRenewal(response) { fetchUsersPointsInternal() } as ApiResult<PointsResponseDto>
  } catch (exception: Exception) {
    handleGenericException(exception)
  }
}

private suspend fun SpiritClientService.fetchUsersPointsInternal(): ApiResult<PointsResponseDto> {
  val response = endPoint.getUsersPoints()
  logger.d("SpiritClientService", "fetchUsersPointsInternal() called with response: $response")
  return if (response.isSuccessful) {
    // A successful response with a null body throws here and is turned into a failure by the
    // wrapper's catch.
    ApiResult.Success(response.body()!!)
  } else {
    processResponseFailure(response)
  }
}
