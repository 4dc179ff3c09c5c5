/*
 * Builds and displays a sortable list of flight status results for a search by route or by flight
 * number. onAppActivityCreate turns each leg list in the shared DataManager flight status map into
 * a FlightStatusShotModel summary, sorts the summaries by departure time and binds them through
 * FlightStatusSearchResultAdapter. The sort icon opens SortDialogFragment with the current sort
 * flags. The dialog reports the chosen key back through onDataPass, which re-sorts the same list
 * and re-attaches the adapter. Comparators that hit a parse error fall back to compareTimes, which
 * puts unparseable times last.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityFlightStatusSearchResultBinding;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightstatus.FlightStatusShotModel;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FlightStatusSearchResultActivity extends BaseRestoreActivity implements OnDataPass {
    /**
     * Leg list of the map entry being summarized; it is reassigned on each loop pass and left
     * holding the last one.
     */
    List<FlightStatusInfo> dataArrayList;
    /**
     * Summaries shown in the list, sorted in place by onAppActivityCreate and onDataPass.
     */
    ArrayList<FlightStatusShotModel> sortdataArrayList;
    FlightStatusSearchResultAdapter flightStatusSearchResultAdapter;
    /**
     * Pattern for departure and arrival strings, shared by every time comparator here and by
     * compareTimes.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    /**
     * Sort flags in dialog order. Departure starts true because the list is first sorted by
     * departure time. They are sent to SortDialogFragment as "dep", "arr", "stop" and "dur" and
     * replaced on each onDataPass.
     */
    boolean isDeparture = true, isArrival = false, isStops = false, isDuration = false;
    String flightDate = "";
    private ActivityFlightStatusSearchResultBinding viewBinding;
    private final static String TAG = "FlightStatusSearchResult";

    @Override
    public void onAppActivityCreate() {
        viewBinding = ActivityFlightStatusSearchResultBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        sortdataArrayList = new ArrayList<>();
        DataManager dataManager = DataManager.getInstance();

        overridePendingTransition(R.anim.slide_in_left, android.R.anim.fade_out);
        UtilityMethods.setStatusBarColor(FlightStatusSearchResultActivity.this, "#ffffff");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String origin = extras.getString("origin");
            String destination = extras.getString("destination");
            String flightNumber = extras.getString("flight_number");
            flightDate = extras.getString("flight_date");

            // Empty origin and destination mean a flight-number search, so the toolbar shows the
            // flight number in place of the from/to pair.
            if (origin.equals("") && destination.equals("")) {
                viewBinding.activityFlightStatusSearchResultToolbar.llToFromTitle.setVisibility(View.GONE);
                viewBinding.activityFlightStatusSearchResultToolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
                viewBinding.activityFlightStatusSearchResultToolbar.tvTitleToolbar.setText(flightNumber);
            } else {
                viewBinding.activityFlightStatusSearchResultToolbar.llToFromTitle.setVisibility(View.VISIBLE);
                viewBinding.activityFlightStatusSearchResultToolbar.tvTitleToolbar.setVisibility(View.GONE);
                viewBinding.activityFlightStatusSearchResultToolbar.tvTitleFrom.setText(origin);
                viewBinding.activityFlightStatusSearchResultToolbar.tvTitleTo.setText(destination);
            }

            try {
                viewBinding.activityFlightStatusSearchResultToolbar.tvSubTitleToolbar.setText(UtilityMethods.formatToYesterdayOrToday(flightDate));
            } catch (ParseException e) {
                logger.e(TAG, e, "Error parsing date " + flightDate);
            }
            // Each map entry becomes one summary: departure from the first leg, arrival from the
            // last, stop count set to the number of legs, and duration from the first leg's total.
            // Legs X to Y and Y to Z become one row with noOfStops 2.
            for (int i = 0; i < dataManager.getFlightStatusMap().size(); i++) {
                dataArrayList = (List) FlightStatusSearchResultAdapter.getElementByValue(dataManager.getFlightStatusMap(), i);
                FlightStatusShotModel flightStatus = new FlightStatusShotModel();
                flightStatus.setDataArrayList(dataArrayList);
                flightStatus.setDepartureTime(dataArrayList.get(0).getDepartureDateTime());
                flightStatus.setArrivalTime(dataArrayList.get(dataArrayList.size() - 1).getArrivalDateTime());
                flightStatus.setNoOfStops(dataArrayList.size());
                flightStatus.setDuration(dataArrayList.get(0).getTotalDurationMinutes());
                sortdataArrayList.add(flightStatus);
            }

            //sort by departure
            sortdataArrayList.sort((s1, s2) -> {
                // Both departure times are parsed; if either parse throws ParseException,
                // compareTimes decides the order instead, still giving a consistent result.
                try {
                    Date date1 = format.parse(s1.getDepartureTime());
                    System.out.println(date1);
                    Date date2 = format.parse(s2.getDepartureTime());
                    System.out.println(date2);
                    return date1.compareTo(date2);
                } catch (ParseException e) {
                    FS.log_e(TAG, "onCreate: ", e);
                }

                return compareTimes(s1.getDepartureTime(), s2.getDepartureTime());

            });

            flightStatusSearchResultAdapter = new FlightStatusSearchResultAdapter(FlightStatusSearchResultActivity.this, sortdataArrayList, flightDate);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(FlightStatusSearchResultActivity.this);
        viewBinding.recView.setLayoutManager(layoutManager);
        viewBinding.recView.setItemAnimator(new DefaultItemAnimator());

        // With no results the list and the sort icon are hidden and the no-data text is shown; the
        // adapter is attached only when there is something to sort.
        if (flightStatusSearchResultAdapter.getItemCount() == 0) {
            viewBinding.recView.setVisibility(View.GONE);
            viewBinding.activityFlightStatusSearchResultToolbar.ivShot.setVisibility(View.GONE);
            viewBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recView.setAdapter(flightStatusSearchResultAdapter);
            viewBinding.tvNoData.setVisibility(View.GONE);
            viewBinding.activityFlightStatusSearchResultToolbar.ivShot.setVisibility(View.VISIBLE);
        }
        // The current flags go to the dialog as arguments each time it is opened.
        viewBinding.activityFlightStatusSearchResultToolbar.ivShot.setOnClickListener(view -> {
            FragmentManager fm = getSupportFragmentManager();
            SortDialogFragment dialog = new SortDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("dep", isDeparture);
            bundle.putBoolean("arr", isArrival);
            bundle.putBoolean("stop", isStops);
            bundle.putBoolean("dur", isDuration);
            dialog.setArguments(bundle);
            dialog.show(fm, "fragment_sort_dialog");
        });
        viewBinding.activityFlightStatusSearchResultToolbar.ivBackToolbar.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Plays the reverse transition, fade in and slide out, after the normal back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_exit);
    }

    /**
     * Callback from the sort dialog. It stores the four flags and re-sorts by the key named in
     * data: "departure", "arrival", "stops" or "duration". Any other value only updates the flags.
     * After each sort the adapter is set again so the list rebinds from the reordered data. The
     * null check covers a start without extras, where no adapter was built.
     */
    @Override
    public void onDataPass(String data, boolean isDeparture, boolean isArrival, boolean isStops, boolean isDuration) {
        FS.log_d("LOG", "hello" + " " + data);
        this.isDeparture = isDeparture;
        this.isArrival = isArrival;
        this.isStops = isStops;
        this.isDuration = isDuration;
        switch (data) {
            case "departure":
                //sort by departure
                sortdataArrayList.sort((s1, s2) -> {
                    try {
                        Date date1 = format.parse(s1.getDepartureTime());
                        System.out.println(date1);
                        Date date2 = format.parse(s2.getDepartureTime());
                        System.out.println(date2);
                        return date1.compareTo(date2);
                    } catch (ParseException e) {
                        FS.log_e(TAG, "onDataPass: ", e);
                    }


                    return compareTimes(s1.getDepartureTime(), s2.getDepartureTime());

                });
                if (flightStatusSearchResultAdapter != null) {
                    viewBinding.recView.setAdapter(flightStatusSearchResultAdapter);
                }
                break;
            case "arrival":
                //sort by arrival
                sortdataArrayList.sort((s1, s2) -> {
                    // Same fallback as the departure sort, applied to each summary's arrival time,
                    // which is the last leg's arrival.
                    try {
                        Date date1 = format.parse(s1.getArrivalTime());
                        System.out.println(date1);
                        Date date2 = format.parse(s2.getArrivalTime());
                        System.out.println(date2);
                        return date1.compareTo(date2);
                    } catch (ParseException e) {
                        FS.log_e(TAG, "onDataPass: ", e);
                    }

                    return compareTimes(s1.getArrivalTime(), s2.getArrivalTime());

                });
                if (flightStatusSearchResultAdapter != null) {
                    viewBinding.recView.setAdapter(flightStatusSearchResultAdapter);
                }
                break;
            case "stops":

                // Stops and durations are compared directly, so the fewest legs or the shortest
                // duration comes first.
                sortdataArrayList.sort((s1, s2) -> s1.getNoOfStops().compareTo(s2.getNoOfStops()));
                if (flightStatusSearchResultAdapter != null) {
                    viewBinding.recView.setAdapter(flightStatusSearchResultAdapter);
                }
                break;
            case "duration":
                sortdataArrayList.sort((s1, s2) -> s1.getDuration().compareTo(s2.getDuration()));
                if (flightStatusSearchResultAdapter != null) {
                    viewBinding.recView.setAdapter(flightStatusSearchResultAdapter);
                }
                break;
        }
    }

    /**
     * Disconnected shows the offline banner in the toolbar; connected switches that banner to its
     * online state using the offline text.
     */
    @Override
    public void onChange(boolean connected) {
        if (!connected) {
            setOfflineView(viewBinding.activityFlightStatusSearchResultToolbar.errorOffline, true);
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(this, viewBinding.activityFlightStatusSearchResultToolbar.errorOffline),
                    viewBinding.activityFlightStatusSearchResultToolbar.errorOffline, false, true);
        }
    }

    /**
     * Orders two time strings consistently, placing any that fail to parse after those that parse.
     */
    private int compareTimes(String time1, String time2) {
        Date date1 = null, date2 = null;
        try { date1 = format.parse(time1); } catch (ParseException ignored) { }
        try { date2 = format.parse(time2); } catch (ParseException ignored) { }
        // If only time1 fails to parse the result is 1, so it sorts after time2. If only time2
        // fails the result is -1. Both failing gives 0, so they rank equal.
        if (date1 == null || date2 == null) {
            return date1 == null ? (date2 == null ? 0 : 1) : -1;
        }
        return date1.compareTo(date2);
    }

    /**
     * Gives the base class the toolbar and the main content view to use for window insets.
     */
    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        return new InsetViews(viewBinding.activityFlightStatusSearchResultToolbar.toolbar, viewBinding.mainContent);
    }
}
