/*
 * Holds express-cart checkout state in memory: a manually added payment, the manual-or-selected
 * payment wrapper and the email address. resetDataManager returns all three to null or an empty
 * string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class ExpressCartDataManager(val logger: ILogger) : IExpressCartDataManager {
    override var savedManuallyAddedPayment: PaymentSubstitution? = null
    override var paymentWrapperForManualAndSelected: CheckoutBottomSheetViewModel.PaymentWrapperForManualAndSelected? =
        null

    private var _emailAddress = ""
    override var emailAddress: String
        get() = _emailAddress
        set(value) {
            this._emailAddress = value
        }

    override fun resetDataManager() {
        savedManuallyAddedPayment = null
        paymentWrapperForManualAndSelected = null
        _emailAddress = ""
    }
}
