/*
 * Callbacks that a payment method row's holder uses to report selection or edit taps.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

interface PaymentMethodClickListener {
    fun onPaymentMethodSelected(holder: PaymentMethodViewHolder)
    fun onEditPaymentMethodClicked(holder: PaymentMethodViewHolder)
}
