/*
 * Binds one flight status search result row and opens FlightStatusResultDetailActivity when its
 * card is tapped. The click reads the row's layout position at tap time and copies that result's
 * leg list into an ArrayList for the parcelable extra. It passes the search date with call_for
 * "city_search", which sends the detail screen down its "DATA" branch rather than the
 * flight-number one.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightStatusSearchResultBinding;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightstatus.FlightStatusShotModel;

import java.util.ArrayList;
import java.util.List;

public class FlightStatusResultViewHolder extends RecyclerView.ViewHolder {
    public ItemFlightStatusSearchResultBinding binding;

    public FlightStatusResultViewHolder(ItemFlightStatusSearchResultBinding binding, ArrayList<FlightStatusShotModel> data, String beginDate) {
        super(binding.getRoot());
        this.binding = binding;
        binding.flightStatusCard.setOnClickListener(v -> {
            List dataArrayList = data.get(getLayoutPosition()).getDataArrayList();
            ArrayList data1 = new ArrayList(dataArrayList);
            Bundle bundle = new Bundle();
            bundle.putString("flight_date", beginDate);
            bundle.putString("call_for", "city_search");
            bundle.putParcelableArrayList("DATA", data1);
            v.getContext().startActivity(new Intent(v.getContext(), FlightStatusResultDetailActivity.class).putExtras(bundle));
        });
    }
}
