/*
 * Lists cart sections, and each row shows a title, an optional label and a nested RecyclerView of
 * that section's passengers, driven by CartPassengersAdapter. showUnitsViews is passed down so
 * that sections and passengers agree on whether units appear. A null section list gives zero rows.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.SectionsRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Sections

class SectionsAdapter(
    private val sectionsData: List<Sections>?,
    private val showUnitsViews: Boolean
) : RecyclerView.Adapter<SectionsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SectionsRowBinding.inflate(layoutInflater, parent, false)
        return SectionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionsViewHolder, position: Int) {
        holder.binding.sectionsTitleTv.text = sectionsData?.get(position)?.descriptionTitle
        holder.binding.sectionsTitleTv.visibility = View.VISIBLE
        // The label is only shown on the first section
        if (showUnitsViews && position == 0) {
            holder.binding.sectionsLabelTv.text = sectionsData?.get(position)?.descriptionLabel
            holder.binding.sectionsLabelTv.visibility = View.VISIBLE
        } else {
            holder.binding.sectionsLabelTv.visibility = View.GONE
        }
        // Each bind installs a new layout manager and adapter for this position's passengers, so a
        // recycled holder drops the previous section's rows. Null passengers give an empty nested
        // list.
        holder.binding.cartPassengersRv.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = CartPassengersAdapter(
                sectionsData?.get(position)?.passengers,
                showUnitsViews
            )
        }
    }

    override fun getItemCount(): Int {
        return sectionsData?.size ?: 0
    }

}
