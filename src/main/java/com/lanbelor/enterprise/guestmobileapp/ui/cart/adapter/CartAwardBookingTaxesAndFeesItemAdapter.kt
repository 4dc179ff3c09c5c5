/*
 * Shows a fixed list of award-booking tax and fee sections as RecyclerView rows, one row per
 * TaxesAndFeesSection, filling each row with that section's description and amount.
 * CartAwardsBookingTaxesAndFeesAdapter creates this adapter as the nested list inside its
 * expandable child view.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemAwardBookingTaxesAndFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.domain.cart.TaxesAndFeesSection

class CartAwardBookingTaxesAndFeesItemAdapter(private val taxesAndFeesList: List<TaxesAndFeesSection>):
    RecyclerView.Adapter<TaxesAndFeesHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxesAndFeesHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAwardBookingTaxesAndFeesRowBinding.inflate(inflater, parent, false)
        return TaxesAndFeesHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxesAndFeesHolder, position: Int) {
        // The list is non-null and indexed directly, because RecyclerView only asks for positions
        // below getItemCount.
        val section = taxesAndFeesList[position]
        holder.view.apply {
            tvDescription.text = section.description
            tvAmount.text = section.amount
        }
    }

    override fun getItemCount(): Int {
        return taxesAndFeesList.size
    }
}
