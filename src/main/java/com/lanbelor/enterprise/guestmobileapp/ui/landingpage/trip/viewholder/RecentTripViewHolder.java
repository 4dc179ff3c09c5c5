/*
 * Holds the view binding for one recent-trip row and turns a tap anywhere on the row into a
 * position-based callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRecentTripBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.TripClickedCallback;

public class RecentTripViewHolder extends RecyclerView.ViewHolder {

    public ItemRecentTripBinding itemRecentTripBinding;
    private TripClickedCallback callback;

    public RecentTripViewHolder(ItemRecentTripBinding itemRecentTripBinding, TripClickedCallback callback) {
        super(itemRecentTripBinding.getRoot());
        this.itemRecentTripBinding = itemRecentTripBinding;
        this.callback = callback;

        // The listener is attached once, when the holder is created, so the position is read at
        // click time; getAdapterPosition() can return NO_POSITION (-1) while the row is being
        // removed. A null callback makes taps do nothing.
        itemRecentTripBinding.getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.onRecentTripClicked(getAdapterPosition());
            }
        });

    }

}
