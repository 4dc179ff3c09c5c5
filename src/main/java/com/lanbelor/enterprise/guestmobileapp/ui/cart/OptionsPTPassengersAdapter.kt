/*
 * Binds one passenger per row, setting the name and amount. OptionsProductTypeAdapter attaches
 * this adapter inside each section row.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentTravelerItemRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Passengers

class OptionsPTPassengersAdapter(private val passengers: List<Passengers>): RecyclerView.Adapter<PassengerHolder>() {

    /**
     * attachToRoot false lets RecyclerView attach the row itself while applying the parent's
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerHolder =
        PassengerHolder(
            OptionsCartSegmentTravelerItemRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: PassengerHolder, position: Int) {
        val data = passengers[position]
        with(holder.view) {
            tvPassengerName.text = data.name
            tvAmount.text = data.amount
        }
    }

    /**
     * The list is held as given, so the count follows its size.
     */
    override fun getItemCount() = passengers.size
}
