/*
 * Holder for an airport row that reports taps on the whole row through a position-taking function
 * passed in by its creator.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.RowAirportItemBinding

class NearMeItemViewHolder(var binding: RowAirportItemBinding, val onNearestAirportSelected: (adapterPosition: Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION, which is -1, if the row was removed
            // before layout caught up.
            onNearestAirportSelected(adapterPosition)
        }
    }
}
