/*
 * Callbacks a host implements to learn of payment-list changes and API errors.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.content.Intent

interface AddPaymentMethodBottomSheetListener{
    fun refreshPaymentList(intent: Intent?, isDelete: Boolean, isEditCard: Boolean)
    fun isErrorFromApi(isError: Boolean)
}
