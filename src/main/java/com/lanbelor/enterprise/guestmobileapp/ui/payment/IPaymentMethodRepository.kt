/*
 * Declares the data contract for payment methods: fetch the stored methods, add or edit one, and
 * delete a card, each returned as a Flow of ObjResult wrappers.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentMethodsResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.AddPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.payment.model.DeletePaymentMethodResponseInfo
import kotlinx.coroutines.flow.Flow

interface IPaymentMethodRepository {

    fun getPaymentMethods(): Flow<ObjResult<PaymentMethodsResponseInfo>>

    fun addEditPaymentMethods(request: AddPaymentRequestInfo): Flow<ObjResult<AddPaymentResponseInfo>>

    /**
     * Takes a plain String as its request, unlike the add/edit call.
     */
    fun deletePaymentCard(requestModel: String): Flow<ObjResult<DeletePaymentMethodResponseInfo>>
}
