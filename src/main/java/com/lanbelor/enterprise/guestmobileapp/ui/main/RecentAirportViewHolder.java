/*
 * Holds the views of one recent-search row and forwards a tap on the whole row, with the row's
 * adapter position, to a RecentAirportClickListener. ButterKnife fills the annotated fields in the
 * constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 *
 * bind view's for recent search list
 * */

public class RecentAirportViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvOriginCode)
    public TextView tvOriginCode;

    @BindView(R.id.tvDestCode)
    public TextView tvDestCode;
    @BindView(R.id.tvTravelDate)
    public TextView tvTravelDate;
    @BindView(R.id.ivTripType)
    public ImageView ivTripType;
    RecentAirportClickListener recentAirportClickListener;

    public RecentAirportViewHolder(View view,final RecentAirportClickListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.recentAirportClickListener=listener;

        // getAdapterPosition can return -1 while the row is being removed or rebound, so the
        // listener must check the position.
        view.setOnClickListener(view1 -> recentAirportClickListener.onRecentAirportClick(getAdapterPosition()));
    }
}
