/*
 * Holds the views of one seat-map row, looked up once by id, plus an id supplied by the caller.
 * The adapter reads these public fields directly when it binds the row.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public class SeatViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = SeatViewHolder.class.getSimpleName();
    public Button seat;
    public TextView number;
    public LinearLayout standard, firstClassStandard;
    public Button exitRow;
    /**
     * Caller-supplied value, stored unchanged at construction.
     */
    public int id;
    public TextView headerLabel, seatGroupSubTitle;

    public SeatViewHolder(View view, int id) {
        super(view);
        number = view.findViewById(R.id.number);
        exitRow = view.findViewById(R.id.btnExitRow);
        seat = view.findViewById(R.id.seat);
        // These wrappers are separate containers for the standard and first-class seat layouts.
        standard = view.findViewById(R.id.standard_seat_wrapper);
        firstClassStandard = view.findViewById(R.id.first_class_wrapper);
        this.id = id;
        headerLabel = view.findViewById(R.id.headerLabel);
        seatGroupSubTitle = view.findViewById(R.id.text_premium_desc);
    }
}
