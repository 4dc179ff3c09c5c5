/*
 * Turns each upcoming journey into a list row. The row shows the first segment's origin, the last
 * segment's destination, the journey's date text and a status label, and only the first row shows
 * the section header. Tapping a row passes the view and its position to TripClickedCallback, and
 * the row's tags carry the record locator and last name. The status label checks, in order, a
 * cancelled first segment, an outstanding balance and available boarding passes, and otherwise
 * shows a check-in countdown or hides the label.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemUpcomingMyTripDetailsBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.TripClickedCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder.UpcomingTripViewHolder;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritTimeHelper;

import java.util.Calendar;
import java.util.List;

/**
 * This is the Adapter for upcoming trips list
 */

public class UpcomingTripsDetailAdapter extends RecyclerView.Adapter<UpcomingTripViewHolder> {

    /**
     * Holds the caller's list as given, without a copy. A null list gives zero rows.
     */
    private final List<MyTripsJourneyData> upcomingJourney;
    /**
     * May be null, in which case taps do nothing.
     */
    private TripClickedCallback tripClickedCallback;


    public UpcomingTripsDetailAdapter(List<MyTripsJourneyData> items, TripClickedCallback tripClickedCallback) {
        upcomingJourney = items;
        this.tripClickedCallback = tripClickedCallback;
    }

    @Override
    public UpcomingTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        ItemUpcomingMyTripDetailsBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upcoming_my_trip_details, parent, false);
        return new UpcomingTripViewHolder(layoutBinding);

    }

    @Override
    public void onBindViewHolder(UpcomingTripViewHolder holder, int position) {
        if (upcomingJourney != null && position >= 0) {
            MyTripsJourneyData retrievebookingJourney = upcomingJourney.get(position);
            // Recycled rows reset the header each time, so only position 0 ever shows it.
            if (position > 0) {
                holder.viewBinding.upcomingTripHeader.setVisibility(View.GONE);
            } else {
                holder.viewBinding.upcomingTripHeader.setVisibility(View.VISIBLE);
            }

            // Each journey needs at least one segment. A single-segment journey uses the same
            // segment for origin and destination.
            holder.viewBinding.origin.setText(retrievebookingJourney.segments.get(0).flightInfo.origin);
            holder.viewBinding.destination.setText(retrievebookingJourney.segments.get(retrievebookingJourney.segments.size() - 1).flightInfo.destination);
            holder.viewBinding.flightInfo.setText(retrievebookingJourney.pnrDateText);
            // Tags let click handlers read the booking keys straight from the tapped view.
            holder.viewBinding.getRoot().setTag(R.id.tag_locator, retrievebookingJourney.recordLocator);
            holder.viewBinding.getRoot().setTag(R.id.tag_last_name, retrievebookingJourney.lastName);
            // The listener captures the position at bind time and is replaced whenever the row is
            // bound again.
            holder.viewBinding.getRoot().setOnClickListener(view -> {
                if (tripClickedCallback != null) {
                    tripClickedCallback.viewTripDetailsClick(view, position);
                }
            });

            setUpStatusLabelIndicator(holder,retrievebookingJourney);



        }


    }

    /**
     * The first matching case sets the label. Example: a journey with a balance of 25.0 and
     * boarding passes available shows "attention needed" in red, because the balance check comes
     * first.
     */
    private void setUpStatusLabelIndicator(UpcomingTripViewHolder holder, MyTripsJourneyData retrievebookingJourney) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int differenceOfTime = SpiritTimeHelper.checkinMinutesRemaining(calendar, retrievebookingJourney);

        // A journey with no scheduling skips the cancellation check. When scheduling is present,
        // originFlightStatus must not be null.
        if (retrievebookingJourney.segments.get(0).scheduling != null && retrievebookingJourney.segments.get(0).scheduling.originFlightStatus.equalsIgnoreCase("cancelled")) {
            setUpTextAndColor(holder, R.color.error_red, holder.itemView.getContext().getString(R.string.attention_needed));
            holder.viewBinding.checkinStatus.setVisibility(View.VISIBLE); // When flight cancelled

        } else if (retrievebookingJourney.balanceDue != null && retrievebookingJourney.balanceDue.outstandingBalance > 0.0) {
            setUpTextAndColor(holder, R.color.error_red, holder.itemView.getContext().getString(R.string.attention_needed)); // When flight which is having Customer outstanding balance
        } else if (retrievebookingJourney.boardingPassesAvailable) {
            setUpTextAndColor(holder, R.color.on_time_color_code, holder.itemView.getContext().getString(R.string.boarding_pass_available)); //  when boarding pass is available
        } else {
            // Zero or negative minutes remaining hide the label.
            if (differenceOfTime > 0) {
                setUpTextAndColor(holder, R.color.on_time_color_code, getCheckInStatus(holder, differenceOfTime)); //when flight is not cancelled and not having outstanding balance and boarding pass is not available but we are showing check in status for that
            } else {
                holder.viewBinding.checkinStatus.setVisibility(View.GONE); //Hiding the  check in status
            }

        }
    }

    /**
     * Always makes the label visible, since a recycled row may have hidden it.
     */
    private void setUpTextAndColor(UpcomingTripViewHolder holder, int res, String status) {
        holder.viewBinding.checkinStatus.setVisibility(View.VISIBLE);
        holder.viewBinding.checkinStatus.setTextColor(holder.itemView.getContext().getColor(res));
        holder.viewBinding.checkinStatus.setText(status);

    }

    /**
     * Sixty minutes or more show whole hours, rounded down. Example: 135 gives 2 with "s", and 60
     * gives 1 with an empty suffix. Below 60, the minutes show unchanged, so 45 gives 45 with "s".
     */
    private String getCheckInStatus(UpcomingTripViewHolder upcomingTripViewHolder, int differenceOfTime) {
        String status;
        Resources resources = upcomingTripViewHolder.viewBinding.getRoot().getResources();
        if (differenceOfTime >= 60) {
            int hours = differenceOfTime / 60;
            status = String.format(resources.getString(R.string.check_in_available_hours_remaining), hours, hours == 1 ? "" : "s");
        } else {
            int minutes = differenceOfTime % 60;
            status = String.format(resources.getString(R.string.check_in_available_minutes_remaining), minutes, minutes == 1 ? "" : "s");
        }
        return status;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return upcomingJourney != null ? upcomingJourney.size() : 0;
    }
}
