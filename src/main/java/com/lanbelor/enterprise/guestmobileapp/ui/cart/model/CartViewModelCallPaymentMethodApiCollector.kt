/*
 * Passes each stored-payment-methods result from a flow into the cart view model's live data.
 * Every emission reaches that live data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.model

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo

import kotlinx.coroutines.flow.FlowCollector

class CartViewModelCallPaymentMethodApiCollector(private val viewModel: CartViewModel) :
        FlowCollector<ObjResult<PaymentMethodsResponseInfo>> {

    override suspend fun emit(value: ObjResult<PaymentMethodsResponseInfo>) {
        // postValue hands the value to the main thread. If several values are posted before it
        // runs, observers only get the latest one.
        viewModel._storedPaymentMethodLiveData.postValue(value)
    }
}
