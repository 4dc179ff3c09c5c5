/*
 * Supplies one passenger-detail page per segment of the given booking data. Every page shows the
 * same passenger list. Taps from any page come back through this adapter, which forwards them with
 * its own passenger at the tapped index.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.SegmentsItem;

import java.util.List;

public class PaxDetailFragmentPagerAdapter extends FragmentStateAdapter implements PassengerDetailsListener {
    private final Data data;
    List<PassengersItem> passengers;
    TripDetailsPaxDetailsListener listener;

    public PaxDetailFragmentPagerAdapter(FragmentActivity fragmentActivity, List<PassengersItem> passengersItems, Data pnr, TripDetailsPaxDetailsListener listener) {
        super(fragmentActivity);
        this.data = pnr;
        this.passengers = passengersItems;
        this.listener = listener;

    }

    @Override
    public Fragment createFragment(int position) {
        // Position maps straight to a segment index, valid because getItemCount returns exactly
        // the segment count.
        SegmentsItem segment = data.segments.get(position);
        return PassengerDetailFragment.newInstance(passengers, segment, this);
    }

    @Override
    public int getItemCount() {
        // With no data, a null segment list or an empty one, the pager shows no pages, so
        // createFragment is never called.
        if (data != null && data.segments != null && data.segments.size() > 0) {
            return data.segments.size();
        } else
            return 0;
    }


    /**
     * Passes a passenger tap from any page to the screen-level listener, with this adapter's
     * passenger at the tapped row (every page lists the same passengers in the same order).
     */
    @Override
    public void triggerPassengerDetailFragment(int position, com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem pax) {
        // The pax argument is ignored and the passenger is taken from this adapter's list, so
        // position must be within that list.
        listener.startPaxDetailsDialogFragment(position, passengers.get(position));
    }
}
