package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsRowBinding;

/**
 * This class is created to work as a view holder for the option layout.
 * It holds the views for the included passenger names and lap infants.
 */
public class OptionsViewHolder extends RecyclerView.ViewHolder {
    public TextView paxNameTv;
    public ImageView includedPaxIv;
    public TextView lapInfantTv;
    public ImageView includedLapInfantIv;

    /**
     * Caches the four row views from the binding so the adapter can set names and included-check
     * icons without looking them up on every bind.
     */
    public OptionsViewHolder(OptionsRowBinding itemView) {
        super(itemView.getRoot());
        paxNameTv = itemView.paxNames;
        includedPaxIv = itemView.includedCheck;
        lapInfantTv = itemView.lapInfant;
        includedLapInfantIv = itemView.lapInfantIncludedCheck;
    }
}
