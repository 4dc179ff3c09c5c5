/*
 * Displays travelers in a RecyclerView, one row each with name and date of birth, plus an optional
 * special-service line and an optional lap-infant section. Holders wrap the row binding, and each
 * bind sets every field from the traveler at that position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightTravelersRowBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.Travelers

class FlightTravelersAdapter(private val travelerList: List<Travelers>) :
    RecyclerView.Adapter<FlightTravelersHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightTravelersHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFlightTravelersRowBinding.inflate(inflater, parent, false)
        return FlightTravelersHolder(binding)
    }

    override fun onBindViewHolder(holder: FlightTravelersHolder, position: Int) {
        val traveler = travelerList[position]
        with(holder.view) {
            tvName.text = traveler.name
            tvDob.text = traveler.dob
            // tvSSR is shown only when ssr is non-null and hidden otherwise.
            traveler.ssr?.let {
                tvSSR.text = it
                tvSSR.visibility = View.VISIBLE
            } ?: run { tvSSR.visibility = View.GONE }
            // Both branches set visibility so a recycled row never keeps the infant section of a
            // previously bound traveler. The group shows the infant's name and date of birth only
            // when lapinfant is non-null.
            traveler.lapinfant?.let {
                tvLapInfant.text = it.name
                tvInfantDob.text = it.dob
                idLapInfantGroup.visibility = View.VISIBLE
            } ?: run { idLapInfantGroup.visibility = View.GONE }
        }

    }

    override fun getItemCount(): Int = travelerList.size
}
