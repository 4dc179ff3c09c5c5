/*
 * Declares the suspending contract for stored payment cards: listing them, deleting one by its
 * personStoredPaymentKey, and adding one from an AddPaymentRequestDto, with each outcome wrapped
 * in ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DeletePaymentMethodResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentMethodsResponseDto

interface IPaymentMethodDataSource {

    /**
     * Takes no parameters, so which cards come back is decided by state outside this contract.
     */
    suspend fun getPaymentMethodsRequest(): ApiResult<PaymentMethodsResponseDto>

    suspend fun deletePaymentCard(personStoredPaymentKey: String): ApiResult<DeletePaymentMethodResponseDto>

    suspend fun addPaymentCard(requestModel: AddPaymentRequestDto): ApiResult<AddPaymentResponseDto>
}
