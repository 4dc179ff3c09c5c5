/*
 * Shows a fixed list of TaxesAndFees in a RecyclerView, one row per entry, writing each entry's
 * description and amount straight into the row binding held by TaxesAndFeesHolder. The list is
 * taken at construction and is not changed here, so showing new data needs a new adapter.
 */
package com.lanbelor.enterprise.guestmobileapp.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemOptionsTaxesAndFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.TaxesAndFees

class OptionsTaxesAndFeesAdapter(private val taxesAndFeesList: List<TaxesAndFees>) : RecyclerView.Adapter<TaxesAndFeesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxesAndFeesHolder {
        return TaxesAndFeesHolder(ItemOptionsTaxesAndFeesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TaxesAndFeesHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays in range.
        val taxesAndFees = taxesAndFeesList[position]
        holder.view.apply {
            tvDescription.text = taxesAndFees.description
            tvAmount.text = taxesAndFees.amount
        }
    }

    override fun getItemCount(): Int {
        return taxesAndFeesList.size
    }
}
