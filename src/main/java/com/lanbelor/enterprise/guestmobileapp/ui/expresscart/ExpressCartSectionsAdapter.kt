/*
 * Lists the sections of one segment. Each row shows the section title, shows the description label
 * only on the first row when showUnitsViews is set, and nests a passenger list built with the same
 * flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.SectionsRowBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.SectionsViewHolder
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain.Sections

class ExpressCartSectionsAdapter(
    private val sectionsData: List<Sections>,
    private val showUnitsViews: Boolean
) :
    RecyclerView.Adapter<SectionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionsViewHolder =
        SectionsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::SectionsViewHolder)

    override fun onBindViewHolder(holder: SectionsViewHolder, position: Int) {
        // The title is shown on every row regardless of the flag.
        holder.binding.sectionsTitleTv.text = sectionsData[position].descriptionTitle
        holder.binding.sectionsTitleTv.isVisible = true
        // The label appears only on the first section. It is hidden first, then made visible here
        // for that section.
        holder.binding.sectionsLabelTv.isVisible = false
        // For example, with three sections and the flag set, only row 0 shows its label. With the
        // flag off, no row shows one.
        if (showUnitsViews && position == 0) {
            holder.binding.sectionsLabelTv.text = sectionsData[position].descriptionLabel
            holder.binding.sectionsLabelTv.isVisible = true
        }
        // A new layout manager and passengers adapter are attached on each bind, so a recycled
        // holder always lists the passengers of its current position.
        holder.binding.cartPassengersRv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = ExpressCartPassengersAdapter(sectionsData[position].passengers, showUnitsViews)
        }
    }

    override fun getItemCount() = sectionsData.size
}
