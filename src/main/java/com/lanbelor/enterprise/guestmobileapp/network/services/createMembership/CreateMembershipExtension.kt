/*
 * Sends a create-membership request through the service's endpoint and returns the outcome as an
 * ApiResult. The public function calls the private helper, then passes its result to
 * verifyTimeoutExceptionAndTriggerTokenRenewal. Any exception thrown along the way goes to
 * handleGenericException. The helper wraps a successful response's body in Success and hands any
 * other response to processResponseFailure.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.createMembership

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateMembershipRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import retrofit2.Response

suspend fun SpiritClientService.validateAndCreateBookedMembership(
        createMembershipRequestDto: CreateMembershipRequestDto,
): ApiResult<BaseResponse> {
        return try {
                val result = optCreateBookedMembership(createMembershipRequestDto)
                verifyTimeoutExceptionAndTriggerTokenRenewal(result) as ApiResult<BaseResponse>
        } catch (e: Exception) {
                handleGenericException(e)
        }
}

private suspend fun SpiritClientService.optCreateBookedMembership(
        createMembershipRequestDto: CreateMembershipRequestDto,
): ApiResult<BaseResponse> {

        val response: Response<BaseResponse> = endPoint.optMembershipRegistration(createMembershipRequestDto)
        logger.d("SpiritClientService", "optCreateBookedMembership() called with response: $response")

        return if (response.isSuccessful) {
                // The !! throws if a successful response has no body; the caller's catch turns
                // that into handleGenericException's result.
                val successResponseBody = response.body()!!
                ApiResult.Success(successResponseBody)
        } else {
                processResponseFailure(response)
        }
}
