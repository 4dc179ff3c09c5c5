/*
 * Keeps the inflated upcoming-trip binding on a RecyclerView holder so the adapter can fill the
 * row's views through the public field without looking them up.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemUpcomingMyTripDetailsBinding;

public class UpcomingTripViewHolder extends RecyclerView.ViewHolder {

    public ItemUpcomingMyTripDetailsBinding viewBinding;

    public UpcomingTripViewHolder(ItemUpcomingMyTripDetailsBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

}
