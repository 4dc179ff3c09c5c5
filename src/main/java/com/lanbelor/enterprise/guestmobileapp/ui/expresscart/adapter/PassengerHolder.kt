/*
 * Wraps an inflated passenger row binding so the adapter can reach its name and amount views.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentTravelerItemRowBinding

class PassengerHolder(val view: OptionsCartSegmentTravelerItemRowBinding) :
    RecyclerView.ViewHolder(view.root)
