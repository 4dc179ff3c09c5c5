/*
 * Shows recent airport searches in rowitem_recent_search rows and passes a tapped search back to
 * AirportSearchActivity. Each holder gets this adapter as its click listener, so a tap reaches
 * onRecentAirportClick with a position; the position is checked against the list size before
 * onRecentSearchSelected receives the entry. The activity also supplies the one-way and round-trip
 * strings used as icon descriptions.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.util.List;

/**
 *
 * This adapter is to show the recent search result on the screen.
 * This is using AirportSearchActivity to get the list of recent searches made by user.
 * */


public class RecentSearchAdapter extends RecyclerView.Adapter<RecentAirportViewHolder> implements RecentAirportClickListener {
    private List<RecentAirportModal> recentSearchList;
    /**
     * Typed as the activity rather than an interface because it serves both as the selection
     * callback and as the source for getString.
     */
    private AirportSearchActivity listener;


    RecentSearchAdapter(List<RecentAirportModal> recentSearchList,AirportSearchActivity listener) {
        this.listener = listener;
        this.recentSearchList=recentSearchList;
    }

    @Override
    public RecentAirportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowitem_recent_search, parent, false);
        return new RecentAirportViewHolder(itemView,this);
    }

    @Override
    public void onBindViewHolder(RecentAirportViewHolder holder, int position) {

        // Unlike getItemCount, this expects a non-null list, and a null entry leaves the recycled
        // row's old contents.
        if (recentSearchList.get(position) != null) {
            RecentAirportModal recentSelectedAirport = recentSearchList.get(position);

            if (recentSelectedAirport != null) {

                String originCode = recentSelectedAirport.getOriginCode();
                String destinationCode = recentSelectedAirport.getDestinationCode();
                holder.tvOriginCode.setText(originCode);
                holder.tvDestCode.setText(destinationCode);
                holder.tvOriginCode.setContentDescription(originCode);
                holder.tvDestCode.setContentDescription(destinationCode);

                // With both dates the row shows "departure - arrival", and with only a departure
                // it shows that date alone. With neither date, the date text is cleared.
                if (!TextUtils.isEmpty(recentSelectedAirport.getDepartureDate()) && !TextUtils.isEmpty(recentSelectedAirport.getArrivalDate())) {
                    // Each date passes through Validation.convertDateFormat, and the joined text,
                    // such as "dep - arr", is also used as the content description.
                    holder.tvTravelDate.setText(String.format("%s%s%s", Validation.convertDateFormat(recentSelectedAirport.getDepartureDate()), " - ", Validation.convertDateFormat(recentSelectedAirport.getArrivalDate())));
                    holder.tvTravelDate.setContentDescription(String.format("%s%s%s", Validation.convertDateFormat(recentSelectedAirport.getDepartureDate()), " - ", Validation.convertDateFormat(recentSelectedAirport.getArrivalDate())));
                } else if (!TextUtils.isEmpty(recentSelectedAirport.getDepartureDate())) {
                    holder.tvTravelDate.setText(Validation.convertDateFormat(recentSelectedAirport.getDepartureDate()));
                    holder.tvTravelDate.setContentDescription(Validation.convertDateFormat(recentSelectedAirport.getDepartureDate()));
                } else {
                    holder.tvTravelDate.setText("");
                    holder.tvTravelDate.setContentDescription("");
                }

                // Only "one way", in any letter case, selects the arrow icon, and any other trip
                // type shows round trip; a null trip type throws NullPointerException.
                if (recentSelectedAirport.getTripType().equalsIgnoreCase("one way")) {
                    holder.ivTripType.setImageResource(R.drawable.ic_right);
                    holder.ivTripType.setContentDescription(listener.getString(R.string.one_way));

                } else {
                    holder.ivTripType.setImageResource(R.drawable.ic_round_trip);
                    holder.ivTripType.setContentDescription(listener.getString(R.string.round_trip));
                }


            }
        }
    }

    @Override
    public int getItemCount() {
        if (recentSearchList!=null) {
            return recentSearchList.size();
        }
        else{
            return 0; }
    }

    @Override
    public void onRecentAirportClick(int pos) {
        // Rejects -1, which the holder can send while a row is changing, and any index past the
        // end of a list that has shrunk.
        if (pos < 0 || pos >= recentSearchList.size()) {
            return;
        }
        listener.onRecentSearchSelected(recentSearchList.get(pos));
    }
}
