/*
 * Shows the individual legs of one flight status result in a list, under a toolbar title that
 * depends on how the search was made. onAppActivityCreate picks the data source from the
 * "call_for" extra. A flight-number search flattens every leg list in the shared DataManager
 * flight status map. Any other value reads a parcelable "DATA" list passed by the caller, as the
 * result row click in FlightStatusResultViewHolder does. The chosen list feeds
 * FlightStatusSearchResultDetailAdapter, or the no-data text when it is empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityFlightStatusResultDetailBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlightStatusResultDetailActivity extends BaseRestoreActivity {
    /**
     * Legs shown in the list, built in onAppActivityCreate from one of the two sources and handed
     * to the adapter.
     */
    ArrayList<FlightStatusInfo> value;
    FlightStatusSearchResultDetailAdapter flightStatusSearchResultDetailAdapter;
    /**
     * Shared map of leg lists keyed by integer, read from DataManager and walked only by the
     * flight-number branch.
     */
    HashMap<Integer, List<FlightStatusInfo>> dataList;
    String beginDate = "", flightNumber = "";
    private ActivityFlightStatusResultDetailBinding viewBinding;
    private final static String TAG = "FlightStatusResultDetail";
    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();

    @Override
    public void onAppActivityCreate() {
        viewBinding = ActivityFlightStatusResultDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        overridePendingTransition(R.anim.slide_in_left, android.R.anim.fade_out);
        UtilityMethods.setStatusBarColor(FlightStatusResultDetailActivity.this, "#ffffff");
        viewBinding.activityFlightStatusResultDetailToolbar.ivShot.setVisibility(View.GONE);

        dataList = DataManager.getInstance().getFlightStatusMap();

        Bundle extras = getIntent().getExtras();
        beginDate = getIntent().getExtras().getString("flight_date");
        // "flight_number" means a search by number, so the title shows that number alone. The
        // map's lists are concatenated in key order by reading keys 0 through size-1. A map
        // holding routes of one and two legs therefore yields three rows.
        if (getIntent().getExtras().getString("call_for").equals("flight_number")) {
            flightNumber = getIntent().getExtras().getString("flight_number");
            viewBinding.activityFlightStatusResultDetailToolbar.llToFromTitle.setVisibility(View.GONE);
            viewBinding.activityFlightStatusResultDetailToolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
            viewBinding.activityFlightStatusResultDetailToolbar.tvTitleToolbar.setText(flightNumber);
            value = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                value.addAll(dataList.get(i));
            }
        } else {
            // Any other call_for value expects a non-empty "DATA" list. The title runs from the
            // first leg's departure station to the last leg's arrival station, so legs X to Y and
            // Y to Z show X to Z.
            viewBinding.tvNoData.setVisibility(View.GONE);
            value = extras.getParcelableArrayList("DATA");
            viewBinding.activityFlightStatusResultDetailToolbar.llToFromTitle.setVisibility(View.VISIBLE);
            viewBinding.activityFlightStatusResultDetailToolbar.tvTitleToolbar.setVisibility(View.GONE);
            viewBinding.activityFlightStatusResultDetailToolbar.tvTitleFrom.setText(value.get(0).getDepartureStationCode());
            viewBinding.activityFlightStatusResultDetailToolbar.tvTitleTo.setText(value.get(value.size() - 1).getArrivalStationCode());
        }

        // The subtitle comes from the flight_date extra; on a parse failure the error is logged
        // and the subtitle keeps its layout text.
        try {
            viewBinding.activityFlightStatusResultDetailToolbar.tvSubTitleToolbar.setText(UtilityMethods.formatToYesterdayOrToday(beginDate));
        } catch (ParseException e) {
            logger.e(TAG, e, "Error formatting date " + beginDate);
        }

        // An empty list hides the list view and shows the no-data text instead of attaching an
        // adapter.
        if (value.size() != 0) {
            viewBinding.recView.setVisibility(View.VISIBLE);
            viewBinding.tvNoData.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(FlightStatusResultDetailActivity.this);
            viewBinding.recView.setLayoutManager(layoutManager);
            viewBinding.recView.setItemAnimator(new DefaultItemAnimator());
            flightStatusSearchResultDetailAdapter = new FlightStatusSearchResultDetailAdapter(FlightStatusResultDetailActivity.this, value);
            viewBinding.recView.setAdapter(flightStatusSearchResultDetailAdapter);
        } else {
            viewBinding.recView.setVisibility(View.GONE);
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
        }

        viewBinding.activityFlightStatusResultDetailToolbar.ivBackToolbar.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Overrides the base class's connectivity callback. Disconnected shows the offline banner in
     * the toolbar; connected switches that banner to its online state using the offline text.
     */
    @Override
    public void onChange(boolean connected) {
        if (!connected) {
            setOfflineView(viewBinding.activityFlightStatusResultDetailToolbar.errorOffline, true);
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(this, viewBinding.activityFlightStatusResultDetailToolbar.errorOffline),
                    viewBinding.activityFlightStatusResultDetailToolbar.errorOffline, false, true);
        }
    }

    /**
     * Gives the base class the toolbar and the main content view to use for window insets.
     */
    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        return new InsetViews(viewBinding.activityFlightStatusResultDetailToolbar.toolbar, viewBinding.mainContent);
    }
}
