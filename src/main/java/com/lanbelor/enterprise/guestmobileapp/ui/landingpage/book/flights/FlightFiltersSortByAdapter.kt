/*
 * Shows each sort-by option as a checked or unchecked radio row and turns a tap into a single
 * selection. The items are shared mutable objects: a tap sets isSelected true only on items of the
 * tapped type and false on the rest, then hands the whole list to the callback. The adapter sends
 * no change notification itself, so rows show the new state once they are rebound.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutFiltersSortByBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightsFilterSortByData

/** RecyclerView adapter class for the flight filter list - [filterDataList] */
class FlightFiltersSortByAdapter(
    private val filterDataList: List<FlightsFilterSortByData>,
    private val onFlightFilterSortByClicked: (List<FlightsFilterSortByData>) -> Unit
) :
    RecyclerView.Adapter<FlightFiltersSortByAdapter.FilterSortByViewHolder>() {

    companion object {
        private const val TAG = "FlightFiltersAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterSortByViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return FilterSortByViewHolder(
            LayoutFiltersSortByBinding.inflate(layoutInflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FilterSortByViewHolder, position: Int) {
        val data = filterDataList[position]
        holder.viewBinding.rbSortBy.isChecked = data.isSelected
        holder.viewBinding.rbSortBy.text = holder.itemView.context.getString(data.flightSortByType.sortByStringResource)

        // The listener captures the item bound at this position, so the type selected is the one
        // shown when the row was last bound.
        holder.viewBinding.root.setOnClickListener {
            updateFilterSortBySelection(data.flightSortByType)
            onFlightFilterSortByClicked(filterDataList)
        }
    }

    /**
     * Updates [filterDataList] to set the [filterSortByType] as selected instance and remove the prior selection
     */
    private fun updateFilterSortBySelection(filterSortByType: FlightFilterSortByType) {
        // Single selection by type: tapping the second of three options leaves only that one
        // selected, and the list is neither reordered nor replaced.
        filterDataList.forEach { item ->
            item.isSelected = (item.flightSortByType == filterSortByType)
        }
    }

    override fun getItemCount(): Int {
        return filterDataList.size
    }

    //ViewHolder for a sort-by option
    data class FilterSortByViewHolder(val viewBinding: LayoutFiltersSortByBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
