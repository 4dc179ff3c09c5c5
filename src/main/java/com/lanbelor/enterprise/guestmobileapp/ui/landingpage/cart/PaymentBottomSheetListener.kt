/*
 * Callbacks from payment bottom sheets to their host; ConfirmCVVBottomSheet calls onConfirmCVV
 * with the CVV once it passes validation.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.content.Intent

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentResponse

interface PaymentBottomSheetListener {
     fun paymentSelected(paymentData: PaymentResponse)
     fun onConfirmCVV(cvv: String)
     fun setCVV(cvv: String)
     fun onPaymentMethodAvailable(intent: Intent?)
}
