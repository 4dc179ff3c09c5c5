/*
 * Callbacks an implementor receives for payment choice, the no-payments case, CVV entry and
 * confirmation, available substitutions, error messages and email address.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution

interface PaymentBottomSheetListener{
    fun paymentSelected(paymentData: StoredPaymentResponseInfo)

    fun onNoPaymentsAvailable()
    fun setCVV(cvv: String)
    fun onConfirmCVV(cvv: String)
    fun onPaymentMethodAvailable(sub: PaymentSubstitution)
    fun showErrorMsgOnSnackBar(msg: String)
    fun setEmailAddress(email: String)


}
