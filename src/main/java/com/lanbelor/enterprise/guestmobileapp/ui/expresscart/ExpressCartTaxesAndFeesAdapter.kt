/*
 * Lists taxes and fees, one row each with a description and an amount. ExpressCartSeatsAdapter
 * uses it for the trailing taxes row of the seats card.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightTaxesAndFeesRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.TaxesAndFeesViewHolder
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.TaxesAndFees

class ExpressCartTaxesAndFeesAdapter(
    private val taxesAndFees: List<TaxesAndFees>
) : RecyclerView.Adapter<TaxesAndFeesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxesAndFeesViewHolder =
        ItemFlightTaxesAndFeesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::TaxesAndFeesViewHolder)

    /**
     * Both text fields are overwritten on every bind, so a recycled holder never keeps an earlier
     * row's values.
     */
    override fun onBindViewHolder(holder: TaxesAndFeesViewHolder, position: Int) {
        holder.binding.run {
            tvDescription.text = taxesAndFees[position].description
            tvAmount.text = taxesAndFees[position].amount
        }
    }

    /**
     * The row count follows the list. The seats adapter builds this adapter only when the list is
     * non-empty.
     */
    override fun getItemCount() = taxesAndFees.size
}
