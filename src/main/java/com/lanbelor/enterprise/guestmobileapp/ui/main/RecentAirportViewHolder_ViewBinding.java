/*
 * Fills the four view fields of a RecentAirportViewHolder from a row view and clears them again.
 * The constructor finds each id under the source and casts it, throwing if one is missing or has
 * the wrong type. unbind sets the fields to null and may be called only once.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 *
 * Bind ids to their respective holders
 * */


public class RecentAirportViewHolder_ViewBinding implements Unbinder {
    private RecentAirportViewHolder target;

    public RecentAirportViewHolder_ViewBinding(RecentAirportViewHolder target, View source) {
        this.target = target;

        target.tvOriginCode = Utils.findRequiredViewAsType(source, R.id.tvOriginCode, "field 'tvOriginCode'", TextView.class);
        target.tvDestCode = Utils.findRequiredViewAsType(source, R.id.tvDestCode, "field 'tvDestCode'", TextView.class);
        target.tvTravelDate = Utils.findRequiredViewAsType(source, R.id.tvTravelDate, "field 'tvTravelDate'", TextView.class);
        target.ivTripType = Utils.findRequiredViewAsType(source, R.id.ivTripType, "field 'ivTripType'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecentAirportViewHolder target = this.target;
        // target is cleared just after this check, so a second unbind fails here with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOriginCode = null;
        target.tvDestCode = null;
        target.tvTravelDate = null;
        target.ivTripType = null;
    }
}
