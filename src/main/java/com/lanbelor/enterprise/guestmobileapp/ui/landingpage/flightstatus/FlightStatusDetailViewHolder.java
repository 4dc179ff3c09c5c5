package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightStatusSearchResultDetailBinding;

/**
 * This class is used to store the view
 * in recycler view for flight status detail.
 */
public class FlightStatusDetailViewHolder extends RecyclerView.ViewHolder {

    public ItemFlightStatusSearchResultDetailBinding binding;

    public FlightStatusDetailViewHolder(ItemFlightStatusSearchResultDetailBinding binding) {
        // The binding's root becomes the item view that RecyclerView recycles. The binding is kept
        // so a row can be refilled without looking its views up again.
        super(binding.getRoot());
        this.binding = binding;
    }
}
