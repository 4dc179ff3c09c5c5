/*
 * Turns the result of the create-booking-with-payment call into cart view model state. Success
 * records the payment method and analytics before publishing the booking. Connection errors become
 * a generic error, and loading results are ignored.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse

class CartViewModelCallCreateBookingWithPaymentApiHandler(
        private val viewModel: CartViewModel,
        private val isPayingWithGPay: Boolean,
        private val userFlow: String
) {

    suspend operator fun invoke(it: ObjResult<BookingResponse>) {
        when (it) {
            is ObjResult.Success -> {
                // This is set, and the analytics call made, before the booking is published.
                // Observers reacting to the booking therefore already see the chosen method.
                viewModel.selectedPaymentMethod = if(isPayingWithGPay) CartViewModel.SelectedPaymentMethod.GPAY else CartViewModel.SelectedPaymentMethod.CARD
                viewModel.orderCompletedAnalyticsCall(userFlow)
                viewModel._booking.value = it.data
            }
            is ObjResult.Error -> viewModel._bookingError.value = it
            // The connection error is wrapped as a plain Error, so error observers only ever
            // receive one type.
            ObjResult.ConnectionError -> viewModel._bookingError.value =
                ObjResult.Error(Exception())
            ObjResult.Loading -> {
            }
        }
    }
}
