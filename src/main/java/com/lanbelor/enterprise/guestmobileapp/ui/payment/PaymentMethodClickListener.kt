/*
 * Row callbacks the view holder fires on radio taps and edit taps, implemented by
 * PaymentMethodAdapter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment

interface PaymentMethodClickListener {
    fun onPaymentMethodSelected(holder: PaymentMethodViewHolder)
    fun onEditPaymentMethodClicked(holder: PaymentMethodViewHolder)
}
