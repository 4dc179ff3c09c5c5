/*
 * Holds one inflated payment row and wires its radio and edit label to the listener once, at
 * creation; the adapter fills the views on each bind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemPaymentMethodBinding

class PaymentMethodViewHolder(
    val binding: ItemPaymentMethodBinding,
    val listener: PaymentMethodClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.radioOption.setOnClickListener {
            // Passes the holder itself so the adapter reads its current adapterPosition.
            listener.onPaymentMethodSelected(this)
        }
        binding.tvEdit.setOnClickListener {
            listener.onEditPaymentMethodClicked(this)
        }
    }
}
