/*
 * Pages through the non-null bundle items, one BundleFragment per item, and records each created
 * fragment by pager position. getCount and nonNullItem both skip null entries, so pager position i
 * maps to the i-th non-null item of the list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundlesItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class BundleViewPagerAdapter extends FragmentStatePagerAdapter {
    private BundleFragment fragment = null;
    /**
     * Indexed by pager position; slots for positions not yet created hold null.
     */
    private List<BundleFragment> fragments = new ArrayList<>();
    private final Context mContext;
    private final List<BundlesItem> ssrPackageList;

    /**
     * Instantiates a new Pager adapter.
     * @param manager the manager
     */
    public BundleViewPagerAdapter(Context context, FragmentManager manager, List<BundlesItem> ssrPackageList) {
        super(manager);

        mContext = context;
        this.ssrPackageList = ssrPackageList;
    }

    @Override
    public Fragment getItem(int i) {

        BundlesItem ssrPackageItem = nonNullItem(i);

        if (ssrPackageItem != null) {
            fragment = BundleFragment.newInstance(mContext, ssrPackageItem);

        }

        // Records the fragment at its pager position, so getFragments(i) matches position i.
        while (fragments.size() <= i) {
            fragments.add(null);
        }
        fragments.set(i, fragment);

        return fragment;
    }

    /**
     * Example: for [A, null, B], position 1 passes A (seen becomes 1) and skips null without
     * counting it, because && short-circuits, then returns B. A position past the last non-null
     * item gives null.
     */
    private BundlesItem nonNullItem(int position) {
        int seen = 0;
        for (BundlesItem item : ssrPackageList) {
            if (item != null && seen++ == position) {
                return item;
            }
        }
        return null;
    }

    /**
     * Throws IndexOutOfBoundsException for a position beyond every getItem call made so far.
     */
    public BundleFragment getFragments(int i) {
        return fragments.get(i);
    }

    public List<BundlesItem> getSsrPackageList() {
        return ssrPackageList;
    }

    /**
     * Returns the fragment from the latest getItem call, which need not be the one on screen.
     */
    public BundleFragment getFragment() {
        return fragment;
    }

    @Override
    public int getCount() {
        return (int) ssrPackageList.stream().filter(Objects::nonNull).count();
    }


}
