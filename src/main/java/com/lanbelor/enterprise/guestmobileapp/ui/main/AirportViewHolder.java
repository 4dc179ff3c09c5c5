/*
 * Holds the three text views of one airport row, and reports taps on the row to a selection
 * listener as an adapter position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbelor.enterprise.guestmobileapp.R;

class AirportViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name)
    public TextView airportName;
    @BindView(R.id.subArea)
    public TextView subArea;
    @BindView(R.id.tvCodeAirport)
    public TextView tvCodeAirport;

    public AirportViewHolder(View itemView, AirportSelectionListener airportSelectionListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // getAdapterPosition is read at click time, so the listener gets the row's current
        // position, which can be -1 if the row is no longer in the adapter.
        itemView.setOnClickListener(v -> airportSelectionListener.onAirportClick(getAdapterPosition()));
    }
}
