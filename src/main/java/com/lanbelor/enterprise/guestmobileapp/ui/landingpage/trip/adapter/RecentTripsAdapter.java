/*
 * Lists recent trips, each row showing the first segment's origin, the last segment's destination
 * and the trip's date text, with a section header only on the top row. The adapter hands itself to
 * every view holder as the click callback. It forwards each clicked position to the callback given
 * at construction and does nothing when that callback is null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRecentTripBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.TripClickedCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder.RecentTripViewHolder;

import java.util.List;

public class RecentTripsAdapter extends RecyclerView.Adapter<RecentTripViewHolder>
        implements TripClickedCallback {
    private final List<MyTripsJourneyData> recentTrips;
    private TripClickedCallback tripClickedCallback;

    public RecentTripsAdapter(List<MyTripsJourneyData> recentTrips,
            TripClickedCallback tripClickedCallback) {
        this.recentTrips = recentTrips;
        this.tripClickedCallback = tripClickedCallback;
    }

    @NonNull
    @Override
    public RecentTripViewHolder onCreateViewHolder(@NonNull ViewGroup viewgroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
        ItemRecentTripBinding itemRecentTripBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_recent_trip, viewgroup, false);
        return new RecentTripViewHolder(itemRecentTripBinding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentTripViewHolder holder, int position) {

        if (null == recentTrips) {
            return;
        }
        MyTripsJourneyData recentTrip = recentTrips.get(position);
        // Header visibility is set in both branches because a holder that once showed position 0
        // may be recycled to a later position.
        if (position > 0) {
            holder.itemRecentTripBinding.tvRecentTripHeader.setVisibility(View.GONE);
        } else {
            holder.itemRecentTripBinding.tvRecentTripHeader.setVisibility(View.VISIBLE);
        }
        ItemRecentTripBinding binding = holder.itemRecentTripBinding;
        // segments must be non-empty. For a two-segment trip from A to B and then B to C, the row
        // shows origin A and destination C.
        binding.tvOrigin.setText(recentTrip.segments.get(0).flightInfo.origin);
        binding.tvDestination
                .setText(recentTrip.segments.get(recentTrip.segments.size() - 1).flightInfo.destination);
        binding.tvFlightInfo.setText(recentTrip.pnrDateText);

    }

    @Override
    public int getItemCount() {
        return (null == recentTrips) ? 0 : recentTrips.size();
    }

    @Override
    public void onRecentTripClicked(int position) {

        if (null != tripClickedCallback) {
            tripClickedCallback.onRecentTripClicked(position);
        }
    }
}
