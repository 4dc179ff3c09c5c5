/*
 * Holds one traveler row's view binding so that FlightTravelersAdapter can set its fields when
 * binding.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightTravelersRowBinding

class FlightTravelersHolder(val view: ItemFlightTravelersRowBinding) : RecyclerView.ViewHolder(view.root)
