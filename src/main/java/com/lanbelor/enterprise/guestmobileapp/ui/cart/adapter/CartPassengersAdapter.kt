/*
 * Binds the passenger rows of a cart section: each Passengers entry shows its name and amount, and
 * its unit only when showUnitsViews is set. A null list counts as zero rows, so RecyclerView is
 * never asked to bind from it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.CartPassengerViewBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Passengers

class CartPassengersAdapter(
    private val cartPassengersData: List<Passengers>?,
    private val showUnitsViews: Boolean
) : RecyclerView.Adapter<CartPassengersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPassengersViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CartPassengerViewBinding.inflate(layoutInflater, parent, false)
        return CartPassengersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartPassengersViewHolder, position: Int) {
        holder.binding.sectionsPassengerName.text = cartPassengersData?.get(position)?.name
        holder.binding.sectionsPricingTv.text = cartPassengersData?.get(position)?.amount

        // Both branches set the unit view's visibility, so a recycled holder does not carry over
        // the state of an earlier row. With showUnitsViews false, the unit text is not bound.
        if (showUnitsViews) {
            holder.binding.sectionsUnitTv.visibility = View.VISIBLE
            holder.binding.sectionsUnitTv.text = cartPassengersData?.get(position)?.unit
        } else {
            holder.binding.sectionsUnitTv.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return cartPassengersData?.size ?: 0
    }

}
