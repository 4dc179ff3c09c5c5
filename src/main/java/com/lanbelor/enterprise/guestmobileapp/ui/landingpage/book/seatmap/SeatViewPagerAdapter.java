/*
 * Feeds a ViewPager with one SeatFragment per element of a JSON array, so the page count matches
 * the array length.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.json.JSONArray;

class SeatViewPagerAdapter extends FragmentPagerAdapter {

    private final JSONArray responseArray;

    public SeatViewPagerAdapter(FragmentManager fm, JSONArray responseArray, boolean fromBookFlow){
        super(fm);
        this.responseArray = responseArray;
    }

    @Override
    public Fragment getItem(int position) {
        // optJSONObject returns null when the element at this position is not a JSON object, and
        // that null is passed on to newInstance unchanged.
        return SeatFragment.newInstance(responseArray.optJSONObject(position));
    }

    @Override
    public int getCount() {
        return responseArray.length();
    }
}
