/*
 * Reaches the client service for a user's stored payment cards: it lists them, adds a card from a
 * request DTO and deletes one by its stored payment key. Each method writes a debug log line that
 * names only the call, not its arguments, and then returns the service's ApiResult unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddPaymentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DeletePaymentMethodResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PaymentMethodsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class PaymentMethodDataSource(
    private val logger: ILogger,
    private val service: IClientService,
) : IPaymentMethodDataSource {

    override suspend fun getPaymentMethodsRequest(): ApiResult<PaymentMethodsResponseDto> {
        logger.d(TAG, "getPaymentMethodRequest called")
        return service.getStoredPayments()
    }

    override suspend fun addPaymentCard(
        requestModel: AddPaymentRequestDto
    ): ApiResult<AddPaymentResponseDto> {
        logger.d(TAG, "addPaymentCard called")
        return service.addPaymentCard(requestModel)
    }

    /**
     * personStoredPaymentKey picks which stored card to remove, and it is passed on to the service
     * without any checks here.
     */
    override suspend fun deletePaymentCard(
        personStoredPaymentKey: String
    ): ApiResult<DeletePaymentMethodResponseDto> {
        logger.d(TAG, "deletePaymentCard called")
        return service.deletePaymentCard(personStoredPaymentKey)
    }

    companion object {
        private const val TAG = "PaymentMethodDataSource"
    }
}
