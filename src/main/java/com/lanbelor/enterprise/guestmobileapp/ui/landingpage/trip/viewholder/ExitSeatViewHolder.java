package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.ExitSeatInfoRowBinding;

/**
 * This class is created to work as a view holder for the exit row information.
 */
public class ExitSeatViewHolder extends RecyclerView.ViewHolder {
    public TextView exitSeatInfo;

    /**
     * Keeps only the exit-row text view. The binding is not stored, so callers reach the row
     * through exitSeatInfo.
     */
    public ExitSeatViewHolder(ExitSeatInfoRowBinding itemView) {
        super(itemView.getRoot());
        exitSeatInfo = itemView.exitRowInfo;
    }
}
