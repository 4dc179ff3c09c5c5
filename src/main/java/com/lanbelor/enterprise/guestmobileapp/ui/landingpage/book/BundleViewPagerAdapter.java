package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundlesItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Pager showing one BundleFragment per bundle item.
 */
class BundleViewPagerAdapter extends FragmentStatePagerAdapter {
    private BundleFragment fragment = null;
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

        BundlesItem ssrPackageItem = ssrPackageList.get(i);

        // For a null item the previously created fragment is returned and recorded again.
        if (ssrPackageItem != null) {
            fragment = BundleFragment.newInstance(mContext, ssrPackageItem);

        }

        // Records every getItem call in call order, so getFragments(i) matches position i only
        // while positions are created once, in order.
        fragments.add(fragment);

        return fragment;
    }

    public BundleFragment getFragments(int i) {
        return fragments.get(i);
    }

    public List<BundlesItem> getSsrPackageList() {
        return ssrPackageList;
    }

    public BundleFragment getFragment() {
        return fragment;
    }

    @Override
    public int getCount() {
        // Null items are not counted: [a, null, b] gives 2.
        return (int) ssrPackageList.stream().filter(Objects::nonNull).count();
    }


}
