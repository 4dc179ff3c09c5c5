/*
 * Shows flight search results for one booking leg at a time, lets the user sort them, and switches
 * between choosing a departure and choosing a return. onCreate reads the search from the launching
 * Intent and calls requestSearchWithFareBreakdown. That method sends two asynchronous requests: an
 * availability search that fills journeysAvailableList and the result adapter, and a low-fare
 * search whose raw JSON fills the horizontal date carousel. The availability response is cached in
 * responseGlobal, so moving between the outbound and return lists (onFlightSelected and
 * onBackPressed) rebuilds the list without a new search. The returnedFlight flag, the toolbar
 * title and the date fields lStartDate, lEndDate, bDate and eDate together record which leg and
 * which dates are showing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FaresAvailable;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Codes;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Criteria;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Dates;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.FareFilters;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.FlightAvailabilityRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Passengers;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Stations;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility.Type;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightSearchData;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.SearchOriginDestMapping;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.SearchTrip;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.lowfaresearch.CriteriaLowFare;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.lowfaresearch.Filters;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.lowfaresearch.LowFareRequest;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.repository.network.FlightSearchResultRepository;
import com.lanbelor.enterprise.guestmobileapp.repository.network.PassengerValidation;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.CorousalAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.FlightSearchResultListAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.FlightSearchResultListAdapterCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.LowFare;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapPagerActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.FlightSearchResultViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataReturn;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightSearchResultActivity extends BaseActivityNetworkCheck implements FlightSearchResultListAdapterCallback, LoginBottomSheetListener {
    /**
     * Request code for ItineraryActivity, which startItineraryActivity launches; onActivityResult
     * checks this code before it passes a 2000 result code back up.
     */
    private final int ITINERARY_REQUEST_CODE = 1000;
    /**
     * Public result code exposed to other classes; it is not read anywhere in this class.
     */
    public static final int SET_RETURN_CODE = 300;
    private static final String TAG = "FlightSearchResultActivity";



    /**
     * Views and strings bound by ButterKnife; they are null until the binding runs, which happens
     * in the base activity's onCreate before the view code here runs.
     */
    @BindView(R.id.recycler_view_search_list)
    RecyclerView recyclerViewSearchList;
    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;
    @BindView(R.id.iv_info)
    ImageView toolbarIvInfo;
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.corousal_rv)
    RecyclerView corousal_rv;
    @BindString(R.string.msg_continue_session_warning)
    String msg_continue_session_warning;
    @BindString(R.string.msg_inactivity_warning)
    String msg_inactivity_warning;
    /**
     * Value of the "sender" extra, passed unchanged to every FlightSearchResultListAdapter this
     * activity builds.
     */
    String sender;
    /**
     * Static, so these search parameters belong to the class rather than to one instance and keep
     * their values after the activity is gone. onCreate overwrites them from the Intent extras,
     * and later searches, detail screens and the retry dialog read them back.
     */
    static String origin, destination, arrvCityFullName, deptCityGFullName, beginDate, endDate, promotionCode, currencyCode,
            loyaltyFilter;
    /**
     * Shared booking holders from DataManager; onCreate writes the route and dates of the leg
     * being chosen into the departure or the return holder.
     */
    BookingDataDeparture bookingDataDeparture;
    BookingDataReturn bookingDataReturn;
    /**
     * is_return_selected comes from the Intent. isCorousalClicked is set when a carousel date is
     * tapped and is not read in this class.
     */
    boolean is_return_selected = false, isCorousalClicked = false;
    /**
     * Static trip type from DataManager, such as "round trip". It controls whether a return
     * criterion is added to the search and is passed to the list adapter.
     */
    static String trip_type = "";

    /**
     * Gets the search parameters and the repository in onCreate, and each list adapter receives
     * it.
     */
    private FlightSearchResultViewModel viewModel;
    FlightSearchResultListAdapter adapter;
    /**
     * Last availability response that had results. onFlightSelected and onBackPressed rebuild the
     * return and outbound lists from it without another network call.
     */
    Response<FlightSearchData> responseGlobal;
    CorousalAdapter corousalAdapter;
    /**
     * Lowest fare per departureDate string from the low-fare response; entries are added on each
     * response.
     */
    ArrayMap<String, Double> corousalfareMap = new ArrayMap<>();
    /**
     * String form of every parsed low fare, appended on each low-fare response.
     */
    ArrayList<String> lowfareList = new ArrayList<>();

    /**
     * Journeys currently listed. The same list object is passed to each adapter, so the sort menu
     * sorts it in place and then only notifies the adapter.
     */
    List<SearchOriginDestMapping> journeysAvailableList = new ArrayList<>();
    private FlightSearchResultRepository repository;
    @BindView(R.id.errorOffline)
    public View errorOffline;
    @BindView(R.id.lastUpdateText)
    public TextView lastUpdateText;
    @BindView(R.id.offlineError)
    public TextView offlineError;
    @BindView(R.id.offlineErrorView)
    public View offlineErrorView;
    /**
     * Fare details from the availability response, keyed as in its fares-available map, and handed
     * to the list adapter with the journeys.
     */
    ArrayMap<String,FaresAvailable> faresAvailableList = new ArrayMap<>();
    SessionManagement mSession;
    DataManager mDataManager;

    /**
     * Read from the Intent under the key in R.string.UMNR; when true, performUMNRCheck keeps only
     * journeys with zero stops in every list shown.
     */
    private boolean mIsUMNR;

    /**
     * Carousel entries from the most recent low-fare response that had data; populateHeader sorts
     * this list and pushes it to the carousel adapter.
     */
    private List<LowFare> mLowFareList;
    private CustomAlertDialog mProgressDialog;

    /**
     * Parses the local departure and arrival times in the sort comparators; a time that does not
     * match this pattern throws ParseException.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    /**
     * Station lists built by requestSearchWithFareBreakdown; carousel paging and back navigation
     * reuse them when they send new low-fare requests.
     */
    ArrayList<String> destinationList;
    ArrayList<String> originList;
    /**
     * Passenger breakdown from the last availability request, reused by each later low-fare
     * request.
     */
    Passengers psngers;
    /**
     * Set by nextClick and createPreviousDate so getLowestFare shows the loading overlay; the
     * low-fare callback clears it again.
     */
    boolean flagForLoader = false;
    /**
     * True while the return leg is being chosen. onFlightSelected sets it, onBackPressed clears
     * it, and it decides which leg the carousel and low-fare requests use.
     */
    boolean returnedFlight = false;
    /**
     * Start and end dates cut to yyyy-MM-dd in onCreate and moved by carousel taps; they are the
     * dates sent in new availability searches.
     */
    String lStartDate = null;
    String lEndDate= null;

    /**
     * Copies of the begin and end dates that carousel taps update; onBackPressed uses them to
     * reload the outbound carousel.
     */
    String bDate = "", eDate ="";



    /**
     * Returns true when the string is non-null and non-empty, so callers use it as a "has a value"
     * test despite its name.
     */
    private static boolean checkEmptyString(String origin) {
        boolean returnValue = false;
        if (!TextUtils.isEmpty(origin)) {
            returnValue = true;
        }
        return returnValue;
    }


    /**
     * Tapping the sort icon in the toolbar opens the sort popup anchored to that icon.
     */
    @OnClick(R.id.iv_info)
    void onSortClick() {
        mSortPopup();

    }


    /**
     * Builds a "Sort" context menu from the same menu resource as the popup, and also shows the
     * loading overlay when the menu is created.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Sort");
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.sort_popup_menu, menu);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Item selection is left to the default handling; all sorting is done by the popup listener.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }


    /**
     * Each popup item reorders journeysAvailableList in place and then notifies the adapter,
     * because the adapter was built over this same list object. Price sorting is delegated to the
     * adapter. The listener returns true, so the click is treated as handled for every item.
     */
    private void mSortPopup() {


        PopupMenu popup = new PopupMenu(this, toolbarIvInfo);
        MenuInflater mInflaterPopup = popup.getMenuInflater();

        mInflaterPopup.inflate(R.menu.sort_popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {

            switch (menuItem.getItemId()) {

                case R.id.item_departure_early:

                    // Earliest departure first: local departure times are parsed and compared
                    // ascending. If either time fails to parse, the comparator returns 1, so that
                    // pair's order is decided by the sort itself rather than by time.
                    Collections.sort(journeysAvailableList, (SearchOriginDestMapping searchOrigin1, SearchOriginDestMapping searchOrigin2) ->
                    {

                        Date date1 = null;
                        try {
                            date1 = format.parse(searchOrigin1.getDesignator().getDeparture());
                            System.out.println(date1);
                            Date date2 = format.parse(searchOrigin2.getDesignator().getDeparture());

                            System.out.println(date2);
                            return date1.compareTo(date2);
                        } catch (ParseException e) {
                            Logger.e("exception",e);
                        }
                        return 1;
                    });
                    if (adapter != null)
                        adapter.notifyDataSetChanged();

                    break;

                case R.id.item_departure_late:
                    // Latest departure first: same parsing as above, but date2 is compared with
                    // date1, so the order is descending.
                    Collections.sort(journeysAvailableList, (SearchOriginDestMapping searchOrigin1, SearchOriginDestMapping searchOrigin2) ->
                    {

                        Date date1 = null;
                        try {
                            date1 = format.parse(searchOrigin1.getDesignator().getDeparture());
                            System.out.println(date1);
                            Date date2 = format.parse(searchOrigin2.getDesignator().getDeparture());

                            System.out.println(date2);
                            return date2.compareTo(date1);
                        } catch (ParseException e) {
                            Logger.e("exception",e);
                        }
                        return 1;
                    });
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    break;

                case R.id.item_arrival_early:

                    // Earliest arrival first, using the local arrival time of each journey's
                    // designator.
                    Collections.sort(journeysAvailableList, (SearchOriginDestMapping searchOrigin1, SearchOriginDestMapping searchOrigin2) ->
                    {

                        Date date1 = null;
                        try {
                            date1 = format.parse(searchOrigin1.getDesignator().getArrival());
                            System.out.println(date1);
                            Date date2 = format.parse(searchOrigin2.getDesignator().getArrival());

                            System.out.println(date2);
                            return date1.compareTo(date2);
                        } catch (ParseException e) {
                            Logger.e("exception",e);
                        }
                        return 1;
                    });
                    if (adapter != null)
                        adapter.notifyDataSetChanged();

                    break;

                case R.id.item_arrival_late:
                    // Latest arrival first, with the operands swapped so that later arrivals come
                    // earlier in the list.
                    Collections.sort(journeysAvailableList, (SearchOriginDestMapping searchOrigin1, SearchOriginDestMapping searchOrigin2) ->
                    {

                        Date date1 = null;
                        try {
                            date1 = format.parse(searchOrigin1.getDesignator().getArrival());
                            System.out.println(date1);
                            Date date2 = format.parse(searchOrigin2.getDesignator().getArrival());

                            System.out.println(date2);
                            return date2.compareTo(date1);
                        } catch (ParseException e) {
                            Logger.e("exception",e);
                        }
                        return 1;
                    });

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    break;
                case R.id.item_travel_time:

                    Collections.sort(journeysAvailableList, (SearchOriginDestMapping mapping1, SearchOriginDestMapping mapping2) ->
                    {
                        // Duration in minutes from the UTC departure and arrival, so legs that
                        // cross time zones are measured consistently; for example, 6 hours apart
                        // in UTC counts as 360 whatever the local clocks show.
                        long diff = UtilityMethods.getTimeDifferenceInMin(mapping1.getDesignator().getDepartureUTC(), mapping1.getDesignator().getArrivalUTC());
                        long diffResult = UtilityMethods.getTimeDifferenceInMin(mapping2.getDesignator().getDepartureUTC(), mapping2.getDesignator().getArrivalUTC());
                        return Long.compare(diff, diffResult);
                    });

                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    break;
                case R.id.item_stop_number:
                    // Fewest stops first; Integer stop counts are compared with < and equals, so
                    // equal counts return 0 and the sort keeps their current order.
                    Collections.sort(journeysAvailableList, (SearchOriginDestMapping mapping1, SearchOriginDestMapping mapping2) -> mapping1.getStops() < mapping2.getStops() ? -1 : mapping1.getStops().equals(mapping2.getStops()) ? 0 : 1);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    break;


                case R.id.item_price:

                    // Price ordering works on fare data the adapter holds, so the adapter does it
                    // instead of a comparator here.
                    if (adapter != null)
                        adapter.priceFilter();

                    break;

                default:
                    break;
            }
            return true;
        });
        popup.show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_flight_search_result;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call comes first because the base activity supplies the layout from
        // getLayoutResourceId, and the bound views used below depend on that.
        super.onCreate(savedInstanceState);
        mDataManager = DataManager.getInstance();
        bookingDataDeparture = mDataManager.getBookingDataDeparture();
        bookingDataReturn = mDataManager.getBookingDataReturn();
        mSession = new SessionManagement(FlightSearchResultActivity.this);
        repository = new FlightSearchResultRepository(this);
        viewModel = new ViewModelProvider(this).get(FlightSearchResultViewModel.class);
        viewModel.initializeRepository(repository);
        trip_type = mDataManager.getTripTypeBooking();




        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.select_departure);

        toolbarIvInfo.setVisibility(View.VISIBLE);
        toolbarIvInfo.setImageResource(R.drawable.ic_sort);

        //get the flight search query parameters from the bundle
        Bundle params = getIntent().getExtras();
        // Everything below depends on the extras; if the activity is started without extras, no
        // search is sent and the list stays empty.
        if (params != null) {
            sender = params.getString("sender");
            origin = params.getString("origin");
            destination = params.getString("destination");
            arrvCityFullName = params.getString("arrvCityFullName");
            deptCityGFullName = params.getString("deptCityGFullName");
            beginDate = params.getString("beginDate");
            endDate = params.getString("endDate");
            promotionCode = params.getString("promotionCode");
            currencyCode = params.getString("currencyCode");
            loyaltyFilter = params.getString("loyaltyFilter");
            // The UMNR key is a string resource, so the caller has to put the flag under the same
            // resource text.
            mIsUMNR = params.getBoolean(getResources().getString(R.string.UMNR), false);
            is_return_selected = params.getBoolean("is_return_selected");
            bDate = beginDate;
            eDate = endDate;

            // Passes the raw dates, route and passenger counts to the view model; the adapters
            // created later receive this same view model.
            viewModel.setBeginDate(bDate);
            viewModel.setEnd(eDate);
            viewModel.setOrigin(origin);
            viewModel.setDestination(destination);
            viewModel.setAdults(mDataManager.getAdultPassengerDataList().size());
            viewModel.setChildren(mDataManager.getChildPassengerDataList().size());
            viewModel.setInfants(mDataManager.getInfantPassengerDataList().size());


            //this is Select Return Flight
            if (is_return_selected && trip_type.equals("round trip")) {
                // Return selection: the route and dates go into the return holder and the title
                // changes to "select return". Because the title is no longer "select departure",
                // the adapter built later is told the list is not the departure list.
                toolbarTitle.setText(R.string.select_return);
                bookingDataReturn.setOrigin(origin);
                bookingDataReturn.setDestination(destination);
                bookingDataReturn.setBeginDate(beginDate);
                bookingDataReturn.setEndDate(endDate);

            } else {
                //for Select Departure flight both cases one way and round trip
                mDataManager.setRoundTripSelected(false);
                // Departure selection for both one-way and round trips: the round-trip-selected
                // flag is cleared and the route goes into the departure holder.
                bookingDataDeparture.setOrigin(origin);
                bookingDataDeparture.setDestination(destination);
                bookingDataDeparture.setBeginDate(beginDate);
                bookingDataDeparture.setEndDate(endDate);
            }

            LinearLayoutManager recyclerLayoutManager;
            recyclerLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerViewSearchList.setLayoutManager(recyclerLayoutManager);
            recyclerViewSearchList.setItemAnimator(new DefaultItemAnimator());

            // Drops the time part so the searches send plain dates; for example,
            // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd". A value without "T" is used as it is.
            if(beginDate.contains("T")){
                String[] data = beginDate.split("T");
                if(data != null && data.length > 1 && data[0] != null){
                    lStartDate = data[0];
                }else{
                    lStartDate = beginDate;
                }
            }else{
                lStartDate = beginDate;
            }

            if(endDate.contains("T")){
                String[] data = endDate.split("T");
                if(data != null && data.length > 1 && data[0] != null){
                    lEndDate = data[0];
                }else{
                    lEndDate = endDate;
                }
            }else{
                lEndDate = endDate;
            }

            // A divider with orientation 0 (horizontal) goes between carousel cells, and the
            // layout manager scrolls left to right.
            corousal_rv.addItemDecoration(new DividerItemDecoration(this, 0));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            corousal_rv.setLayoutManager(linearLayoutManager);

            // Tapping a carousel date re-runs the search for that day. While departures are shown,
            // it replaces the start date and keeps the end date; while returns are shown, it
            // replaces the end date and keeps the start date. The availability request is always
            // built from both dates.
            corousalAdapter = new CorousalAdapter(this, screenWidth(), (LowFare fare) -> {
                isCorousalClicked = true;
                SimpleDateFormat dateformatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                if (!returnedFlight) {
                    String selectedDate = dateformatter.format(fare.getDate());
                    lStartDate = selectedDate;
                    bDate = selectedDate;
                    requestSearchWithFareBreakdown(origin, destination, selectedDate, lEndDate, promotionCode, currencyCode, loyaltyFilter, mIsUMNR, true);
                } else {
                    String selectedDate = dateformatter.format(fare.getDate());
                    lEndDate = selectedDate;
                    eDate = selectedDate;
                    requestSearchWithFareBreakdown(origin, destination, lStartDate, selectedDate, promotionCode, currencyCode, loyaltyFilter, mIsUMNR, true);
                }
            });

            corousal_rv.setAdapter(corousalAdapter);

            // The first search is sent only when both trimmed dates are non-null; the else branch
            // sends the untrimmed Intent dates instead.
            if (lStartDate != null) {
                if (lEndDate != null)
                    requestSearchWithFareBreakdown(origin, destination, lStartDate, lEndDate, promotionCode, currencyCode, loyaltyFilter, mIsUMNR, false);
            } else {
                requestSearchWithFareBreakdown(origin, destination, beginDate, endDate, promotionCode, currencyCode, loyaltyFilter, mIsUMNR, false);
            }

            // The search is stored as a recent route through DBTasks only when both stations, both
            // city names and the trip type all have values; the dates are stored as they arrived
            // in the Intent.
            if (checkEmptyString(origin) && checkEmptyString(deptCityGFullName) && checkEmptyString(destination) && checkEmptyString(arrvCityFullName) && checkEmptyString(trip_type)) {
                RecentAirportModal recentAirportModal = new RecentAirportModal(origin, deptCityGFullName, destination, arrvCityFullName, trip_type, beginDate, endDate);
                new DBTasks(recentAirportModal, getApplicationContext()).execute();
            }
        }
    }


    /**
     * Builds one availability request (outbound, plus return for round trips), sends it, and then
     * sends the matching low-fare request for the carousel. Both calls are asynchronous, so their
     * responses can arrive in either order. The method also replaces the psngers, originList and
     * destinationList fields that later carousel requests reuse.
     */
    public void requestSearchWithFareBreakdown(String origin, String destination, String beginDate, String endDate, String promotionCode, String currencyCode, String loyaltyFilter, boolean mIsUMNR, boolean showLoder) {

        FlightAvailabilityRequest flightAvaibilityRequest = new FlightAvailabilityRequest();
        psngers = new Passengers();

        List<Type> typeList = new ArrayList<>();

        // Passenger types with a count of zero are left out. With 2 adults, 1 child, 1 seated
        // infant and 1 lap infant, the list is ADT 2, CHD 2 (child plus seated infant), INF 1.
        if (mDataManager.getAdultPassengerDataList().size() > 0) {
            Type yyType = new Type();
            yyType.setType("ADT");
            yyType.setCount(mDataManager.getAdultPassengerDataList().size()); //send the actual number of passengers selected
            typeList.add(yyType);
        }
        if (mDataManager.getChildPassengerDataList().size() > 0 || mDataManager.getSeatInfantPassengers().size() > 0) {
            Type typeParams = new Type();
            typeParams.setType("CHD");
            typeParams.setCount(mDataManager.getChildPassengerDataList().size() + mDataManager.getSeatInfantPassengers().size()); //send the actual number of passengers selected
            typeList.add(typeParams);
        }
        if (mDataManager.getLapInfantPassengers().size() > 0) {
            Type typeParams = new Type();
            typeParams.setType("INF");
            typeParams.setCount(mDataManager.getLapInfantPassengers().size()); //send the actual number of passengers selected
            typeList.add(typeParams);
        }

        // Resident country is sent as an empty string.
        psngers.setTypes(typeList);
        psngers.setResidentCountry("");

        flightAvaibilityRequest.setPassengers(psngers);


        //outbound flight
        Criteria outCriteria = new Criteria();
        // Macs flags are turned on for both ends, and each end holds exactly one station code
        // taken from the method arguments.
        Stations origins = new Stations();
        origins.setSearchOriginMacs(true);
        origins.setSearchDestinationMacs(true);
        destinationList = new ArrayList<>();
        destinationList.add(destination);
        origins.setDestinationStationCodes(destinationList);
        originList = new ArrayList<>();
        originList.add(origin);
        origins.setOriginStationCodes(originList);
        outCriteria.setStations(origins);
        // The outbound window is a single day: begin and end are both set to beginDate.
        Dates dates = new Dates();
        dates.setBeginDate(beginDate);
        dates.setEndDate(beginDate);
        outCriteria.setDates(dates);
        List<Criteria> criteria = new ArrayList<>();
        criteria.add(outCriteria);

        //if a return flight, then create the return criteria with reversed origin and destination
        if (SpiritBusinessHelper.isRoundTrip(trip_type)) {
            //return flight
            Criteria returnCriteria = new Criteria();
            // Return leg with the stations reversed: its destinations are the one-element origin
            // list and its origins are the destination list, so with origin A and destination B it
            // searches B to A on endDate. originList is then rebuilt to hold only the origin
            // again.
            Stations returnOrigins = new Stations();
            returnOrigins.setSearchOriginMacs(true);
            returnOrigins.setSearchDestinationMacs(true);
            destinationList = new ArrayList<>();
            destinationList.add(destination);
            returnOrigins.setDestinationStationCodes(originList);
            originList = new ArrayList<>();
            originList.add(origin);
            returnOrigins.setOriginStationCodes(destinationList);
            returnCriteria.setStations(returnOrigins);
            Dates returnDates = new Dates();
            returnDates.setBeginDate(endDate);
            returnDates.setEndDate(endDate);
            returnCriteria.setDates(returnDates);

            criteria.add(returnCriteria);
        }

        flightAvaibilityRequest.setCriteria(criteria);

        // The currency code is set to USD here; the currencyCode argument is not used in this
        // request.
        Codes codes = new Codes();
        codes.setCurrency("USD");
        flightAvaibilityRequest.setCodes(codes);

        //Add filters to the flight availability request
        FareFilters fareFilters = new FareFilters();
        // An empty FareFilters object is attached, with no filter values set.
        flightAvaibilityRequest.setFareFilters(fareFilters);

        flightAvaibilityRequest.setTaxesAndFees("TaxesAndFees");

        // The availability search goes out first, then the carousel request.
        getSearchResponse(flightAvaibilityRequest);

        // While returns are shown, the carousel request starts at endDate; otherwise it starts at
        // beginDate.
        postLowfairApiRequest(destinationList, originList, psngers, returnedFlight ? endDate : beginDate, endDate, showLoder);
    }

    /**
     * Builds a single-criterion low-fare request for the carousel. For the return leg, the station
     * lists are swapped and the end date is empty; for the outbound leg, the given end date is
     * used. It always includes all details, taxes and fees, the given passengers and the
     * "PointsAndMonetary" loyalty filter.
     */
    private void postLowfairApiRequest(ArrayList<String> destinationList,ArrayList<String> originList ,Passengers psngers, String beginDate, String endDate, boolean showLoder){
        LowFareRequest request = new LowFareRequest();
        // Sets the request's bypass-cache flag on every carousel request.
        request.setBypassCache(true);
        List<CriteriaLowFare> criteriaList = new ArrayList<>();
        CriteriaLowFare criteria = new CriteriaLowFare();
        criteria.setBeginDate(beginDate);
        if(returnedFlight) {
            criteria.setEndDate("");
            criteria.setDestinationStationCodes(originList);
            criteria.setOriginStationCodes(destinationList);
        }
        else {
            criteria.setEndDate(endDate);
            criteria.setDestinationStationCodes(destinationList);
            criteria.setOriginStationCodes(originList);
        }
        criteriaList.add(criteria);
        request.setCriteria(criteriaList);

        Filters filter = new Filters();
        filter.setLoyalty("PointsAndMonetary");
        request.setFilters(filter);

        request.setGetAllDetails(true);
        request.setIncludeTaxesAndFees(true);
        request.setPassengers(psngers);
        getLowestFare(request, showLoder);
    }


    /**
     * Returns a new list that holds only the journeys whose stop count is 0, in their original
     * order; the input list is not changed. An empty input gives an empty list.
     */
    private List<SearchOriginDestMapping> performUMNRCheck(List<SearchOriginDestMapping> searchOriginDestMappings) {
            List<SearchOriginDestMapping> returnList = new ArrayList<>();
            for (SearchOriginDestMapping mapping : searchOriginDestMappings) {
                int stops = mapping.getStops();
                if (stops == 0) {
                    returnList.add(mapping);
                }
            }
            return returnList;
    }

    /**
     * Sends the availability search with the session token and shows the loading overlay until the
     * call finishes. The callback fills the list fields and builds a new adapter; Retrofit
     * delivers the callback on the main thread, so it can touch views directly.
     */
    private void getSearchResponse(FlightAvailabilityRequest request) {
        layoutLoading.setVisibility(View.VISIBLE);
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<FlightSearchData> call = apiEndPoint.flightSearch(mSession.getToken(), request);
        call.enqueue(new Callback<FlightSearchData>() {
            @Override
            public void onResponse(Call<FlightSearchData> call, Response<FlightSearchData> response) {
                // Hides any progress dialog and the overlay before the result is checked, so both
                // disappear even when the response is empty or an error.
                dismissProgressDialog();
                layoutLoading.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx responses, which leads to the error
                // dialog in the final else.
                if (response.body() != null) {
                    if (response.body().getDataModel() != null) {
                        List<SearchTrip> searchTripList = response.body().getDataModel().getResultList();
                        // The shown list is cleared even when the new response has no trips, so an
                        // earlier result does not stay on screen.
                        journeysAvailableList.clear();
                        // A result with trips replaces responseGlobal and clears the fares. When
                        // there are no trips, the fares map is not cleared and the new fares are
                        // added to the old ones further down.
                        if (null != searchTripList && !searchTripList.isEmpty()) {
                            responseGlobal = response;
                            journeysAvailableList.clear();
                            faresAvailableList.clear();
                            List<SearchOriginDestMapping> outboundList = new ArrayList<>();
                            List<SearchOriginDestMapping> inboundList = new ArrayList<>();

                            // The first result is the outbound leg: every journey from the first
                            // trip list's market map is flattened into one list.
                            if(null!=searchTripList && !searchTripList.isEmpty() && searchTripList.size() >0 && searchTripList.get(0)!=null) {

                                SearchTrip item = searchTripList.get(0);
                                if (item.getTripList() != null && !item.getTripList().isEmpty() && item.getTripList().size() > 0) {
                                    for (ArrayList<SearchOriginDestMapping> searchMappingArrayList : item.getTripList().get(0).getJourneysAvailableByMarket().values()) {
                                        outboundList.addAll(searchMappingArrayList);
                                    }
                                }
                                }

                            // A second result, present for round trips, is the inbound leg and is
                            // flattened the same way.
                            if(null!=searchTripList && !searchTripList.isEmpty() && searchTripList.size() >1 && searchTripList.get(1)!=null){
                                SearchTrip item = searchTripList.get(1);
                                if(item.getTripList()!=null && !item.getTripList().isEmpty() && item.getTripList().size() > 0){
                                    for (ArrayList<SearchOriginDestMapping> searchMappingArrayList : item.getTripList().get(0).getJourneysAvailableByMarket().values()) {
                                        inboundList.addAll(searchMappingArrayList);
                                    }
                                }
                            }

                            try {

                                // Chooses which leg to show. The inbound list is used only while
                                // returns are shown and its first journey runs destination to
                                // origin. Otherwise the outbound list is used if its first journey
                                // runs origin to destination. If neither holds, the list stays
                                // empty and the adapter check below shows the no-flights message.
                                if (returnedFlight && !inboundList.isEmpty() && inboundList.get(0).getDesignator().getDestination().equalsIgnoreCase(origin) && inboundList.get(0).getDesignator().getOrigin().equalsIgnoreCase(destination)) {
                                    if (mIsUMNR) {
                                        journeysAvailableList.addAll(performUMNRCheck(inboundList));
                                    } else {
                                        journeysAvailableList.addAll(inboundList);
                                    }
                                } else if (!outboundList.isEmpty() && outboundList.get(0).getDesignator().getOrigin().equalsIgnoreCase(origin) && outboundList.get(0).getDesignator().getDestination().equalsIgnoreCase(destination)) {
                                    if (mIsUMNR) {
                                        journeysAvailableList.addAll(performUMNRCheck(outboundList));
                                    } else {
                                        journeysAvailableList.addAll(outboundList);
                                    }
                                }
                            }catch(IndexOutOfBoundsException e){
                                // An index failure while checking the first journey also shows the
                                // no-flights message and hides the list.
                                showNoFlightError();
                                recyclerViewSearchList.setVisibility(View.GONE);
                            }
                            // Sorted by stop count ascending, so the default order puts nonstop
                            // flights first.
                            Collections.sort(journeysAvailableList, (SearchOriginDestMapping mapping1, SearchOriginDestMapping mapping2) -> mapping1.getStops() < mapping2.getStops() ? -1 : mapping1.getStops().equals(mapping2.getStops()) ? 0 : 1);
                        }

                        // Fares from the response are merged into faresAvailableList, which the
                        // adapter reads together with the journeys.
                        if (response.body().getDataModel().getFaresAvailableMap() != null) {
                            faresAvailableList.putAll(response.body().getDataModel().getFaresAvailableMap());
                        }


                        // A new adapter is built on each response. The boolean is true only while
                        // the toolbar title reads "select departure", which tells the adapter
                        // which leg it lists.
                        adapter = new FlightSearchResultListAdapter(FlightSearchResultActivity.this,  FlightSearchResultActivity.trip_type, journeysAvailableList, faresAvailableList, FlightSearchResultActivity.this, sender, viewModel, toolbarTitle.getText().equals(getString(R.string.select_departure)), mIsUMNR);
                        recyclerViewSearchList.setAdapter(adapter);
                        // An empty list hides the RecyclerView and shows a toast instead of
                        // leaving a blank list on screen.
                        if (adapter.getItemCount() != 0) {
                            recyclerViewSearchList.setVisibility(View.VISIBLE);
                        } else {
                            showNoFlightError();
                            recyclerViewSearchList.setVisibility(View.GONE);
                        }
                    } else {
                        // The body had no data model: the list is hidden, and both the toast and
                        // the response's error dialog are shown.
                        showNoFlightError();
                        recyclerViewSearchList.setVisibility(View.GONE);
                        UtilityMethods.showErrorMessageDialog(FlightSearchResultActivity.this, response);
                    }
                } else {
                    // Null body, for example a non-2xx response: only the error dialog is shown,
                    // and the current list stays as it is.
                    UtilityMethods.showErrorMessageDialog(FlightSearchResultActivity.this, response);
                }
            }

            // On a network failure the error is logged and the overlay hidden; no message is shown
            // and the list is left unchanged.
            @Override
            public void onFailure(Call<FlightSearchData> call, Throwable t) {
                dismissProgressDialog();
                Logger.e("exception","Throwable",t);
                layoutLoading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows the shared "no flights available" toast used by the search, leg-switch and back paths.
     */
    private void showNoFlightError() {
        CustomToast.showError(this, this.getString(R.string.msg_flight_search_unavailable));
    }

    /**
     * While returns are shown, Back goes back to the departure list instead of leaving the screen.
     * The outbound journeys come from the cached response, so no new availability search is sent;
     * only the carousel is reloaded.
     */
    @Override
    public void onBackPressed() {
        if (toolbarTitle.getText().toString().equalsIgnoreCase(getString(R.string.select_return))) {
            List<SearchOriginDestMapping> outboundList = new ArrayList<>();

            // With no cached response, the list is not rebuilt, but the mode and title are still
            // reset below.
            if(responseGlobal != null && responseGlobal.body() != null){
                List<SearchTrip> searchTripList = responseGlobal.body().getDataModel().getResultList();
                if(null != searchTripList && !searchTripList.isEmpty() && searchTripList.get(0)!=null){
                    for (ArrayList<SearchOriginDestMapping> searchMappingArrayList : searchTripList.get(0).getTripList().get(0).getJourneysAvailableByMarket().values()) {
                        outboundList.addAll(searchMappingArrayList);
                    }
                    // The cached outbound journeys are restored only if the first one runs origin
                    // to destination; the fares map is replaced with the cached one at the same
                    // time.
                    if (!outboundList.isEmpty() && outboundList.get(0).getDesignator().getDestination().equalsIgnoreCase(destination) && outboundList.get(0).getDesignator().getOrigin().equalsIgnoreCase(origin)) {
                        journeysAvailableList.clear();
                        faresAvailableList.clear();
                        faresAvailableList.putAll(responseGlobal.body().getDataModel().getFaresAvailableMap());
                        if (mIsUMNR) {
                            journeysAvailableList.addAll(performUMNRCheck(outboundList));
                        } else {
                            journeysAvailableList.addAll(outboundList);
                        }
                    }
                }

            }

            // Resets the carousel's first-init state, so the next populateHeader call selects the
            // matching date again.
            if(corousalAdapter!=null) corousalAdapter.resetFirstInit();
            mDataManager.setRoundTripSelected(false);
            toolbarTitle.setText(getString(R.string.select_departure));
            returnedFlight = false;
            if (adapter != null) {
                // The existing adapter is told to refresh for the departure list; its item count
                // then decides between showing the list and the no-flights toast.
                adapter.notifyAdapterForBackPressed();
                if (adapter.getItemCount() != 0) {
                    recyclerViewSearchList.setVisibility(View.VISIBLE);
                } else {
                    showNoFlightError();
                    recyclerViewSearchList.setVisibility(View.GONE);
                }
            }
            // Reloads the outbound carousel. returnedFlight is already false, so the request uses
            // the normal station order and the bDate/eDate range.
            postLowfairApiRequest(destinationList, originList, psngers, bDate, eDate, false);
        }else{
            // When the departure list is shown, Back behaves as normal.
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks connectivity each time the screen returns; when offline, the base class shows the
        // offline banner with its last-update text.
        if (mSession.getConnected()) {
            this.errorOffline.setVisibility(View.GONE);
        } else {
            setOfflineViewWithUpdate(true, this.errorOffline, this.offlineErrorView, this.offlineError, this.lastUpdateText);
        }
    }

    /**
     * Sends the carousel low-fare request and parses the raw JSON body by hand. The loading
     * overlay is shown only for carousel paging, when flagForLoader is set; the showLoder argument
     * does not change anything here.
     */
    private void getLowestFare(LowFareRequest request , boolean showLoder) {
        if(flagForLoader)
        layoutLoading.setVisibility(View.VISIBLE);
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<ResponseBody> call = apiEndPoint.flightSearchLowFare(mSession.getToken(), request);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The overlay is hidden and the flag cleared before parsing, so they are reset
                // even when parsing fails or returns early.
                if(flagForLoader) {
                    layoutLoading.setVisibility(View.GONE);
                    flagForLoader = false;
                }
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // The body can be read only once, so it is read into a string and parsed
                        // straight away.
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // no data: the carousel header is left untouched
                        if (jsonObject.isNull("data")) {
                            return;
                        }
                        // Each entry in lowFareDateMarkets becomes one carousel LowFare: a
                        // departure date plus the lowest fare, points and taxes.
                        JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("lowFareDateMarkets");
                        mLowFareList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObj = jsonArray.optJSONObject(i);

                            // Entries with a null lowestFareAmount keep zero fare, zero points and
                            // zero taxes. org.json's optDouble returns NaN when a key is missing
                            // inside a present object, while optInt returns 0.
                            double fare = 0.0;
                            double taxes = 0.0;
                            int farePoints = 0;

                            if (!jsonObj.isNull("lowestFareAmount")) {
                                final JSONObject lowestFare = jsonObj.optJSONObject("lowestFareAmount");

                                fare = lowestFare.optDouble("fareAmount");
                                farePoints = lowestFare.optInt("farePointAmount");
                                taxes = lowestFare.optDouble("taxesAndFeesAmount");
                            }

                            LowFare lw = new LowFare();
                            lw.setLowestPoint(farePoints);
                            lw.setLowFareAmount(fare);
                            lw.setTaxesAndFeesAmount(taxes);

                            // Every fare is recorded as a string, zero fares included.
                            lowfareList.add(String.valueOf(fare));

                            // The date is parsed only when departureDate is non-empty; otherwise
                            // the LowFare has no date or carousel label.
                            String dataString = jsonObj.optString("departureDate");
                            if (!TextUtils.isEmpty(dataString)) {
                                lw.setDate(UtilityMethods.getDate(dataString));
                                lw.setFormattedDateForCarousal(UtilityMethods.getDateString(dataString, "yyyy-MM-dd", "MMM d"));
                            }
                            mLowFareList.add(lw);
                            // The fare map is keyed by the raw departureDate text, so a repeated
                            // date overwrites the earlier value.
                            corousalfareMap.put(dataString, fare);
                        }
                    } catch (IOException | JSONException e) {
                        // A parse or read failure only logs the error; mLowFareList keeps whatever
                        // it held when the exception was thrown.
                        Logger.e(e.getMessage());
                    }
                } else {
                    CustomToast.showErrorFromResponse(FlightSearchResultActivity.this, response);
                }
                // The carousel is refreshed using the begin date that was sent in this request.
                // This also runs after an unsuccessful response, but not after the early return
                // for null data.
                populateHeader(request.getCriteria().get(0).getBeginDate());
            }

            // On failure the error is logged and the paging overlay is cleared; the carousel is
            // left as it was.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e("exception","Throwable",t);
                if(flagForLoader) {
                    layoutLoading.setVisibility(View.GONE);
                    flagForLoader = false;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears DataManager's session-timeout flag each time the screen leaves the foreground.
        mDataManager.setSessionTimeOut(false);
    }



    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Shows a modal progress dialog that the user cannot cancel; dismissProgressDialog closes it.
     */
    @Override
    public void showProgressDialog() {
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Safe to call when no dialog was created or it is already closed; both search callbacks call
     * it.
     */
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Sorts the carousel entries, picks the one whose "MMM d" label matches the requested begin
     * date, and replaces the carousel data. Nothing happens until a low-fare response has set
     * mLowFareList.
     */
    private void populateHeader(String beginDate) {

        if (mLowFareList != null) {
            Collections.sort(mLowFareList);
            LowFare lowFare = null;
            // Formats the requested date the same way the entries' labels were made, so both sides
            // compare as the same "MMM d" text.
            String dataString = UtilityMethods.getDateString(beginDate, "yyyy-MM-dd", "MMM d");

            // Stops at the first label that matches. If nothing matches, lowFare ends up as the
            // last non-null entry, and that entry is selected instead.
            for (int i = 0; i < mLowFareList.size(); i++) {
                if (mLowFareList.get(i) != null) {
                    lowFare = mLowFareList.get(i);
                    if(lowFare.getFormattedDateForCarousal() != null && !TextUtils.isEmpty(lowFare.getFormattedDateForCarousal())){
                        if(!TextUtils.isEmpty(dataString) && dataString.equals(lowFare.getFormattedDateForCarousal())) {
                            break;
                        }
                    }
                }
            }

            // The selection is applied only on first init; after that, data reloads from paging
            // keep the user's current selection.
            if(corousalAdapter.getFirstInit()) {
                corousalAdapter.setSelectedLowFare(lowFare);
                corousalAdapter.setFirstInit(false);
            }

            // The old data is cleared before the new list is added, so each response fully
            // replaces what the carousel shows.
            corousalAdapter.clearData();
            corousalAdapter.addData(mLowFareList);

        }
    }

    /**
     * Connectivity callback: switches between the online and offline banner views without
     * refreshing the last-update text.
     */
    @Override
    public void onChange(boolean isConnected) {

        if (isConnected) {
            setOnlineViewNoUpdate(this.errorOffline, this.offlineErrorView, this.offlineError, lastUpdateText);

        } else {
            setOfflineViewNoUpdate(this.errorOffline, this.offlineErrorView, this.offlineError, lastUpdateText);

        }

    }

    /**
     * After a login from the membership bottom sheet, the DataManager login flag is reset and the
     * adapter re-prices the list with member fares. This relies on a list adapter already being
     * built.
     */
    @Override
    public void onLoginSuccessful(boolean isPasswordUpdated) {
        mDataManager.setLoginSuccess(false);
        adapter.applyMemberFares();
    }



    /**
     * Screen width in pixels, given to the carousel adapter when it is created.
     */
    public int screenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    /**
     * Pages the carousel forward and shows the overlay while the request is in flight.
     */
    public void nextClick(View v){
        flagForLoader = true;
        createNextDate(corousalAdapter.getLastItemDate());
    }

    /**
     * Paging backward does nothing when the carousel adapter's getCurrentFr returns 0.0 for index
     * 0.
     */
    public void previousClick(View v){
        int index = 0;
        if(corousalAdapter.getCurrentFr(index) == 0.0){
            return;
        }

        createPreviousDate(corousalAdapter.getFirstItemDate());
    }

    /**
     * Requests low fares starting three days after the last carousel date, with begin and end set
     * to the same day. For example, a last date of the 12th gives a request for the 15th.
     */
    private void createNextDate(Date lastItemDate){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        calendar.setTimeInMillis(lastItemDate.getTime());
        calendar.add(Calendar.DATE, 3);
        postLowfairApiRequest(destinationList, originList, psngers, sdf.format(calendar.getTime()), sdf.format(calendar.getTime()), false);
    }

    /**
     * Requests low fares that end just before the first carousel date, but never earlier than
     * today. It returns without a request if there is no first date or no adapter, or if the
     * carousel already starts on or before today.
     */
    private void createPreviousDate(Date firstItemDate){
        if(firstItemDate == null){
            return;
        }
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if(corousalAdapter == null){
            return;
        }

        // the carousel already starts at today or earlier
        if(sdf.format(calendar.getTime()).compareTo(sdf.format(corousalAdapter.getFirstItemDate().getTime())) > -1){
            return;
        }
        // The overlay flag is set only after the early returns, so a page that is refused does not
        // leave the overlay pending.
        flagForLoader = true;
        String inputDate = null;
        Date curDate = calendar.getTime();
        calendar.setTimeInMillis(firstItemDate.getTime());
        calendar.add(Calendar.DATE, 0);
        calendar.setTimeInMillis(firstItemDate.getTime());
        calendar.add(Calendar.DATE, -3);
        calendar.setTimeInMillis(firstItemDate.getTime());
        calendar.add(Calendar.DATE, -2);
        calendar.setTimeInMillis(firstItemDate.getTime());
        calendar.add(Calendar.DATE, -1);

        // Checks the three days before the first carousel date and picks today if it is one of
        // them. For example, with a first date of the 10th and today the 8th, i = -2 matches and
        // the request starts on the 8th.
        for (int i = -3; i < 0; i++) {
            calendar.setTimeInMillis(firstItemDate.getTime());
            calendar.add(Calendar.DATE, i);
            if (sdf.format(curDate).compareTo(sdf.format(calendar.getTime())) == 0) {
                inputDate = sdf.format(calendar.getTime());
            }
        }

        // When today is not in that range, the request starts three days before the first date;
        // for example, the 7th for a first date of the 10th.
        if (inputDate == null) {
            calendar.setTimeInMillis(firstItemDate.getTime());
            calendar.add(Calendar.DATE, -3);
            inputDate = sdf.format(calendar.getTime());
        }
        postLowfairApiRequest(destinationList, originList, psngers, inputDate, inputDate, false);
    }

    /**
     * A 2000 result from the itinerary screen is passed back with the same code and this screen
     * closes, so both screens close together.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ITINERARY_REQUEST_CODE && resultCode == 2000) {
            setResult(2000, new Intent());
            finish();
        }
    }

    /**
     * Called when an outbound journey is chosen. It switches to return mode, loads the return
     * carousel and rebuilds the list from the inbound part of the cached response. It dereferences
     * responseGlobal, so a search with results must have arrived first.
     */
    @Override
    public void onFlightSelected(View v, int position, String tripType, boolean isRoundTrip, String origin, String destination, String beginDate, String endDate) {
        if(corousalAdapter!=null) corousalAdapter.resetFirstInit();
        returnedFlight = true;
        // With returnedFlight now true, the carousel request swaps the stations and starts at the
        // return date.
        postLowfairApiRequest(destinationList, originList, psngers, lEndDate, lEndDate, false);
        // The membership toast appears at most once: after it is shown, DataManager records it and
        // later selections skip it.
        String toastmsg = mDataManager.isOptedMembership() ? getResources().getString(R.string.saver_club_membership_has_been_added_to_cart) : "";
        if (mDataManager.isOptedMembership() && !mDataManager.isMembershipToastShown()) {
            CustomToast.showSuccess(FlightSearchResultActivity.this, toastmsg);
            mDataManager.setMembershipToastShown(true);
        }
         mDataManager.setRoundTripSelected(true);
        // The title changes before the adapter is built, so the adapter's departure flag below is
        // false.
        toolbarTitle.setText(getString(R.string.select_return));

        if(responseGlobal.body() != null){
            journeysAvailableList.clear();
            faresAvailableList.clear();
            List<SearchTrip> searchTripList = responseGlobal.body().getDataModel().getResultList();
            List<SearchOriginDestMapping> inboundList = new ArrayList<>();

            // Inbound journeys exist only when the cached response has a second result with a trip
            // list; otherwise the return list stays empty and the no-flights toast is shown.
            if (null != searchTripList && !searchTripList.isEmpty() && searchTripList.size() > 1 && searchTripList.get(1)!=null && searchTripList.get(1).getTripList()!=null && !searchTripList.get(1).getTripList().isEmpty() && searchTripList.get(1).getTripList().size() > 0) {
                for (ArrayList<SearchOriginDestMapping> searchMappingArrayList : searchTripList.get(1).getTripList().get(0).getJourneysAvailableByMarket().values()) {
                    inboundList.addAll(searchMappingArrayList);
                }

                if (mIsUMNR) {
                    journeysAvailableList.addAll(performUMNRCheck(inboundList));
                } else {

                    journeysAvailableList.addAll(inboundList);

                }
                // Return journeys are sorted by stop count ascending, as in the first load.
                Collections.sort(journeysAvailableList, (SearchOriginDestMapping mapping1, SearchOriginDestMapping mapping2) -> mapping1.getStops() < mapping2.getStops() ? -1 : mapping1.getStops().equals(mapping2.getStops()) ? 0 : 1);
            }

        }

        // The fares are refilled from the cached response, since they were cleared above together
        // with the journeys.
        if (responseGlobal.body() != null && responseGlobal.body().getDataModel().getFaresAvailableMap() != null) {
            faresAvailableList.putAll(responseGlobal.body().getDataModel().getFaresAvailableMap());
        }
        // Uses the tripType reported by the adapter callback instead of the static field.
        adapter = new FlightSearchResultListAdapter(this, tripType, journeysAvailableList, faresAvailableList, this, sender, viewModel, toolbarTitle.getText().equals(getString(R.string.select_departure)), mIsUMNR);
        recyclerViewSearchList.setAdapter(adapter);
        if (adapter.getItemCount() == 0) {
            showNoFlightError();
            recyclerViewSearchList.setVisibility(View.GONE);
        } else {
            recyclerViewSearchList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Started for a result so onActivityResult can pick up the itinerary's 2000 code; the UMNR
     * flag is passed along.
     */
    @Override
    public void startItineraryActivity() {
        startActivityForResult(new Intent(FlightSearchResultActivity.this, ItineraryActivity.class).putExtra("isUMNR", mIsUMNR), ITINERARY_REQUEST_CODE);
    }

    /**
     * Opens the login sheet with return_to set to "membership"; a successful login comes back
     * through onLoginSuccessful.
     */
    @Override
    public void openLoginBottomSheet() {
        LoginBottomSheet loginBottomSheet = new LoginBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("return_to", "membership");
        loginBottomSheet.setArguments(bundle);
        loginBottomSheet.show(getSupportFragmentManager(), "LoginBottomSheet");
    }

    /**
     * Opens the seat map for the chosen journey's flight numbers and journey key.
     */
    @Override
    public void startSeatMapPagerActivity(ArrayList<String> flightsList, String journeyKey) {
        startActivity(new Intent(FlightSearchResultActivity.this, SeatMapPagerActivity.class)
                .putExtra("flight_number_list", flightsList).putExtra("journey_key", journeyKey));
    }

    /**
     * The segment list goes in its own Bundle added with putExtras, next to the stops, flight
     * number, flight type and this activity's static origin and destination.
     */
    @Override
    public void startFlightDetailActivity(SearchOriginDestMapping searchOriginDestMapping, String flightsNo, String flightType) {
        Intent intent = new Intent(FlightSearchResultActivity.this, FlightDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("segment_list", searchOriginDestMapping.getSegments());
        intent.putExtra("stops", searchOriginDestMapping.getStops())
                .putExtra("flight_number", flightsNo)
                .putExtra("origin", origin)
                .putExtra("destination", destination)
                .putExtra("flight_type", flightType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Result code 10 tells the caller that a departure was chosen; result code 11 below reports a
     * return.
     */
    @Override
    public void setDepartureAsResultAndFinish() {
        setResult(10, new Intent());
        finish();
    }

    @Override
    public void setReturnAsResultAndFinish() {
        setResult(11, new Intent());
        finish();
    }

    /**
     * Shows an error message from the adapter as a toast.
     */
    @Override
    public void showError(String message) {
        CustomToast.showError(this, message);
    }

    /**
     * Sends a Segment "Product Added" event for the membership added to the cart, with a fixed
     * 12-month duration and a quantity of 1.
     */
    @Override
    public void fireProductAdded(double membershipPrice, String membershipFeeCode) {

        Properties properties = new Properties();

        String membershipName = getString(R.string.saver_club_membership);

        // The category is a three-level path that ends in the localized membership name.
        properties.put("category", new String[]{"Non-Ticket", "Loyalty", membershipName});
        properties.put("fee_codes", AnalyticsUtilities.getInstance().stringToStringArray(membershipFeeCode));
        // An empty loyalty tier is sent when the session has no program level code.
        properties.put("loyalty_tier", !TextUtils.isEmpty(mSession.getKeyProgramLevelCode()) ? mSession.getKeyProgramLevelCode() : "");
        properties.put("membership_duration", "12 months");
        properties.put("name", membershipName);
        properties.put("price", membershipPrice);
        properties.put("quantity", 1);

        Analytics.with(this).track("Product Added", properties);
    }

    /**
     * Shows a validation dialog. The secondary button text falls back to an empty string when the
     * validation has none.
     */
    @Override
    public void showDateDialogError(PassengerValidation validation) {
        GenericErrorDialogModal genericErrorDialogModal = new GenericErrorDialogModal(
                validation.getTitle(),
                validation.getBody(),
                validation.getPrimaryButtonText(),
                validation.getSecondaryButtonText() == null ? "" : validation.getSecondaryButtonText(),
                v -> {
                    // The primary button re-runs the search with the static dates from the Intent,
                    // not with dates picked later in the carousel.
                    requestSearchWithFareBreakdown(origin, destination, beginDate, endDate, promotionCode, currencyCode, loyaltyFilter, mIsUMNR, false);
                },
                v -> {
                    // The secondary button closes this screen with the same 2000 code that
                    // onActivityResult passes back.
                    setResult(2000, new Intent());
                    finish();
                },
                validation.getAnalytics(), true);
        genericErrorDialogModal.show(getSupportFragmentManager(), "GenericErrorDialogModal");
    }

}
