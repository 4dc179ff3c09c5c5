/*
 * Implements IVoucherRepository by calling IClientService and turning each ApiResult into an
 * ObjResult. Both methods follow the same path: log, emit Loading, map the domain request to a
 * DTO, then call the service. They then emit ConnectionError, Success with the DTO mapped back to
 * domain info, or Error carrying the exception. All of this runs on the injected dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.voucher

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedemptionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherValidationResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * dispatcher defaults to Dispatchers.IO, and passing another one changes where the service call
 * and mapping run.
 */
class VoucherRepository(
    private val logger: ILogger,
    private val service: IClientService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IVoucherRepository {

    companion object {
        private const val TAG = "VoucherRepository"
    }

    override fun validateVoucher(voucherValidationRequest: VoucherValidationRequest): Flow<ObjResult<VoucherValidationResponseInfo>> {
        // The flow is cold: nothing runs until it is collected, and each new collector repeats the
        // log, the Loading emission and the service call. The flowOn(dispatcher) below moves this
        // whole block onto dispatcher, while the collector keeps its own context.
        return flow {
            logger.d(TAG, "Validating Voucher")
            emit(ObjResult.Loading)

            val dto = voucherValidationRequest.toVoucherValidationRequestDto()
            val response = service.validateVoucher(dto)
            when {
                // ConnectionError is matched by equality, while Success and Error are matched by
                // type. A response that fits none of the three branches ends the flow after
                // Loading with no further emission.
                response == ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                response is ApiResult.Success -> {
                    logger.d(TAG, "Voucher Validation Success: $response")
                    // The cast assumes the service returns a VoucherValidationResponseDto; any
                    // other payload throws ClassCastException out to the collector.
                    val voucherValidationResponse =
                        response.data as VoucherValidationResponseDto
                    emit(ObjResult.Success(voucherValidationResponse.toVoucherValidationResponse()))
                }
                response is ApiResult.Error -> {
                    logger.e(TAG, response.exception, "Voucher Validation Error: $response")
                    emit(ObjResult.Error(response.exception))
                }
            }
        }.flowOn(dispatcher)
    }

    override fun redeemVoucher(voucherRedemptionRequest: VoucherRedemptionRequest): Flow<ObjResult<VoucherRedemptionResponseInfo>> {
        // Same sequence as validateVoucher, with the redemption DTO, service call and response
        // mapping.
        return flow {
            logger.d(TAG, "Redeeming Voucher")
            emit(ObjResult.Loading)

            val dto = voucherRedemptionRequest.toVoucherRedemptionRequestDto()
            val response = service.redeemVoucher(dto)
            when {
                response == ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                response is ApiResult.Success -> {
                    logger.d(TAG, "Voucher Redemption Success: $response")
                    // As in validation, a payload that is not a VoucherRedemptionResponseDto
                    // throws ClassCastException out to the collector instead of emitting Error.
                    val voucherRedemptionResponse =
                        response.data as VoucherRedemptionResponseDto
                    emit(ObjResult.Success(voucherRedemptionResponse.toToVoucherRedemptionResponse()))
                }
                response is ApiResult.Error -> {
                    logger.e(TAG, response.exception, "Voucher Redemption Error: $response")
                    emit(ObjResult.Error(response.exception))
                }
            }
        }.flowOn(dispatcher)
    }
}
