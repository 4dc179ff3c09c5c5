/*
 * Shows a fixed list of passengers in a RecyclerView, one row per entry, with each passenger's
 * name and amount. ExpressCartOptionsProductTypeAdapter creates one of these for every section row
 * it binds.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentTravelerItemRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Passenger

class ExpressCartOptionsPassengersAdapter(
    private val passengers: List<Passenger>
) : RecyclerView.Adapter<PassengerHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassengerHolder {
        val binding = OptionsCartSegmentTravelerItemRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PassengerHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PassengerHolder,
        position: Int
    ) {
        with(holder.view) {
            val passenger = passengers[position]
            tvPassengerName.text = passenger.name
            // A blank amount, such as "" or "   ", is shown as "-" so the amount cell is never
            // left empty.
            tvAmount.text = passenger.amount.ifBlank { "-" }
        }
    }

    override fun getItemCount(): Int = passengers.size

}
