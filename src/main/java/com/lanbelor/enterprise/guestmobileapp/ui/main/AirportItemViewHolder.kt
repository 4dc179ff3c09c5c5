/*
 * Holds one airport row and, on a tap anywhere in it, passes the holder's adapter position to the
 * constructor callback; the position is read when the tap happens, not when the row is bound.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.RowAirportItemBinding

class AirportItemViewHolder(
    var binding: RowAirportItemBinding,
    val onAirportSelected: (adapterPosition: Int) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onAirportSelected.invoke(adapterPosition)
        }
    }

}
