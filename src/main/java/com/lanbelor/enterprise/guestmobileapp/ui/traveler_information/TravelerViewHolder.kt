/*
 * RecyclerView holder for one passenger row. It keeps the PassengerItemLayout binding so the
 * adapter can fill the row's views directly.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.PassengerItemLayoutBinding

class TravelerViewHolder(val passengerItemLayoutBinding: PassengerItemLayoutBinding) :
    RecyclerView.ViewHolder(passengerItemLayoutBinding.root)
