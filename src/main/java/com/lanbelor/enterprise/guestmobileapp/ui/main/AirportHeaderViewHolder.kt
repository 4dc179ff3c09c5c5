/*
 * Wraps the inflated airport header layout in a RecyclerView view holder and adds no behavior of
 * its own.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemHeaderAirportBinding

class AirportHeaderViewHolder(var binding: ItemHeaderAirportBinding) : RecyclerView.ViewHolder(
    binding.root
) {
}
