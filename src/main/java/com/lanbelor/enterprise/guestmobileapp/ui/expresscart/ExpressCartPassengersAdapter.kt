/*
 * Shows one RecyclerView row per passenger with the name and amount, plus the unit when
 * showUnitsViews is set, reusing the cart's CartPassengersViewHolder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.CartPassengerViewBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.CartPassengersViewHolder
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Passengers

class ExpressCartPassengersAdapter(
    private val cartPassengersData: List<Passengers>,
    private val showUnitsViews: Boolean
) :
    RecyclerView.Adapter<CartPassengersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPassengersViewHolder =
        CartPassengerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::CartPassengersViewHolder)

    override fun onBindViewHolder(holder: CartPassengersViewHolder, position: Int) {

            holder.binding.sectionsPassengerName.text = cartPassengersData[position].name
            holder.binding.sectionsPricingTv.text = cartPassengersData[position].amount

            // The flag is fixed for each adapter, so every row in one list either shows its unit
            // or hides it. isGone removes the view from layout so it takes no space.
            if (showUnitsViews) {
                holder.binding.sectionsUnitTv.isVisible = true
                holder.binding.sectionsUnitTv.text = cartPassengersData[position].unit
            } else {
                holder.binding.sectionsUnitTv.isGone = true
            }
    }

    /**
     * An empty passengers list gives zero rows.
     */
    override fun getItemCount() = cartPassengersData.size
}
