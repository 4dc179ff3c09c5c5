/*
 * Builds a combined booking and payment request from the amount, the card details and the cart
 * view model's current payment state. It then passes the request to the view model's
 * create-booking call. The result reaches observers through that call, not through this class.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingAndPaymentRequest

class CartViewModelCreateBooking(
        private val amount: Double?,
        private val viewModel: CartViewModel,
        private val securityCode: String?,
        private val accountNumber: String?,
        private val userFlow: String
) {

    suspend operator fun invoke() {
        // If the formatter returns null, for example for a null amount, the amount is sent as an
        // empty string.
        val stringAmount = SpiritLocaleHelper.formatWithNoCurrency(amount) ?: ""
        val paymentMethodCode = viewModel.paymentMethodCode
        // No payment fields are sent when nothing is due
        val paymentFields =
            if ((amount ?: 0.0) == 0.0) null
            else viewModel.getPaymentFields(securityCode, accountNumber)
        // A missing stored payment key is sent as an empty string instead of null.
        val storedPaymentKey = viewModel.storedPaymentKey ?: ""
        var makeBookingRequest = BookingAndPaymentRequest(
            paymentMethodCode,
            paymentFields,
            stringAmount,
            userFlow,
            viewModel.isTravelGuardOpted(),
            storedPaymentKey,
        )
        viewModel.logger.d("CartViewModel", "BookingAndPaymentRequest created for userFlow: $userFlow")
        // Passing userFlow here lets the result handler report it to analytics.
        viewModel.callCreateBookingWithPaymentApi(makeBookingRequest, userFlow)
    }
}
