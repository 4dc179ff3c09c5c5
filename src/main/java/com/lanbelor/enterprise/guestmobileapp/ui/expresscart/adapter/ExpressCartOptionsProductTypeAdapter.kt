/*
 * Shows a list of sections. Each row has a title and a nested RecyclerView of that section's
 * passengers. Binding a row passes the section's passenger list to a new
 * ExpressCartOptionsPassengersAdapter, so the two adapters together form a two-level list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentsItemRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.OptionsSections

class ExpressCartOptionsProductTypeAdapter(
    private val sections: List<OptionsSections>
) : RecyclerView.Adapter<SectionsHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SectionsHolder {
        val binding = OptionsCartSegmentsItemRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SectionsHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SectionsHolder,
        position: Int
    ) {
        with(holder.view) {
            val section = sections[position]
            tvProductType.text = section.descriptionTitle
            // Every bind sets a new layout manager and adapter. A recycled row therefore shows
            // only the current section's passengers, never the ones it held before.
            rvTravelersOnSegment.layoutManager = LinearLayoutManager(root.context)
            rvTravelersOnSegment.adapter =
                ExpressCartOptionsPassengersAdapter(sections[position].passengers)
        }
    }

    override fun getItemCount(): Int = sections.size

}
