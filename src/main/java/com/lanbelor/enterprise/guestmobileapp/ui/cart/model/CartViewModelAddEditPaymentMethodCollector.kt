/*
 * Forwards each add or edit payment result emitted by a flow straight into the cart view model's
 * add-payment response holder, so observers see every result in order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.AddPaymentResponseInfo

import kotlinx.coroutines.flow.FlowCollector

class CartViewModelAddEditPaymentMethodCollector(private val viewModel: CartViewModel) : FlowCollector<ObjResult<AddPaymentResponseInfo>> {
    override suspend fun emit(value: ObjResult<AddPaymentResponseInfo>) {
        viewModel._addPaymentResponseData.value = value
    }
}
