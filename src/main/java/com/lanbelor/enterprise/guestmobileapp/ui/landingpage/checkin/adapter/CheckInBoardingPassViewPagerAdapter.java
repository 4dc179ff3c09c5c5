/*
 * Supplies the pages of a fragment pager: each page is a FragmentNormalBoardingPass built from the
 * string at that position in dataList, and the page count is the size of that list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.FragmentNormalBoardingPass;

import java.util.ArrayList;

class CheckInBoardingPassViewPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> dataList = new ArrayList<>();
    private FragmentNormalBoardingPass fragment;
    String confirmationCode;

    public CheckInBoardingPassViewPagerAdapter(FragmentManager fm ) {
        super(fm);
        fragment = null;
    }


    @Override
    public Fragment getItem(int position) {
        // A fragment is built only when some index equals position; when none does, the method
        // returns the fragment left from the previous call, or null before any call.
        for (int i = 0 ; i<dataList.size();i++){
            if (i ==position) {
                Log.e("dataList.get(i)",dataList.get(i));
                fragment = FragmentNormalBoardingPass.newInstance(dataList.get(i));
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets an empty title.
        return "";
    }
}
