/*
 * Screen that shows flight details as a swipeable pager with one page per leg. On creation it
 * inflates its binding and sets up the toolbar with a title and a Done action. It then reads the
 * segment list from the launching intent, flattens every segment's legs into one list, and hands
 * both lists to FlightDetailPagerAdapter with dot tabs. The binding field is set in
 * onAppActivityCreate and also read by getToolbarAndContainerViewsForInsets and onChange, so those
 * need it assigned first.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityFlightDetailBinding;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Leg;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Segment;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.FlightDetailPagerAdapter;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;

import java.util.ArrayList;
import java.util.List;

public class FlightDetailActivity extends BaseRestoreActivity {

    private static final String TAG = "FlightDetailActivity";

    //region Binding Variables
    private ActivityFlightDetailBinding activityFlightDetailBinding;
    //endregion


    @Override
    public void onAppActivityCreate() {
        activityFlightDetailBinding = ActivityFlightDetailBinding.inflate(getLayoutInflater());
        setContentView(activityFlightDetailBinding.getRoot());

        // The extras must hold a Serializable ArrayList of Segment under segment_list; with no
        // extras or no such entry, the cast or segments.toString() below throws.
        Bundle bundle = getIntent().getExtras();

        // region settingup toolbar
        activityFlightDetailBinding.activityFlightDetailToolbar.ivBackToolbar.setVisibility(View.GONE);
        activityFlightDetailBinding.activityFlightDetailToolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        activityFlightDetailBinding.activityFlightDetailToolbar.tvTitleToolbar.setText("Flight Information");

        activityFlightDetailBinding.activityFlightDetailToolbar.tvActionToolbar.setVisibility(View.VISIBLE);
        activityFlightDetailBinding.activityFlightDetailToolbar.tvActionToolbar.setText("Done");
        // Done calls onBackPressed, so it leaves the screen by the same path as the system back
        // button.
        activityFlightDetailBinding.activityFlightDetailToolbar.tvActionToolbar.setOnClickListener(v -> onBackPressed());
        // endregion

        ArrayList<Segment> segments = (ArrayList<Segment>) bundle.getSerializable("segment_list");
        Log.e("segment_list", "" + segments.toString());

        ArrayList<Leg> legAvailables = new ArrayList<>();

        for (Segment segment : segments) {
            String identfier = segment.getIdentifier().getIdentifier();
            List<Leg> legsFromSegment = segment.getLegs();
            for (Leg leg : legsFromSegment) {
                // Tagging lets each leg carry its segment's identifier after legs from all
                // segments are merged; for example, segments with 2 and 1 legs give three pages,
                // and the first two carry the first segment's identifier.
                leg.setIdentifier(identfier);
                legAvailables.add(leg);
            }
        }


        // With no segments no adapter is set and the pager stays empty; segments that have no legs
        // give an adapter with zero pages.
        if (segments.size() > 0) {
            FlightDetailPagerAdapter flightDetailPagerAdapter = new FlightDetailPagerAdapter(getSupportFragmentManager(), legAvailables,
                    segments);
            activityFlightDetailBinding.containerChild.setAdapter(flightDetailPagerAdapter);
            // The true argument makes the tabs refresh when the adapter's content changes, and the
            // tabs serve as page dots.
            activityFlightDetailBinding.tabDots.setupWithViewPager(activityFlightDetailBinding.containerChild, true);
        }
    }

    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        return new InsetViews(activityFlightDetailBinding.activityFlightDetailToolbar.layoutToolbar, activityFlightDetailBinding.getRoot());
    }

    @Override
    public void onChange(boolean b) {
        boolean hideAction = false;
        // When b is true the online view is shown, built with the offline text from
        // getOfflineText; otherwise the offline view is shown, and both get the same hideAction.
        if (b) {
            setOnlineView(
                    SpannableStringExtensionKt.getOfflineText(this, activityFlightDetailBinding.activityFlightDetailToolbar.errorOffline),
                    activityFlightDetailBinding.activityFlightDetailToolbar.errorOffline,
                    hideAction,
                    true);
        } else {
            setOfflineView(
                    activityFlightDetailBinding.activityFlightDetailToolbar.errorOffline,
                    hideAction);
        }
    }
}
