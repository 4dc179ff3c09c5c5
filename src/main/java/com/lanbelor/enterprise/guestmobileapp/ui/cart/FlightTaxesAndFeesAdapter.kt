/*
 * Displays a list of tax and fee entries in a RecyclerView, one row per entry showing its
 * description and amount. Each row is inflated from its row binding and held in a
 * TaxesAndFeesHolder. The list is fixed at construction, so the item count is always its size.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightTaxesAndFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFees

class FlightTaxesAndFeesAdapter(private val taxesAndFeesList: List<TaxesAndFees>) :
    RecyclerView.Adapter<TaxesAndFeesHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxesAndFeesHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFlightTaxesAndFeesRowBinding.inflate(inflater, parent, false)
        return TaxesAndFeesHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxesAndFeesHolder, position: Int) {
        val taxAndFees = taxesAndFeesList[position]
        holder.view.tvDescription.text = taxAndFees.description
        holder.view.tvAmount.text = taxAndFees.amount
    }

    override fun getItemCount(): Int = taxesAndFeesList.size
}
