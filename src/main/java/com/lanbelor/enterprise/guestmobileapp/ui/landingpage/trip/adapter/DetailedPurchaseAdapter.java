/*
 * Provides RecyclerView rows inflated from the add_shortcut_list_items layout. Each holder keeps
 * references to an origin-destination label, a price label, a purchase switch and the row's parent
 * layout.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;

import java.util.List;

public class DetailedPurchaseAdapter extends RecyclerView.Adapter<DetailedPurchaseAdapter.MyViewHolder> {

    public DetailedPurchaseAdapter(List<TripsEntry> perLegPassengerDetails, List<String> purchasedServiceDetails) {

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters only. attachToRoot is false because RecyclerView
        // attaches the returned view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_shortcut_list_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Logger.d("");
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Looks up its four views once, when the holder is built, so later binding can reuse them
     * without repeated findViewById calls. Each lookup yields null if the inflated layout has no
     * view with that id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView tvOriginDestPair;
        final TextView tvprice_text;
        final Switch togelForPurchase;
        final RelativeLayout parentPurchaseMain;

        MyViewHolder(View view) {
            super(view);
            parentPurchaseMain = view.findViewById(R.id.parentPurchaseLayout);
            tvOriginDestPair = view.findViewById(R.id.origin_dest_text);
            tvprice_text = view.findViewById(R.id.price_text);
            togelForPurchase = view.findViewById(R.id.switchToPurchase);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
