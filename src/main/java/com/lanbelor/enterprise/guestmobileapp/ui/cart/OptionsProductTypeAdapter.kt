/*
 * Lists cart sections. Each row shows a title, an optional subject-to-availability note and a
 * nested vertical list of the section's passengers driven by OptionsPTPassengersAdapter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentsItemRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Sections

class OptionsProductTypeAdapter(private val sections: List<Sections>): RecyclerView.Adapter<SectionsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionsHolder =
        SectionsHolder(
            OptionsCartSegmentsItemRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SectionsHolder, position: Int) {

        val data = sections[position]
        with(holder.view) {
            tvProductType.text = data.descriptionTitle
            // Holders are reused, so the note is hidden explicitly when empty. Otherwise a row
            // that showed a note earlier would keep it.
            if (!data.subjectToAvailability.isNullOrEmpty()) {
                tvSubjectAvailability.text = data.subjectToAvailability
                tvSubjectAvailability.visibility = View.VISIBLE
            } else {
                tvSubjectAvailability.visibility = View.GONE
            }
            // Each bind creates a new layout manager and adapter for the nested list.
            with(rvTravelersOnSegment) {
                layoutManager =
                    LinearLayoutManager(
                        root.context
                    )
                // Null passengers set the adapter to null, which clears passengers left from a
                // reused row.
                adapter = data.passengers?.let {
                    OptionsPTPassengersAdapter(it)
                }

            }
        }
    }

    override fun getItemCount() = sections.size
}
