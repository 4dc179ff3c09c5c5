/*
 * FragmentStatePagerAdapter that builds one FlightDetailFragment per leg, passing it the page
 * position, the leg and the first segment. The page count is the size of the leg list. Fragments
 * are created by position on demand and may be destroyed and rebuilt from saved state as the user
 * swipes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Leg;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Segment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.FlightDetailFragment;

import java.util.ArrayList;

public class FlightDetailPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Leg> legValue;
    private final ArrayList<Segment> segmentAvailables;

    public FlightDetailPagerAdapter(FragmentManager fm, ArrayList<Leg> legValue, ArrayList<Segment> segmentAvailables) {
        super(fm);
        this.legValue = legValue;
        this.segmentAvailables = segmentAvailables;
    }


    @Override
    public Fragment getItem(int position) {
        // Every page gets segmentAvailables.get(0), whichever segment its leg came from, so the
        // segment list must not be empty.
        return FlightDetailFragment.newInstance(position, legValue.get(position), segmentAvailables.get(0));
    }

    @Override
    public int getCount() {
        return legValue.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title gives each tab no text.
        return "";
    }
}
