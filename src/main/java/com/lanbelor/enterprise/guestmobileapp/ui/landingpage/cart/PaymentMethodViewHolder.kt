/*
 * Binds one payment-method row and sends its two clicks, the radio option and edit, to the
 * listener with this holder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemPaymentMethodBinding

class PaymentMethodViewHolder(
    val binding: ItemPaymentMethodBinding,
    val listener: PaymentMethodClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Clicks are wired once at creation, so they hold across rebinds.
     */
    init {
        binding.radioOption.setOnClickListener {
            listener.onPaymentMethodSelected(this)
        }
        binding.tvEdit.setOnClickListener {
            listener.onEditPaymentMethodClicked(this)
        }
    }
}
