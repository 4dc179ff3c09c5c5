/*
 * Declares mutable express-cart checkout state: a manually added payment, a payment wrapper, an
 * email address, and a reset operation.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution

interface IExpressCartDataManager {
    var savedManuallyAddedPayment: PaymentSubstitution?
    var paymentWrapperForManualAndSelected: CheckoutBottomSheetViewModel.PaymentWrapperForManualAndSelected?
    var emailAddress: String
    fun resetDataManager()
}
