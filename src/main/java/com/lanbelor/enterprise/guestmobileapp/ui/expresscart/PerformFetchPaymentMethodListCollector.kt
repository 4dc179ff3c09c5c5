/*
 * Collects a flow of payment-method results and posts each one to the view model's
 * stored-payment-methods LiveData. If several values are posted before the main thread runs,
 * observers receive only the latest.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import kotlinx.coroutines.flow.FlowCollector

class PerformFetchPaymentMethodListCollector(private val model: CheckoutBottomSheetViewModel) :
    FlowCollector<ObjResult<PaymentMethodsResponseInfo>> {
    override suspend fun emit(value: ObjResult<PaymentMethodsResponseInfo>) {
        model._storedPaymentMethodLiveData.postValue(value)
    }
}
