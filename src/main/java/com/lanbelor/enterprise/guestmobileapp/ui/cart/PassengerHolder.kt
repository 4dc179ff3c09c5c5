/*
 * Holds the row binding so OptionsPTPassengersAdapter fills passenger fields directly.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsCartSegmentTravelerItemRowBinding

class PassengerHolder(val view: OptionsCartSegmentTravelerItemRowBinding) : RecyclerView.ViewHolder(view.root)
