/*
 * Callbacks that pass an API error flag and ask for a payment list refresh, marked as a delete or
 * an edit.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution

interface AddPaymentMethodBottomSheetListener {
    fun isErrorFromApi(isError : Boolean)
    fun refreshPaymentList(paymentSubstitution: PaymentSubstitution?, isDelete: Boolean,isEditCard :Boolean)
}
