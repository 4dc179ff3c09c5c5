/*
 * Holds one country row's binding and reports taps on the whole row to the given listener by
 * position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.RowCountryItemBinding

class CountryListViewHolder(val binding: RowCountryItemBinding, val listener: CountryClickListener):
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // layoutPosition is the position from the latest layout pass, which can differ from
            // the adapter's position while updates are pending.
            listener.onCountryClicked(layoutPosition)
        }
    }
}
