/*
 * Sends voucher redemption and validation requests through the service's endPoint and returns each
 * outcome as an ApiResult. Each public function calls its private helper, which makes the HTTP
 * call, then passes that result through verifyTimeoutExceptionAndTriggerTokenRenewal and casts it
 * back to the typed result. An Exception thrown on the way is handed to handleGenericException.
 * The two paths share only the service's logger and endPoint.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.cart

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedemptionRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedemptionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherValidationRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherValidationResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal

/**
 * The type argument of the cast is erased at runtime, so only ApiResult itself is checked; the
 * annotation silences that unchecked-cast warning.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SpiritClientService.validateAndExecuteRedeemVoucher(
    voucherRedemptionRequestDto: VoucherRedemptionRequestDto
): ApiResult<VoucherRedemptionResponseDto> {
    logger.d("SpiritClientService", "redeemVoucher() called")
    return try {
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            redeemVoucherInternal(voucherRedemptionRequestDto)
        ) as ApiResult<VoucherRedemptionResponseDto>
    } catch (e: Exception) {
        // This also catches a NullPointerException raised by the helper when a successful response
        // has no body.
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.redeemVoucherInternal(
    voucherRedemptionRequestDto: VoucherRedemptionRequestDto
): ApiResult<VoucherRedemptionResponseDto> {
    logger.d("SpiritClientService", "redeemVoucherInternal() called")
    val response = endPoint.redeemVoucher(voucherRedemptionRequestDto)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "redeemVoucherInternal() called with response: $response")
        // A 2xx response with a null body throws here instead of returning a result.
        ApiResult.Success(response.body()!!)
    } else {
        // Non-success status codes are turned into a result by processResponseFailure without
        // throwing.
        processResponseFailure(response)
    }
}


@Suppress("UNCHECKED_CAST")
suspend fun SpiritClientService.validateAndExecuteValidateVoucher(
    voucherValidationRequestDto: VoucherValidationRequestDto
): ApiResult<VoucherValidationResponseDto> {
    logger.d("SpiritClientService", "postCart() called")
    return try {
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            validateVoucherInternal(voucherValidationRequestDto)
        ) as ApiResult<VoucherValidationResponseDto>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.validateVoucherInternal(
    voucherValidationRequestDto: VoucherValidationRequestDto
): ApiResult<VoucherValidationResponseDto> {
    logger.d("SpiritClientService", "validateVoucherInternal() called")
    val response = endPoint.validateVoucher(voucherValidationRequestDto)
    return if (response.isSuccessful) {
        logger.d("SpiritClientService", "validateVoucherInternal() called with response: $response")
        // As with redemption, a null body on success throws and falls to the caller's catch.
        ApiResult.Success(response.body()!!)
    } else {
        processResponseFailure(response)
    }
}
