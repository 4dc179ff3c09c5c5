/*
 * Shows one checkbox row per filter type, labelled from the type's string resource formatted with
 * its flight count, and greys out rows whose count is zero. Tapping an enabled row flips its
 * checkbox and writes the new state into every list entry of the same filter type. It then hands
 * the whole list, mutated in place, to the click callback, so the caller receives the list itself
 * rather than a single entry.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutFiltersByBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FilterTypeData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterType

/**
 * Handles interaction for Types by which flight options can be filtered
 */
class FlightFiltersTypeAdapter(
    private val filterDataList: List<FilterTypeData>,
    private val onFlightFilterTypeClick: (List<FilterTypeData>) -> Unit
) :
    RecyclerView.Adapter<FlightFiltersTypeAdapter.FilterByViewHolder>() {
    data class FilterByViewHolder(val viewBinding: LayoutFiltersByBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterByViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val stateViewBinding =
            LayoutFiltersByBinding.inflate(inflater, parent, false)
        return FilterByViewHolder(stateViewBinding)
    }

    override fun onBindViewHolder(
        holder: FilterByViewHolder,
        position: Int
    ) {
        val filterData = filterDataList[position]
        holder.viewBinding.cbFilterBy.isChecked = filterData.isSelected
        holder.viewBinding.cbFilterBy.text = holder.itemView.context.getString(
            filterData.flightFilterType.filterStringResource,
            filterData.flightsFilterCount,
        )

        // A count of zero both disables the checkbox and removes the row's click listener. The
        // null listener is needed because recycled holders may still carry a listener from an
        // earlier, enabled row.
        holder.viewBinding.cbFilterBy.isEnabled = filterData.flightsFilterCount != 0

        if (filterData.flightsFilterCount != 0) {
            holder.viewBinding.root.setOnClickListener {
                updateFilterBySelection(holder, filterData.flightFilterType)
                onFlightFilterTypeClick.invoke(filterDataList)
            }
        } else {
            holder.viewBinding.root.setOnClickListener(null)
        }
    }

    /**
     * The checkbox is flipped first, and its new value becomes the source of truth for the data.
     * Deselecting an entry also resets its count to 0, so on the next bind that row is shown
     * disabled and can't be clicked.
     */
    private fun updateFilterBySelection(
        holder: FilterByViewHolder,
        flightFilterType: FlightFilterType,
    ) {
        holder.viewBinding.cbFilterBy.isChecked = !holder.viewBinding.cbFilterBy.isChecked

        filterDataList.forEach { filterData ->
            if (filterData.flightFilterType == flightFilterType) {
                filterData.isSelected = holder.viewBinding.cbFilterBy.isChecked
                if (!filterData.isSelected) {
                    filterData.flightsFilterCount = 0
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return filterDataList.size
    }

    companion object {
        private const val TAG = "FlightFiltersAdapter"
    }
}
