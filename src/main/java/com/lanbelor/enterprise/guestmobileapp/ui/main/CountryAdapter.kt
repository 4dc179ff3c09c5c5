/*
 * Shows countries in a RecyclerView, adding an "all countries" header row at position 0 when not
 * filtering. In that mode every country sits one position lower, and getCurrentPosition undoes the
 * shift for binding and clicks. search swaps in a new list and filter flag, tells the not-found
 * listener whether the list is empty, and rebinds all rows. Row taps come back through
 * CountryClickListener and are turned into the selected country.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import com.lanbelor.enterprise.guestmobileapp.databinding.RowCountryItemBinding

class CountryAdapter(
    private var countryList: List<CountryEntity>,
    private val listener: CountryAdapterListener, private val notFoundListener: NoSearchFoundListener
) : RecyclerView.Adapter<CountryListViewHolder>(),
    CountryClickListener {
    var isFiltering = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListViewHolder {
        val binding = RowCountryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CountryListViewHolder(binding, this)
    }

    override fun onBindViewHolder(
        holder: CountryListViewHolder, position: Int
    ) {
        // Header only in unfiltered mode; every other position maps to a country through
        // getCurrentPosition.
        if (position == 0 && !isFiltering) {
            handleHeader(true, holder)
        } else {
            val countryEntity = countryList[getCurrentPosition(position)]
            holder.binding.name.text = countryEntity.name
            holder.binding.name.contentDescription = countryEntity.name
            handleHeader(false, holder)
        }
    }

    /**
     * Example: 5 countries give 6 rows unfiltered and 5 filtered; an empty list gives 0 rows, so
     * no header appears alone.
     */
    override fun getItemCount(): Int {
        return if (countryList.isNotEmpty()) {
            if (isFiltering) countryList.size else countryList.size + 1
        } else 0
    }

    private fun updateList(airportListTemp: List<CountryEntity>) {
        countryList = airportListTemp
        if (airportListTemp.isEmpty()) {
            notFoundListener.onCountryNotFound(true)
        } else {
            notFoundListener.onCountryNotFound(false)
        }

        // Rebinds everything because the header may appear or disappear and shift every position.
        notifyDataSetChanged()
    }

    fun search(searchList: List<CountryEntity>, isFiltering: Boolean) {
        this.isFiltering = isFiltering
        updateList(searchList)
    }

    override fun onCountryClicked(adapterPosition: Int) {
        listener.onCountrySelected(countryList[getCurrentPosition(adapterPosition)])
    }

    /**
     * Example: unfiltered position 3 maps to list index 2.
     */
    private fun getCurrentPosition(position: Int) = if (isFiltering.not()) position - 1 else position

    private fun handleHeader(show: Boolean, holder: CountryListViewHolder) {
        val binding = holder.binding
        if (show) {
            binding.tvAllCountries.visibility = View.VISIBLE
            binding.name.visibility = View.GONE
            binding.horizontalView.visibility = View.GONE
        } else {
            binding.tvAllCountries.visibility = View.GONE
            binding.name.visibility = View.VISIBLE
            // When filtering, the first country row shows no divider.
            if (isFiltering && holder.layoutPosition == 0) {
                binding.horizontalView.visibility = View.GONE
            } else {
                binding.horizontalView.visibility = View.VISIBLE
            }
        }
        // Disables the header's root view; binding a country to the same holder enables it again.
        binding.root.isEnabled = !show
    }
}
