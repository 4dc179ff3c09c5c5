/*
 * Forwards each delete-payment-method result emitted by a flow into the cart view model's
 * delete-payment response holder, for observers to react to.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.DeletePaymentMethodResponseInfo

import kotlinx.coroutines.flow.FlowCollector

class CartViewModelDeletePaymentMethodCollector(private val viewModel: CartViewModel) : FlowCollector<ObjResult<DeletePaymentMethodResponseInfo>> {
    override suspend fun emit(value: ObjResult<DeletePaymentMethodResponseInfo>) {
        viewModel._deletePaymentResponseData.value = value
    }
}
