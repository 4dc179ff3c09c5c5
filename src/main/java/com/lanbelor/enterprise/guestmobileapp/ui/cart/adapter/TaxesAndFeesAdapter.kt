/*
 * Shows flight taxes and fees from the legacy network model as rows of description and amount,
 * using holders built from ItemFlightTaxesAndFeesRowBinding. A null list yields zero rows.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightTaxesAndFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFees

class TaxesAndFeesAdapter(private val taxesAndFees: List<TaxesAndFees>?):
    RecyclerView.Adapter<TaxesAndFeesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxesAndFeesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFlightTaxesAndFeesRowBinding.inflate(inflater, parent, false)
        return TaxesAndFeesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxesAndFeesViewHolder, position: Int) {
        with(holder.binding) {
            // A null entry at this position skips binding, so the row keeps whatever text its
            // holder showed last.
            taxesAndFees?.get(position)?.let {
                tvDescription.text = it.description
                tvAmount.text = it.amount
            }
        }
    }

    override fun getItemCount(): Int {
        return taxesAndFees?.size ?: 0
    }
}
