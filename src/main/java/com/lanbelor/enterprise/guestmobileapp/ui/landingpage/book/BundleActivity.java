/*
 * Booking step that shows the available bundle packages as swipeable pages with dot tabs, and a
 * Continue button showing the running total fare. The package list comes from the shared
 * DataManager singleton. That singleton also holds the total fare, which updatePrice raises or
 * lowers when a bundle is applied or removed. Page fragments report a code per page through
 * setSsrCodes, and onPageSelected hands that code back to the adapter's fragment. Continue opens
 * one of two seat map screens, chosen by a feature flag, forwarding the segment list and whether a
 * bundle was applied.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.apptimize.ApptimizeVar;
import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBundlesBookitBinding;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundlesItem;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapStatefulActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.ArrayList;
import java.util.List;

public class BundleActivity extends BaseActivityViewBinding implements UpdateBundlePrice {

    private static final String TAG = "BundleActivity";

    @BindView(R.id.tabDots)
    TabLayout tabLayout;
    @BindView(R.id.bundle_child)
    ViewPager viewPager;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private BundleViewPagerAdapter adapter;
    private List<String> ssrCodes;
    ActivityBundlesBookitBinding viewBinding;

    DataManager dataManager;
    /**
     * Set true by an apply and false by a removal, so only the latest change counts.
     */
    boolean isBundleModified = false;

    @OnClick(R.id.btnContinue)
    public void btnContinueClickEvent() {
        // Feature flag picks the new seat map UX or the stateful seat map
        if (ApptimizeVar.createBoolean("android-ff-use-new-seats-ux", false).value()) {
            // Both branches send the same extras and differ only in the target activity; the flag
            // defaults to false, which selects the stateful seat map. segmentArray is read from
            // the intent that launched this screen.
            startActivity(new Intent(BundleActivity.this, SeatMapActivity.class)
                    .putExtra("sender", "PaxInfoScreen")
                    .putStringArrayListExtra("segmentArray", getIntent().getExtras()
                            .getStringArrayList("segmentArray"))
                    .putExtra("isBundleModified", isBundleModified));
        } else {
            startActivity(new Intent(BundleActivity.this, SeatMapStatefulActivity.class)
                    .putExtra("sender", "PaxInfoScreen")
                    .putStringArrayListExtra("segmentArray", getIntent().getExtras()
                            .getStringArrayList("segmentArray"))
                    .putExtra("isBundleModified", isBundleModified));


        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initVariables must run first, because defineVariables uses the dataManager and adapter
        // it creates.
        initVariables();
        defineVariables();
    }

    private void initVariables() {
        ssrCodes = new ArrayList<>();
        dataManager = DataManager.getInstance();
        adapter = new BundleViewPagerAdapter(BundleActivity.this, getSupportFragmentManager(), this.getCombinedSsr());
    }

    /**
     * Adds the boost package and then the bundle package, each only when present, so the adapter
     * gets zero, one or two pages.
     */
    private List<BundlesItem> getCombinedSsr() {
        List<BundlesItem> tempList = new ArrayList<>();
        if (dataManager.getBoostItPackage() != null) {
            tempList.add(dataManager.getBoostItPackage());
        }
        if (dataManager.getBundleItPackage() != null) {
            tempList.add(dataManager.getBundleItPackage());
        }
        return tempList;
    }

    private void defineVariables() {
        tv_title_toolbar.setText(R.string.title_bundles);
        dataManager.setEditSeatFlow(false);
        // With at most two packages, a limit of two keeps every page created while swiping.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);
        // The shared total is formatted by getTwoDecimalFormatAmount and prefixed with a dollar
        // sign; updatePrice rewrites this label in the same way.
        btnContinue.setText(String.format("CONTINUE $%s", UtilityMethods.getTwoDecimalFormatAmount(dataManager.getTotalBookingFare())));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Not used as of now
            }

            @Override
            public void onPageSelected(int i) {
                // ssrCodes.get(i) expects a code to have been added for page i, in page order,
                // through setSsrCodes. When adapter.getFragment returns null, nothing is updated.
                BundleFragment bundleFragment = adapter.getFragment();
                if (bundleFragment != null) {
                    bundleFragment.updateUI(ssrCodes.get(i), i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Not used as of now

            }
        });

    }

    /**
     * Appends rather than replaces; the list index is the page position that onPageSelected reads.
     */
    public void setSsrCodes(String ssrCodes) {
        this.ssrCodes.add(ssrCodes);
    }

    public BundleViewPagerAdapter getAdapter() {
        return adapter;
    }

    /*This method will update the total fare and the Continue button with the modified price*/
    @Override
    public void updatePrice(double amount, boolean isApplied, boolean isRemoved) {
        // Apply adds amount to the shared total and removal subtracts it. For example, total
        // 200.00 and apply 45.00 gives 245.00, and a later removal of 45.00 returns it to 200.00.
        if (isApplied) {
            Toast.makeText(this, "Bundle applied!", Toast.LENGTH_SHORT).show();
            isBundleModified = true;
            dataManager.setTotalBookingFare(amount + dataManager.getTotalBookingFare());
            btnContinue.setText(String.format("CONTINUE $%s", UtilityMethods.getTwoDecimalFormatAmount(dataManager.getTotalBookingFare())));
        } else {
            // isApplied and isRemoved both false still subtract amount and clear the flag, only
            // without the toast.
            if (isRemoved)
                Toast.makeText(this, "Bundle removed!", Toast.LENGTH_SHORT).show();
            isBundleModified = false;
            dataManager.setTotalBookingFare(dataManager.getTotalBookingFare()- amount);
            dataManager.setTotalBookingFare(dataManager.getTotalBookingFare());
            btnContinue.setText(String.format("CONTINUE $%s", UtilityMethods.getTwoDecimalFormatAmount(dataManager.getTotalBookingFare())));
        }
    }
}
