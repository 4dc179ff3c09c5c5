/*
 * Drives the bag selection screen of the booking flow for one leg of a trip, where each passenger
 * can add carry-ons, checked bags, pets, bikes and surfboards before the new selections are
 * posted. onCreate reads the leg flag, fares and passengers from the intent extras and the
 * DataManager singleton. onResume recounts each passenger's saved bags and fills passengerKeys,
 * then fetches SSR availability while bagsRetrieved is false; the switch methods turn that
 * response into per-type code lists, model lists and BagsAdapter instances. Adapter callbacks
 * (newQuantity, countingCheckedItems) keep the counts, the price of new bags and the bottom bar
 * current. On continue, bags added past each adapter's initial count become BagSSRs, which are
 * saved to default SharedPreferences, reported to analytics, and posted after any SURF and BIKE
 * SSRs in the booking are deleted. A round trip runs the screen twice, the second instance started
 * with isReturnLeg true, before moving to OptionsActivity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.fullstory.instrumentation.InstrumentInjector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.BagsAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.BagsListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder.BagsViewHolder;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagNotMoreThanFiveModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsDeleteRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsRequest;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TravelGuardViewModel;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.BagsUtility;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataReturn;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Class for adding, modifying and removing bags and pets
 */
public class AddPassengerBagsActivity extends BaseActivity implements BagsListener {
    private static final String TAG = "AddPassengerBagsActivity";
    /**
     * Passed as the flow value of every BagTypeModel built in this class, on both legs; nothing in
     * the class assigns it again.
     */
    private static String FLOW_CHECKIN = "booking_flow";
    /**
     * Passed unchanged as the passenger type argument of every BagTypeModel built in this class.
     */
    private static String PASSENGER_TYPE = "";
    /**
     * Per-passenger cap on checked bags plus bikes and surfboards, read by
     * checkedItemsButtonsChanger. The starting 5 is replaced by the checked adapter's max quantity
     * once prices load, or by 1 when LIM is the origin or destination.
     */
    private int MAX_CHECKED_COUNT = 5;

    /**
     * Set in onCreate when origin or destination equals LIM ignoring case. It hides the add pet,
     * bike and surfboard row, and both populate methods then cap checked bags at 1.
     */
    private boolean LIMA_PERU_IS_ORIG_OR_DEST = false;
    /**
     * Set in getBagsFromBundles: true for a bundle-it code, false for a boost-it code.
     * calcBundleCount turns it into 2 or 1 included bags per adult or child.
     */
    private boolean isTypeOfBundleBundleIt;
    /**
     * Written by the deleteAddedBags callbacks: true after a delete that neither posts again nor
     * navigates, false on an error response or a transport failure.
     */
    boolean successInApiCall = false;
    /**
     * Shared booking state. Passengers, booking JSON, trip type, leg data and totals are read from
     * it, and totals and journey details are written back to it.
     */
    DataManager mDataManager;
    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.tv_done)
    TextView tvNext;
    @BindView(R.id.tvItemsSelected)
    TextView tvItemsSelected;
    @BindView(R.id.llFlightSourceDest)
    LinearLayout llFlightSourceDest;
    @BindView(R.id.tvFlightSource)
    TextView tvFlightSource;
    @BindView(R.id.tvFlightDestination)
    TextView tvFlightDestination;
    @BindView(R.id.flight_selection_checkbox)
    AppCompatCheckBox allFlights;
    @BindView(R.id.btnNext)
    Button continueBtn;
    @BindView(R.id.checked_bag_rv)
    public RecyclerView checkedBagRv;
    @BindView(R.id.carry_on_bag_rv)
    public RecyclerView carryOnBagRv;
    @BindView(R.id.add_pet_rv)
    public RecyclerView addPetRv;
    @BindView(R.id.add_bike_rv)
    public RecyclerView addBikeRv;
    @BindView(R.id.add_surfboard_rv)
    public RecyclerView addSurfRv;

    @BindView(R.id.surfboard_layout)
    public ConstraintLayout surfLayout;
    @BindView(R.id.bike_layout)
    public ConstraintLayout bikeLayout;
    @BindView(R.id.pet_layout)
    public ConstraintLayout petLayout;
    @BindView(R.id.add_pet_bike_surfboard_layout)
    public ConstraintLayout addPetBikeSurfLayout;
    @BindView(R.id.pet_in_cabin_header)
    public TextView petInCabinHeader;
    @BindView(R.id.carry_on_header)
    public TextView carryOnHeader;
    @BindView(R.id.checked_header)
    public TextView checkedHeader;
    @BindView(R.id.tv_person_item_subtitle)
    public TextView personalItemSubtitle;
    @BindView(R.id.tv_carry_on_subtitle)
    public TextView carryOnSubTv;
    @BindView(R.id.tv_checked_bag_subtitle)
    public TextView checkedSubTv;
    @BindView(R.id.tv_bike_subtitle)
    public TextView bikeSubTv;
    @BindView(R.id.tv_pet_subtitle)
    public TextView petSubTv;
    @BindView(R.id.tv_surfboard_subtitle)
    public TextView surfboardSubTv;
    @BindView(R.id.iv_savers_club_indicator)
    public ImageView saversClubIndicator;
    @BindView(R.id.checked_bag_savers_icon)
    public ImageView saversClubIcon;
    @BindView(R.id.tvNoItems)
    TextView tvNoItems;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.llItemsCost)
    LinearLayout llItemsCost;
    /**
     * Seat fare from the intent extra. onCreate adds it into cumulativePrice, and it is forwarded
     * to the return-leg screen.
     */
    double fare_seat;
    /**
     * Price of the bags added on this screen only. calcTotalBagPrice rebuilds it and
     * updateCommonBotLayoutVals shows it.
     */
    double totalBagPrice;
    /**
     * Running total forwarded to the next screen. It starts as the incoming extra plus seat_fare,
     * and a successful post replaces it with the addPrices total.
     */
    double cumulativePrice;
    /**
     * The checked adapter is built whenever prices are parsed, and the carry-on adapter only when
     * carry-on codes came back. The pet, bike and surfboard adapters are built only in
     * setupHiddenRvs, so these three can be null and every use checks for that.
     */
    BagsAdapter carryOnBagsAdapter, checkedBagsAdapter, petsAdapter, bikeAdapter, surfboardAdapter;

    /**
     * Index of the journeySsrs entry read for the outbound leg: 1 when toBookReturn is set,
     * otherwise 0.
     */
    int index = 0;
    /**
     * Passenger key that getBags uses to pick one passenger's SSRs. onCreate sets it to the first
     * passenger when that passenger is an adult or child, and each onResume leaves it at the last
     * passenger in listPassengers.
     */
    String passengerKeyOfPassengerSelected = "";
    /**
     * Scratch reference to the bag list of the passenger being counted in onResume.
     */
    CopyOnWriteArrayList<BagTypeModel> paxBags = new CopyOnWriteArrayList<>();
    /**
     * Passengers cast from the DataManager list in onCreate, kept in that order. Every BagsAdapter
     * on this screen is given this same list.
     */
    List<BasePassenger> listPassengers = new ArrayList<>();
    /**
     * Cleared together with the outbound or return code lists before each price fetch.
     */
    ArrayList<BagTypeModel> tempSelectionBagsList = new ArrayList<>();

    /**
     * Outbound model lists that feed the adapters. populateBagsList replaces the checked and
     * carry-on fields with new lists on every call, while the pet, bike and surfboard lists only
     * grow.
     */
    CopyOnWriteArrayList<BagTypeModel> checkedInBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> carryOnBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> bicycleBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> surfboardBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> petModelList = new CopyOnWriteArrayList<>();
    /**
     * Return-leg counterparts, filled by populateReturnBagsList under the same rules.
     */
    CopyOnWriteArrayList<BagTypeModel> checkedInBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> carryOnBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> bicycleBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> surfboardBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> petModelListReturn = new CopyOnWriteArrayList<>();

    /**
     * Bags read when journey details are built: each carry-on among them is counted. After a
     * successful post each one is marked as already posted.
     */
    CopyOnWriteArrayList<BagTypeModel> bagsToPayFor = new CopyOnWriteArrayList<>();

    SessionManagement mSession;
    CustomAlertDialog mProgressDialog;
    /**
     * Booking JSON taken from DataManager in onCreate. Its data.journeys array feeds getBags and
     * bundle analytics, and its data object goes to the travel guard request.
     */
    JSONObject responseJSONBooking;
    /**
     * Journey key of the leg on screen; it scopes the journey-wise analytics values to this leg.
     */
    String segmentjourneyKey = "";
    /**
     * True on the return-leg instance. It selects the return lists, type names and preference keys
     * throughout. It is assigned only when the intent carries extras.
     */
    private Boolean isReturnLegBags;
    BookingDataDeparture bookingDataDeparture;
    BookingDataReturn bookingDataReturn;
    String origin;
    String destination;
    /**
     * Trip type from DataManager. onCreate branches on an exact match with "one way", while
     * contiClicked and dismissProgressDialogForPost branch on an exact match with "round trip".
     */
    String trip_type_booking = "";
    /**
     * Reset to false on every onResume, before the outbound fetch reads it to choose the
     * journeySsrs index.
     */
    boolean toBookReturn = false;
    HashMap<String, Double> pricesOfAddedBaggages, pricesOfAddedBaggagesForReturn;
    /**
     * Keys of all passengers, added in onResume before the price fetch. The parse methods keep
     * only availability entries whose passengerKey is in this set.
     */
    Set<String> passengerKeys = new HashSet<>();
    TravelGuardViewModel mTravelGuardViewModel;
    private Observer<String> mObserver;
    /**
     * Bundle flag from DataManager. It locks bundle carry-ons against editing, makes resetScreen
     * reapply bundle bags, and triggers bundle analytics on continue.
     */
    boolean isBundleApplied = false;
    boolean goToNextFlight = false;
    boolean goToNextPassenger = false;
    /**
     * Stays false when LIM is an endpoint, because the domestic check runs only in the other
     * branch. It decides whether the pet row can appear.
     */
    private boolean isDomestic;

    /**
     * Current bag totals per type across all passengers. onResume recounts them from saved bags,
     * and newQuantity sets them from the adapter maps.
     */
    int checkedInCount = 0, carryOnCount = 0, bikeCount = 0, surfBoardCount = 0, petCount = 0, bundleCount = 0;
    /**
     * totalBagCount is the sum of the five type counts. newBagsToPostCount is that sum minus the
     * five prev counts and is shown as the item count in the bottom bar.
     */
    int totalBagCount = 0, newBagsToPostCount = 0;
    /**
     * Per-type counts of bags already saved on passengers at resume time; they are subtracted to
     * get newBagsToPostCount.
     */
    int prevCheckedInCount = 0, prevCarryOnCount = 0, prevPetCount = 0, prevSurfboardCount = 0, prevBikeCount = 0;

    //Typing to indicate what type of bag we are adding in request
    private String bag_type = "";
    /**
     * Outbound type names. Each one serves as the adapter type, the typeOfBag of a model, and the
     * SharedPreferences key under which saveBags stores that type's per-key counts.
     */
    private String CHECKED_IN_TYPE = "Checked-Bag", CARRY_ON_TYPE = "Carry-on", BICYCLE_TYPE = "Bicycle", SURFBOARD_TYPE = "Surfboard", PET_TYPE = "Pet";
    /**
     * Return-leg type names. They differ from the outbound ones so the saved counts of the two
     * legs sit under separate preference keys.
     */
    private String CHECKED_IN_TYPE_RETURN = "Checked-Bag Return", CARRY_ON_TYPE_RETURN = "Carry-on Return", BICYCLE_TYPE_RETURN = "Bicycle Return", SURFBOARD_TYPE_RETURN = "Surfboard Return", PET_TYPE_RETURN = "Pet Return";

    /**
     * Code lists filled from the availability response by the switch methods, one BagTypeModel per
     * passenger per allowed code. The matching leg's lists are cleared before each fetch.
     */
    private ArrayList<BagTypeModel> carryBagCodes = new ArrayList<>(), checkedInBagCodes = new ArrayList<>(), bikeCodes = new ArrayList<>(),
            surfBoardBagCodes = new ArrayList<>(), petCodes = new ArrayList<>(), returnCarryBagCodes = new ArrayList<>(),
            returnCheckedInbagCodes = new ArrayList<>(), returnBikeCodes = new ArrayList<>(),
            returnSurfBoardBagCodes = new ArrayList<>(), returnPetCodes = new ArrayList<>();

    /**
     * Code families from AppConstants, used to classify an SSR code into a bag category for
     * analytics and for the populate methods.
     */
    private String[] allCheckedInCodes = AppConstants.allCheckedInCodes;
    private String[] allCarryOnCodes = AppConstants.allCarryOnCodes;
    private String[] allBikeCodes = AppConstants.allBikeCodes;
    private String[] allSurfboardCodes = AppConstants.allSurfboardCodes;
    private String[] allPetCodes = AppConstants.allPetCodes;

    /**
     * One empty model per passenger, added in onCreate.
     */
    private List<BagNotMoreThanFiveModel> bagsCheckModelList = new ArrayList<>();

    /**
     * Set after a successful post. onResume then deletes bagSSRs from the server, so coming back
     * to this screen removes what it posted.
     */
    private Boolean bagsPosted = false;
    /**
     * Set once a price response has been parsed. onResume fetches only while it is false, so a
     * failed or unparsed fetch is tried again on the next resume.
     */
    private Boolean bagsRetrieved = false;
    /**
     * Bags to post, rebuilt on each continue from the newly added slots of every adapter.
     */
    private ArrayList<BagSSRs> bagSSRs = new ArrayList<>();
    /**
     * The previous selection read back from preferences on continue, compared with bagSSRs to find
     * removed bags.
     */
    private ArrayList<BagSSRs> existingBagSSRs = new ArrayList<>();
    /**
     * Each adapter's per-key counts at build time. Loops over adapter data start at these indices,
     * so bags that were there before the screen opened are neither priced nor posted again.
     */
    Map<String, Integer> prevCheckedBagsCount = new ArrayMap<>();
    Map<String, Integer> prevCarryOnBagsCount = new ArrayMap<>();
    Map<String, Integer> prevPetBagsCount = new ArrayMap<>();
    Map<String, Integer> prevBikeBagsCount = new ArrayMap<>();
    Map<String, Integer> prevSurfBoardBagsCount = new ArrayMap<>();

    /**
     * SSR keys of every SURF and BIKE SSR found across all journeys, segments and passengers of
     * the fetched booking.
     */
    ArrayList<String> totalBIKESURFSSRList = new ArrayList<>();

    @OnClick(R.id.add_pet_bike_surfboard_layout)
    public void onAddPetBikeSurfBoardClick() {
        // The pet, bike and surfboard adapters are built only now, so their prev counts record the
        // state at the moment the user opens this row.
        setupHiddenRvs();
        // A domestic flight shows the pet row, but the next check hides it again when neither leg
        // has pet codes; the row needs both a domestic flight and pet availability.
        if (isDomestic) {
            petLayout.setVisibility(View.VISIBLE);
        }
        if (petCodes.isEmpty() && returnPetCodes.isEmpty()) {
            petLayout.setVisibility(View.GONE);
        }
        bikeLayout.setVisibility(View.VISIBLE);
        surfLayout.setVisibility(View.VISIBLE);
        // The add row hides once its three rows are shown; nothing in this class shows it again.
        addPetBikeSurfLayout.setVisibility(View.GONE);
        Analytics.with(this).screen("Bag Sizes & Pets");
    }

    @Override
    public boolean countingCheckedItems(String key) {
        // Adapter callback. It returns true when checked bags plus bikes and surfboards for this
        // key equal the checked adapter's max quantity. Example with a max of 2: one checked bag
        // and one bike return true.
        return totalUpCheckedItems(key) == checkedBagsAdapter.getMaxQuantity();
    }

    private void setupHiddenRvs() {
        mDataManager.getBundleSSRApplied();
        // Each type needs codes on either leg, but the list given to the adapter is the one for
        // the leg on screen, which can be empty on this leg.
        if (!petCodes.isEmpty() || !returnPetCodes.isEmpty()) {
            if (isReturnLegBags) {
                petsAdapter = new BagsAdapter(listPassengers, petModelListReturn, this, PET_TYPE_RETURN, this);
            } else {
                petsAdapter = new BagsAdapter(listPassengers, petModelList, this, PET_TYPE, this);
            }
            addPetRv.setLayoutManager(new LinearLayoutManager(this));
            // The initial counts are read right after the adapter is built and before any user
            // change; they give the start index used by addAllBags and calcTotalBagPrice.
            prevPetBagsCount = petsAdapter.getInitialCount();
            addPetRv.setAdapter(petsAdapter);
            // The subtitle shows the adapter's max quantity, followed by the info icon.
            appendDescriptionWithIcon(String.format(getResources().
                    getString(R.string.limit_n_per_traveler), petsAdapter.getMaxQuantity()), petSubTv);
        }
        if (!bikeCodes.isEmpty() || !returnBikeCodes.isEmpty()) {
            if (isReturnLegBags) {
                bikeAdapter = new BagsAdapter(listPassengers,
                        bicycleBagModelListReturn, AddPassengerBagsActivity.this, BICYCLE_TYPE_RETURN, this);
            } else {
                bikeAdapter = new BagsAdapter(listPassengers, bicycleBagModelList, AddPassengerBagsActivity.this, BICYCLE_TYPE, this);
            }
            addBikeRv.setLayoutManager(new LinearLayoutManager(AddPassengerBagsActivity.this));
            prevBikeBagsCount = bikeAdapter.getInitialCount();
            addBikeRv.setAdapter(bikeAdapter);
            appendDescriptionWithIcon(String.format(getResources().
                    getString(R.string.limit_n_per_traveler_surf_bike), bikeAdapter.getMaxQuantity()), bikeSubTv);
        }

        if (!surfBoardBagCodes.isEmpty() || !returnSurfBoardBagCodes.isEmpty()) {
            if (isReturnLegBags) {
                surfboardAdapter = new BagsAdapter(listPassengers,
                        surfboardBagModelListReturn, AddPassengerBagsActivity.this, SURFBOARD_TYPE_RETURN, this);
            } else {
                surfboardAdapter = new BagsAdapter(listPassengers, surfboardBagModelList, AddPassengerBagsActivity.this, SURFBOARD_TYPE, this);
            }
            addSurfRv.setLayoutManager(new LinearLayoutManager(this));
            prevSurfBoardBagsCount = surfboardAdapter.getInitialCount();
            addSurfRv.setAdapter(surfboardAdapter);
            appendDescriptionWithIcon(String.format(getResources().
                    getString(R.string.limit_n_per_traveler_surf_bike), surfboardAdapter.getMaxQuantity()), surfboardSubTv);
        }
    }

    @OnClick(R.id.iv_back_toolbar)
    public void backClicked() {
        // finish does not go through onBackPressed, so UtilityMethods.resetData is not called on
        // this path.
        finish();
    }

    /**
     * Continue button. It builds bagSSRs from the slots added in each adapter, swaps the saved
     * list in preferences for the new one, and reports removals and additions. It then fetches the
     * booking to post bags, or opens the return-leg screen directly when the outbound leg of a
     * round trip has nothing new.
     */
    @OnClick(R.id.btnNext)
    public void contiClicked() {
        BagsRequest bagsRequest = new BagsRequest();
        // The currency is fixed to USD for every bag request built here.
        bagsRequest.setCurrencyCode("USD");
        // A fresh list each time, so repeated taps do not add the same SSRs twice.
        bagSSRs = new ArrayList<>();

        // Carry-on flags on passengers are set before anything is posted, from the same new slots
        // that addAllBags reads next.
        addAllCarryOnBags();
        addAllBags(carryOnBagsAdapter, prevCarryOnBagsCount);
        addAllBags(checkedBagsAdapter, prevCheckedBagsCount);
        addAllBags(petsAdapter, prevPetBagsCount);
        addAllBags(bikeAdapter, prevBikeBagsCount);
        addAllBags(surfboardAdapter, prevSurfBoardBagsCount);
        // getExistingBags also deletes the saved list from preferences, so saveBags below must
        // write the new one for the next comparison.
        existingBagSSRs = getExistingBags();
        if (!existingBagSSRs.isEmpty()) {
            trackProductRemoved();
        }
        // The new selection is saved before the network request, so it is stored even when the
        // post fails.
        saveBags();
        if (!bagSSRs.isEmpty()) {
            trackProductAnalytics(bagSSRs, "Product Added");
            // New bags go through the booking fetch, which deletes SURF and BIKE SSRs if any exist
            // and then posts. dismissProgressDialogForPost navigates once the post succeeds.
            requestBookingForPayment(0, bagSSRs, bagsRequest, false);
        } else if (bagSSRs.isEmpty() && trip_type_booking.equals("round trip") && !isReturnLegBags) {
            startAddPassangerBagActivity();
        } else {
            // With nothing new on a one-way trip or on the return leg, the booking fetch still
            // runs. It deletes any SURF and BIKE SSRs and posts the empty list, which navigates on
            // success.
            requestBookingForPayment(0, bagSSRs, bagsRequest, true);
        }
        // Bundle analytics run after the requests are queued, whichever branch was taken.
        if (isBundleApplied) {
            trackProductIsBundleApplied();
        }
    }

    private void trackProductIsBundleApplied() {
        // Without booking JSON nothing is sent; a JSONException from a missing journeys array is
        // only printed.
        if (responseJSONBooking != null) {
            try {
                JSONObject dataObject = responseJSONBooking.optJSONObject("data");
                if (dataObject != null) {
                    JSONArray journeysArray = dataObject.getJSONArray("journeys");
                    // The loop runs once per passenger in the DataManager list. getBags picks its
                    // passenger through passengerKeyOfPassengerSelected, not through p.
                    for (int p = 0; p < mDataManager.getPassengerListDetails().size(); p++) {
                        ArrayList<BagTypeModel> arrayList = getBags(journeysArray);
                        ArrayList<BagSSRs> list = SpiritBusinessHelper.addBagSsrKey(arrayList, allCheckedInCodes, allCarryOnCodes);
                        trackProductAnalytics(list, "Product Added");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void startAddPassangerBagActivity() {
        // Opens a new instance of this screen for the return leg without finishing this one, so
        // back returns here.
        Intent intent = new Intent(AddPassengerBagsActivity.this, AddPassengerBagsActivity.class);
        intent.putExtra("sender", "booking");
        // cumulativePrice already includes this leg's seat fare, and the new instance's onCreate
        // adds seat_fare to it on arrival.
        intent.putExtra("seat_fare", fare_seat);
        intent.putExtra("isReturnLeg", true);
        intent.putExtra("cumulativePrice", cumulativePrice);
        intent.putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"));
        startActivity(intent);
    }

    /**
     * Marks each passenger who gained a carry-on since the adapter was built. The return flag is
     * set on the return-leg screen, otherwise the outbound flag. It walks the same index slice as
     * addAllBags, so the same key rules apply. It does nothing when carryOnBagsAdapter is null,
     * because that adapter exists only when carry-on codes were returned for this leg.
     */
    private void addAllCarryOnBags() {
        if (carryOnBagsAdapter == null) {
            return;
        }
        LinkedHashMap<String, Integer> bagCount = carryOnBagsAdapter.getBagCount();
        for (String key : bagCount.keySet()) {
            int count = bagCount.get(key);
            // Starts at the slot count recorded when the adapter was built. Example: prev 0 and
            // count 1 flags the passenger who owns slot 0, while a passenger who already had a
            // carry-on at build time is not touched again.
            for (int i = prevCarryOnBagsCount.get(key); i < count; i++) {
                for (int p = 0; p < mDataManager.getPassengerListDetails().size(); p++) {
                    if (mDataManager.getPassengerListDetails().get(p) instanceof BasePassenger) {
                        // Matches by passenger key, so each new slot flags every DataManager
                        // passenger that has that key.
                        if (((BasePassenger) mDataManager.getPassengerListDetails().get(p)).getPassengerKey().
                                equals(carryOnBagsAdapter.getData().get(key).get(i).getPassengerKey())) {
                            if (isReturnLegBags) {
                                ((BasePassenger) mDataManager.getPassengerListDetails().get(p)).setHasReturnCarryOn(true);
                            } else {
                                ((BasePassenger) mDataManager.getPassengerListDetails().get(p)).setHasCarryOn(true);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For loop to request list of data from all bags
     */
    private void addAllBags(BagsAdapter bagsAdapter, Map<String, Integer> previousBagsCount) {
        // A null adapter, meaning a type without codes or a row never opened, adds nothing.
        if (bagsAdapter != null) {
            LinkedHashMap<String, Integer> bagCount = bagsAdapter.getBagCount();
            for (String key : bagCount.keySet()) {
                int count = bagCount.get(key);
                // One BagSSRs per slot past the initial count, each with count 1. Example: a key
                // with 1 bag at build time and 3 now yields slots 1 and 2, so two SSRs, each with
                // its own ssrKey and price.
                for (int i = previousBagsCount.get(key); i < count; i++) {
                    BagSSRs bagSsr = new BagSSRs();
                    bagSsr.setSsrKey(bagsAdapter.getData().get(key).get(i).getSsrKey());
                    bagSsr.setCount(1);
                    // Price, code, passenger key and fee code travel with each SSR; analytics and
                    // getDeltaBags read them.
                    bagSsr.price = bagsAdapter.getData().get(key).get(i).getPrice();
                    bagSsr.ssrCode = bagsAdapter.getData().get(key).get(i).getSsrCode();
                    bagSsr.setPaxKey(bagsAdapter.getData().get(key).get(i).getPassengerKey());
                    bagSsr.feeCode = bagsAdapter.getData().get(key).get(i).getFeeCode();
                    bagSSRs.add(bagSsr);
                }
            }
        }
    }

    private void trackProductRemoved() {
        // Removed bags are the saved ones that have no match in the new selection.
        ArrayList<BagSSRs> removedSsrs = getDeltaBags(existingBagSSRs);
        // It reports when something was removed or when the new and saved lists are the same size.
        // In the second case, with nothing removed, the list is empty and the loop sends no event.
        if (!removedSsrs.isEmpty() || bagSSRs.size() == existingBagSSRs.size()) {
            trackProductAnalytics(removedSsrs, "Product Removed");

        }
    }

    private ArrayList<BagSSRs> getDeltaBags(ArrayList<BagSSRs> existingBagSsrs) {
        // With no current selection it returns an empty list rather than the whole saved list.
        if (!bagSSRs.isEmpty()) {
            // The clone is edited so that the loop can keep iterating the original list.
            ArrayList<BagSSRs> deltaSSRs = (ArrayList<BagSSRs>) existingBagSsrs.clone();
            for (BagSSRs bagSSRsOld : existingBagSsrs) {
                for (BagSSRs bagSSRsNew : bagSSRs) {
                    // A saved bag counts as kept when the new list holds one with the same ssrKey,
                    // ssrCode and passenger key. remove drops the first equal element from the
                    // clone.
                    if (bagSSRsNew.ssrKey.equals(bagSSRsOld.ssrKey) && bagSSRsNew.ssrCode.equals(bagSSRsOld.ssrCode)
                            && bagSSRsNew.getPaxKey().equals(bagSSRsOld.getPaxKey())) {
                        deltaSSRs.remove(bagSSRsOld);
                    }
                }
            }
            return deltaSSRs;
        }
        return new ArrayList<>();
    }

    private ArrayList<BagSSRs> getExistingBags() {
        Gson gson = new Gson();
        SharedPreferences sharedPreferences;
        String json;
        Type type;
        // It reads the list that the last saveBags stored for this leg, deletes it from
        // preferences and returns it. With nothing stored it returns an empty list.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (isReturnLegBags) {
            if (sharedPreferences.getString("All Bags Return", null) != null) {
                json = sharedPreferences.getString("All Bags Return", null);
                // The key is deleted on read, so a second call in the same continue would return
                // an empty list.
                sharedPreferences.edit().remove("All Bags Return").apply();
                // Gson needs the parameterised type to build BagSSRs elements instead of generic
                // maps.
                type = TypeToken.getParameterized(ArrayList.class, BagSSRs.class).getType();
                return gson.fromJson(json, type);
            } else {
                return new ArrayList<>();
            }
        } else {
            if (sharedPreferences.getString("All Bags", null) != null) {
                json = sharedPreferences.getString("All Bags", null);
                sharedPreferences.edit().remove("All Bags").apply();
                type = TypeToken.getParameterized(ArrayList.class, BagSSRs.class).getType();
                return gson.fromJson(json, type);
            } else {
                return new ArrayList<>();
            }
        }
    }

    private void trackProductAnalytics(ArrayList<BagSSRs> removedSsrs, String product_added) {
        // Sends one event per SSR, with its category, codes, price, quantity 1, and the bundle
        // code and loyalty tier of its passenger.
        AnalyticsUtilities utilities = AnalyticsUtilities.getInstance();
        // Journey-wise values are loaded first so that the per-passenger bundle code lookups below
        // read this journey.
        utilities.populateValuesJourneyWise(mDataManager.getResponseJSONBooking(), true, segmentjourneyKey);
        try {
            for (BagSSRs ssrBag : removedSsrs) {
                String ssr_code = ssrBag.ssrCode;
                Properties productProperties = new Properties();
                productProperties.putValue("bundle_code", utilities.getPassengerBundleCode(ssrBag.getPaxKey()));
                String category = null;
                // The category is chosen in the order carry-on, checked, bike, surfboard. Any
                // other code, unknown ones included, is reported as pet in cabin.
                if (Arrays.asList(allCarryOnCodes).contains(ssr_code)) {
                    category = "Carry-On";
                } else if (Arrays.asList(allCheckedInCodes).contains(ssr_code)) {
                    category = "Checked Bag";
                } else if (Arrays.asList(allBikeCodes).contains(ssr_code)) {
                    category = "Bicycle";
                } else if (Arrays.asList(allSurfboardCodes).contains(ssr_code)) {
                    category = "Surfboard";
                } else {
                    category = "Pet in Cabin";
                }
                // The category path runs from general to specific, ending in the chosen category.
                productProperties.putValue("category", new String[]{"Non-Ticket", "Bags", category});
                productProperties.putValue("name", category);
                productProperties.putValue("ssr_codes", utilities.listToStringArray(Arrays.asList((ssr_code))));
                productProperties.putValue("fee_codes", utilities.listToStringArray(Arrays.asList((ssrBag.feeCode))));
                productProperties.putValue("price", ssrBag.price);
                productProperties.putValue("quantity", 1);
                productProperties.putValue("loyalty_tier", utilities.getPassengerLoyaltyTier(listPassengers, ssrBag.getPaxKey()));
                Analytics.with(this).track(product_added, productProperties);
            }

        } catch (Exception e) {
            // Any failure sends a "Bag Crashed" event with the stack trace; events already sent
            // earlier in the loop stay sent.
            Analytics.with(this).track("Bag Crashed",
                    new Properties().putValue("stacktrace", Arrays.toString(e.getStackTrace())));
        }

    }

    @OnClick({2131362129, 2131363045, 2131362108, 2131361951, 2131361952, 2131361953, 2131361954, 2131361950,
            2131363047, 2131361970, 2131363425})
    public void onBaggageInfoClick() {
        // Each of the bound views opens the same bag sizes and pets dialog.
        FragmentManager fm = getSupportFragmentManager();
        BagSizesAndPetsDialogFragment fragment = new BagSizesAndPetsDialogFragment();
        fragment.show(fm, "fragment_bag_sizes_pet");
    }

    /**
     * Stores this leg's SSRs and per-passenger counts under the bag type names, with the return
     * leg using its own keys. Pet, bike and surfboard counts are written only when their adapters
     * were created. The checked adapter must exist; without a carry-on adapter an empty carry-on
     * count is stored.
     */
    @SuppressWarnings("unchecked")
    private void saveBags() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        // checkedBagsAdapter is used without a null check. Both populate methods create it in
        // either branch once a price response is parsed.
        LinkedHashMap<String, Integer> bagsHashMap = checkedBagsAdapter.getBagCount();
        // Without carry-on codes an empty map is stored, so the key still holds valid JSON.
        LinkedHashMap<String, Integer> carryOnHashMap = carryOnBagsAdapter != null
                ? carryOnBagsAdapter.getBagCount() : new LinkedHashMap<String, Integer>();
        String jsonCheckedBagsHashMap = gson.toJson(bagsHashMap);
        String json = gson.toJson(carryOnHashMap);
        if (isReturnLegBags) {
            // The full SSR list goes under "All Bags Return" here, or "All Bags" for the outbound
            // leg; getExistingBags reads it back on the next continue for that leg.
            editor.putString("All Bags Return", gson.toJson(bagSSRs));
            editor.putString(CHECKED_IN_TYPE_RETURN, jsonCheckedBagsHashMap);
            editor.putString(CARRY_ON_TYPE_RETURN, json);

            // Per-type counts are written only for adapters that exist, so keys from an earlier
            // visit stay as they were.
            if (petsAdapter != null) {
                editor.putString(PET_TYPE_RETURN, gson.toJson(petsAdapter.getBagCount()));
            }
            if (bikeAdapter != null) {
                editor.putString(BICYCLE_TYPE_RETURN, gson.toJson(bikeAdapter.getBagCount()));
            }
            if (surfboardAdapter != null) {
                editor.putString(SURFBOARD_TYPE_RETURN, gson.toJson(surfboardAdapter.getBagCount()));
            }
        } else {
            editor.putString("All Bags", gson.toJson(bagSSRs));
            editor.putString(CHECKED_IN_TYPE, jsonCheckedBagsHashMap);
            editor.putString(CARRY_ON_TYPE, json);
            if (petsAdapter != null) {
                editor.putString(PET_TYPE, gson.toJson(petsAdapter.getBagCount()));
            }
            if (bikeAdapter != null) {
                editor.putString(BICYCLE_TYPE, gson.toJson(bikeAdapter.getBagCount()));
            }
            if (surfboardAdapter != null) {
                editor.putString(SURFBOARD_TYPE, gson.toJson(surfboardAdapter.getBagCount()));
            }
        }
        // apply writes to disk in the background; the new values are visible at once to later
        // reads in this process.
        editor.apply();
    }

    private void settOriginDestToView(String origin, String destination) {
        tvFlightSource.setText(origin);
        tvFlightDestination.setText(destination);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The instrumentation hook runs before super, as in every lifecycle override here.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        mSession = new SessionManagement(AddPassengerBagsActivity.this);
        toolbarTitle.setText(getString(R.string.select_bags));
        llFlightSourceDest.setVisibility(View.VISIBLE);
        llItemsCost.setVisibility(View.GONE);
        tvItemsSelected.setVisibility(View.VISIBLE);
        // Without extras the fares stay 0 and isReturnLegBags stays unassigned.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fare_seat = extras.getDouble("seat_fare", 0);
            cumulativePrice = extras.getDouble("cumulativePrice", 0);
            // Example: cumulativePrice 100 with seat_fare 20 gives 120 on this screen.
            cumulativePrice += fare_seat;
            isReturnLegBags = extras.getBoolean("isReturnLeg", false);
        }
        mDataManager = DataManager.getInstance();

        // Each entry is cast to BasePassenger, so the DataManager list must hold only passenger
        // objects.
        List<Object> list = mDataManager.getPassengerListDetails();
        if (listPassengers == null) {
            listPassengers = new ArrayList<>(list.size());
        }
        for (Object passenger : list) {
            // One BagNotMoreThanFiveModel per passenger, in the same order as listPassengers.
            bagsCheckModelList.add(new BagNotMoreThanFiveModel());
            listPassengers.add((BasePassenger) passenger);
        }

        if (listPassengers != null && listPassengers.size() > 0) {
            // Only an adult or child first passenger sets the key; any other first passenger
            // leaves the initial value.
            Object firstPassenger = listPassengers.get(0);
            if (firstPassenger instanceof AdultData) {
                passengerKeyOfPassengerSelected = ((AdultData) firstPassenger).getPassengerKey();

            } else if (firstPassenger instanceof ChildData) {
                passengerKeyOfPassengerSelected = ((ChildData) firstPassenger).getPassengerKey();
            }
        }
        // getBagsFromBundles, called next, needs the booking JSON and the bundle flag read here,
        // and a non-empty listPassengers because it reads element 0.
        responseJSONBooking = mDataManager.getResponseJSONBooking();
        isBundleApplied = mDataManager.isBundleApplied();
        getBagsFromBundles();

        trip_type_booking = mDataManager.getTripTypeBooking();
        // Any value other than "one way" reads both leg data objects. The leg flag picks which one
        // supplies origin, destination and journey key, and the button reads next flight on the
        // outbound leg.
        if (!trip_type_booking.equals("one way")) {
            bookingDataDeparture = mDataManager.getBookingDataDeparture();
            bookingDataReturn = mDataManager.getBookingDataReturn();
            if (isReturnLegBags) {
                origin = bookingDataReturn.getOrigin();
                destination = bookingDataReturn.getDestination();
                continueBtn.setText(R.string.continue_capital_text);
            } else {
                origin = bookingDataDeparture.getOrigin();
                destination = bookingDataDeparture.getDestination();
                continueBtn.setText(R.string.next_flight);
            }
            pricesOfAddedBaggagesForReturn = new HashMap<>();
            segmentjourneyKey = isReturnLegBags ? bookingDataReturn.getJourneyKey() : bookingDataDeparture.getJourneyKey();
        } else {
            // One way: the all-flights checkbox is hidden and the departure data gives both
            // endpoints.
            allFlights.setVisibility(View.GONE);
            bookingDataDeparture = mDataManager.getBookingDataDeparture();
            origin = bookingDataDeparture.getOrigin();
            bookingDataReturn = mDataManager.getBookingDataReturn();
            destination = bookingDataDeparture.getDestination();
            segmentjourneyKey = bookingDataDeparture.getJourneyKey();
            //Set text for button to continue
            continueBtn.setText(R.string.continue_capital_text);
        }

        toolbarTitle.setVisibility(View.VISIBLE);
        settOriginDestToView(origin, destination);
        tvNext.setVisibility(View.GONE);
        pricesOfAddedBaggages = new HashMap<>();

        // The observer is attached before the request is made, so the policy amount reply reaches
        // subscribePolicyAmount.
        mTravelGuardViewModel = ViewModelProviders.of(this).get(TravelGuardViewModel.class);
        subscribePolicyAmount();
        try {
            if (responseJSONBooking != null) {
                // The sender extra and this leg's origin and destination are sent with the booking
                // data object.
                mTravelGuardViewModel.requestToTravelGuards(getIntent().getStringExtra("sender"),
                        responseJSONBooking.optJSONObject("data"), origin, destination);
            }
        } catch (JSONException e) {
            Logger.e("exception", e);
        }

        appendDescriptionWithIcon(getString(R.string.personal_subtitle), personalItemSubtitle);

        final StationEntity origStationModel = UtilityMethods.getStationModel(this, origin);
        final StationEntity destStationModel = UtilityMethods.getStationModel(this, destination);

        // LIM at either end skips the domestic check and hides the extra items row.
        if (origin.equalsIgnoreCase("LIM") || destination.equalsIgnoreCase("LIM")) {
            LIMA_PERU_IS_ORIG_OR_DEST = true;
            addPetBikeSurfLayout.setVisibility(View.GONE);
        } else {
            isDomestic = UtilityMethods.isFlightDomestic(origStationModel, destStationModel);
            // For a non-domestic flight the row offers only a bike or surfboard and the pet icon
            // is hidden.
            if (!isDomestic) {
                ((TextView) addPetBikeSurfLayout.findViewById(R.id.tv_add_pet_bike_surfboard)).
                        setText(R.string.add_a_bike_or_surfboard);
                addPetBikeSurfLayout.findViewById(R.id.iv_pet).setVisibility(View.GONE);
            }
        }

    }

    public String addPrices() {   //Total of all passenger bags plus the booking fare
        // Collects both legs' bags of every adult, child and infant; null bag lists are skipped.
        CopyOnWriteArrayList<BagTypeModel> paxBagsList = new CopyOnWriteArrayList<>();
        for (Object passenger : listPassengers) {
            if (passenger instanceof AdultData) {
                if (((AdultData) passenger).getPassengerBags() != null) {
                    paxBagsList.addAll(((AdultData) passenger).getPassengerBags());
                }
                if (((AdultData) passenger).getPassengerReturnBags() != null) {
                    paxBagsList.addAll(((AdultData) passenger).getPassengerReturnBags());
                }
            }
            if (passenger instanceof ChildData) {
                if (((ChildData) passenger).getPassengerBags() != null) {
                    paxBagsList.addAll(((ChildData) passenger).getPassengerBags());
                }
                if (((ChildData) passenger).getPassengerReturnBags() != null) {
                    paxBagsList.addAll(((ChildData) passenger).getPassengerReturnBags());
                }
            }
            if (passenger instanceof InfantData) {
                if (((InfantData) passenger).getPassengerBags() != null) {
                    paxBagsList.addAll(((InfantData) passenger).getPassengerBags());
                }
                if (((InfantData) passenger).getPassengerReturnBags() != null) {
                    paxBagsList.addAll(((InfantData) passenger).getPassengerReturnBags());
                }
            }
        }
        // Example: bags at 35 and 45 with a booking fare of 200 give 280. This is stored as the
        // grand total and returned as two-decimal text, which postAddedBags parses back to a
        // double.
        double totalBagFare = 0;
        for (BagTypeModel bag : paxBagsList) {
            totalBagFare = totalBagFare + bag.getPrice();
        }
        totalBagFare = totalBagFare + mDataManager.getTotalBookingFare();
        mDataManager.setGrandTotalTillOptions(totalBagFare);
        return UtilityMethods.getTwoDecimalFormatAmount(totalBagFare);
    }

    /**
     * Fetches SSR availability with the session token, rebuilds the outbound code lists, adapters
     * and counts, and then sends the screen analytics.
     */
    public void requestToGetBagPrice(String token) {
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);

        // Clearing first keeps a repeated fetch from doubling the code lists.
        BagsUtility.clearBagsList(tempSelectionBagsList, carryBagCodes, checkedInBagCodes, bikeCodes, surfBoardBagCodes, petCodes);
        showProgressDialog();
        Call<ResponseBody> getBundlesCall = apiEndPoint.getShortcutsToPasses(token);
        getBundlesCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A response without a body, whatever its status, takes the error dialog path.
                if (response != null && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        // Without a data object nothing is parsed, but the populate step below
                        // still builds an empty checked adapter.
                        if(dataObj != null) {
                            parseAndSetBagsCodeListForOutbound(dataObj);
                        }
                        BagsUtility.removeBagsViewClickListener(carryOnBagRv, checkedBagRv, addPetRv, addBikeRv, addSurfRv);
                        populateAllBagsListForOutboundJourney();
                        // Set bags retrieved to true
                        bagsRetrieved = true;
                        // Calculation of bundle count
                        calcBundleCount();
                        // Calculation of total bags counts
                        calcTotalBagQuantity();
                        // update item count and price in the bottom layout.
                        updateCommonBotLayoutVals();
                        // The dialog is closed only after the lists and the bottom bar are in
                        // place.
                        dismissProgressDialog();
                        saveAnalytics(dataObj);
                    } catch (IOException | JSONException e) {
                        // A parsing failure is thrown before bagsRetrieved is set, so the next
                        // resume fetches again.
                        dismissProgressDialog();
                        InstrumentInjector.log_e(TAG, "CaughtException", e);
                    }

                } else {
                    dismissProgressDialog();
                    UtilityMethods.showErrorMessageDialog(AddPassengerBagsActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only closes the dialog; bagsRetrieved stays false.
                dismissProgressDialog();
            }
        });
    }


    private void populateAllBagsListForOutboundJourney() {
        // The checked adapter is built even with no checked codes, using an empty list, because
        // saveBags, totalUpCheckedItems and calcTotalBagPrice use it without a null check.
        if (!checkedInBagCodes.isEmpty()) {
            // Order matters: populateBagsList gives checkedInBagModelList and carryOnBagModelList
            // new lists on every call, so each inflate must follow its own populate before the
            // next populate replaces the field.
            populateBagsList(checkedInBagCodes, CHECKED_IN_TYPE);// populate bags list method call
            inflateCheckedBagsList(checkedInBagModelList, CHECKED_IN_TYPE);
            MAX_CHECKED_COUNT = checkedBagsAdapter.getMaxQuantity();
            // With LIM at either end, the checked limit is forced to 1 and the subtitle shows 1
            // instead of the adapter's max.
            if (LIMA_PERU_IS_ORIG_OR_DEST) {
                appendDescriptionWithIcon(String.format(getResources().
                        getString(R.string.limit_n_per_traveler_checked), 1), checkedSubTv);
                MAX_CHECKED_COUNT = 1;
            } else {
                appendDescriptionWithIcon(String.format(getResources().
                        getString(R.string.limit_n_per_traveler_checked), checkedBagsAdapter.getMaxQuantity()), checkedSubTv);
                MAX_CHECKED_COUNT = checkedBagsAdapter.getMaxQuantity();
            }
        } else {
            inflateCheckedBagsList(checkedInBagModelList, CHECKED_IN_TYPE);
        }
        if (!carryBagCodes.isEmpty()) {
            populateBagsList(carryBagCodes, CARRY_ON_TYPE);// populate bags list method call
            inflateCarryBagsList(carryOnBagModelList, CARRY_ON_TYPE);
        }
        // Pet, bike and surfboard lists are filled here, but their adapters wait for
        // setupHiddenRvs.
        if (!petCodes.isEmpty()) {
            populateBagsList(petCodes, PET_TYPE);
        }

        if (!bikeCodes.isEmpty()) {
            populateBagsList(bikeCodes, BICYCLE_TYPE);
        }

        if (!surfBoardBagCodes.isEmpty()) {
            populateBagsList(surfBoardBagCodes, SURFBOARD_TYPE);
        }
    }

    private void parseAndSetBagsCodeListForOutbound(JSONObject dataObj) throws JSONException {
        // getJSONArray throws when journeySsrs is missing; the catch in requestToGetBagPrice
        // handles it.
        JSONArray journeySSrs = dataObj.getJSONArray("journeySsrs");
        if (journeySSrs != null && journeySSrs.length() > 0) {
            // onResume resets toBookReturn before this runs, so in this flow the outbound entry 0
            // is read.
            if (toBookReturn) {
                index = 1;
            } else {
                index = 0;
            }
            JSONArray ssrsArray = journeySSrs.optJSONObject(index).optJSONArray("ssrs");
            if (ssrsArray != null && ssrsArray.length() > 0) {
                parseSSRSArray(ssrsArray);// method call
            }
        }
    }

    private void parseSSRSArray(JSONArray ssrsArray) {
        // For each SSR, every availability entry of a known passenger has its price rounded and is
        // handed to the member or standard switch. The switches receive 250 as limitPerPassenger
        // and the SSR's own limit as howMany.
        for (int i = 0; i < ssrsArray.length(); i++) {
            JSONObject object = ssrsArray.optJSONObject(i);
            String ssrCode = object.optString("ssrCode");
            String feeCode = object.optString("feeCode");
            // optInt gives 0 when the field is missing.
            int limitPerPassenger = object.optInt("limitPerPassenger");
            JSONObject passengersAvailability = object.optJSONObject("passengersAvailability");
            if (passengersAvailability != null) {
                Iterator<String> keys = passengersAvailability.keys();
                while (keys.hasNext()) {
                    JSONObject jsonObject = passengersAvailability.optJSONObject(keys.next());
                    String ssrKey = jsonObject.optString("ssrKey");
                    String passengerKey = jsonObject.optString("passengerKey");
                    // The loop over the set behaves like contains: a set holds each key once, so
                    // each entry is handled at most once.
                    for (String savedPassengerKey : passengerKeys) {
                        if (savedPassengerKey.equals(passengerKey)) {
                            double price = UtilityMethods.decimalFormatter(jsonObject.optDouble("price"));
                            // The member switch handles BG1M to BG5M, BAGM, BIKE, SURF and PETC,
                            // and the standard switch handles BAG1 to BAG5, BAGC, BIKE, SURF and
                            // PETC, so codes of the other family fall through unmatched.
                            if (SpiritBusinessHelper.checkIsAnyPassengersIsSaversClubMember(listPassengers) || mDataManager.isOptedMembership()) {
                                // Example: a SURF entry whose response limit is 2 becomes howMany
                                // 2, and two identical surfboard models are added for that
                                // passenger.
                                switchFor9FC(ssrCode, price, ssrKey, 250, limitPerPassenger, passengerKey, feeCode);
                            } else {
                                switchForSSR(ssrCode, ssrKey, price, 250, limitPerPassenger, passengerKey, feeCode);
                            }
                        }
                    }
                }
            }
        }
    }

    private void inflateCarryBagsList(CopyOnWriteArrayList<BagTypeModel> arrayList, String bagType) {
        // Builds the carry-on adapter on the given list and records its initial counts, which
        // later slot loops start from.
        carryOnBagsAdapter = new BagsAdapter(listPassengers, arrayList, this, bagType, this);
        carryOnBagRv.setAdapter(carryOnBagsAdapter);
        prevCarryOnBagsCount = carryOnBagsAdapter.getInitialCount();
        carryOnBagRv.setLayoutManager(new LinearLayoutManager(this));
        appendDescriptionWithIcon(String.format(getResources().
                getString(R.string.limit_n_per_traveler), carryOnBagsAdapter.getMaxQuantity()), carryOnSubTv);
        // The savers club indicator follows the first passenger's loyalty only; without a loyalty
        // object its visibility is left unchanged.
        if (listPassengers.size() > 0 && listPassengers.get(0).loyalty != null) {
            saversClubIndicator.setVisibility(listPassengers.get(0).loyalty.isSaversClub ? View.VISIBLE : View.GONE);
        }
    }

    private void inflateCheckedBagsList(CopyOnWriteArrayList<BagTypeModel> arrayList, String bagType) {
        // Replaces any earlier checked adapter, so its initial counts are read again for the new
        // data.
        checkedBagsAdapter = new BagsAdapter(listPassengers, arrayList, this, bagType, this);
        checkedBagRv.setAdapter(checkedBagsAdapter);
        prevCheckedBagsCount = checkedBagsAdapter.getInitialCount();
        checkedBagRv.setLayoutManager(new LinearLayoutManager(this));
        appendDescriptionWithIcon(String.format(getResources().
                getString(R.string.limit_n_per_traveler_checked), checkedBagsAdapter.getMaxQuantity()), checkedSubTv);
    }

    private void saveAnalytics(JSONObject dataObj) {
        // Sends the screen event with journey, passenger and price properties. A JSONException
        // sends a "Bag Crashed" event, carrying the properties gathered so far, and no screen
        // event.
        Properties properties = new Properties();
        AnalyticsUtilities utilities = AnalyticsUtilities.getInstance();
        // General and journey-wise values are loaded first; the getters below read them.
        utilities.populateValues(mDataManager.getResponseJSONBooking());
        utilities.populateValuesJourneyWise(mDataManager.getResponseJSONBooking(), true, segmentjourneyKey);
        String[] sourceArray = new String[]{origin};
        String[] destArray = new String[]{destination};
        try {
            properties.putValue("pnr_bundle_code", utilities.getPnrBundleCodes());
            properties.putValue("is_domestic", (utilities.getCategory(
                    mDataManager.getResponseJSONBooking().optJSONObject("data").getJSONArray("journeys"))));
            properties.putValue("journey_origin", sourceArray);
            properties.putValue("journey_destination", destArray);
            properties.putValue("pnr_journey", utilities.getJourneyTag());
            properties.putValue("journey", utilities.getJourneyTagJourneyWise());
            properties.putValue("journey_legs", utilities.getJourneyLegsJourneyWise());
            properties.putValue("journey_segments", utilities.getJourneySegmentJourneyWise());
            properties.putValue("journey_number", utilities.getJourneyNumber(dataObj, segmentjourneyKey));
            properties.putValue("journey_type", utilities.getJourneyType(mDataManager.getUserFlow(), mDataManager.getTripTypeBooking()));
            properties.putValue("journey_departure_date", utilities.getJourneyDepartureDates(
                    mDataManager.getResponseJSONBooking(), true, segmentjourneyKey).get("departure"));
            properties.putValue("journey_arrival_date", utilities.getJourneyDepartureDates(
                    mDataManager.getResponseJSONBooking(), true, segmentjourneyKey).get("arrival"));
            properties.putValue("pnr_loyalty_tier", utilities.getAllLoyaltyTiers(listPassengers));
            // pax_count is the number of keys in the checked adapter's data, and the typed counts
            // come from the same adapter.
            properties.putValue("pax_count", checkedBagsAdapter.getData().size());
            properties.putValue("pax_adult_count", checkedBagsAdapter.adultPax);
            properties.putValue("pax_child_count", checkedBagsAdapter.childPax);
            properties.putValue("pax_infant_count", checkedBagsAdapter.infantPax);
            properties.putValue("pax_lapinfant_count", checkedBagsAdapter.lapInfantPax);
            properties.putValue("pax_revenue_type", utilities.getPaxType(mDataManager.getPassengerTypeCode()));
            // The PNR is upper-cased when journey details hold one, otherwise the text "null" is
            // sent.
            if (mDataManager.getmJourneyDetails() != null && mDataManager.getmJourneyDetails().getPnr() != null) {
                properties.putValue("pnr", mDataManager.getmJourneyDetails().getPnr().toUpperCase());
            } else {
                properties.putValue("pnr", "null");
            }
            // The price type is "9FC" when the user check passes, otherwise "SD".
            properties.putValue("price_type", UtilityMethods.checkIfUser9FCMember(this) ? "9FC" : "SD");
            properties.putValue("user_flow", mDataManager.getUserFlow());
        } catch (JSONException e) {
            Analytics.with(this).track("Bag Crashed", properties.putValue("stacktrace",
                    Arrays.toString(e.getStackTrace())));
            return;
        }
        Analytics.with(this).screen("Select Your Bags", properties);

    }

    public void showProgressDialog() {
        // Each call creates a new modal dialog, and mProgressDialog keeps only the newest one,
        // which dismissProgressDialog closes.
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void populateBagsList(ArrayList<BagTypeModel> tempBagsList, String typeOfBag) {
        // Both fields get new empty lists on every call, whatever the type; an adapter built
        // earlier keeps the list it was given.
        checkedInBagModelList = new CopyOnWriteArrayList<>();
        carryOnBagModelList = new CopyOnWriteArrayList<>();
        // Models are copied in reverse of parse order; Collections.reverse also leaves the code
        // list itself reversed.
        Collections.reverse(tempBagsList);
        for (int i = 0; i < tempBagsList.size(); i++) {
            if (typeOfBag.equals(CHECKED_IN_TYPE)) {
                checkedInBagModelList.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(CARRY_ON_TYPE)) {
                carryOnBagModelList.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(PET_TYPE)) {
                petModelList.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(BICYCLE_TYPE)) {
                bicycleBagModelList.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(SURFBOARD_TYPE)) {
                surfboardBagModelList.add(tempBagsList.get(i));
            }
        }
    }

    public void populateReturnBagsList(ArrayList<BagTypeModel> tempBagsList, String typeOfBag) {
        // Same rule as the outbound method: both return fields are replaced on every call.
        checkedInBagModelListReturn = new CopyOnWriteArrayList<>();
        carryOnBagModelListReturn = new CopyOnWriteArrayList<>();
        Collections.reverse(tempBagsList);
        for (int i = 0; i < tempBagsList.size(); i++) {
            if (typeOfBag.equals(CHECKED_IN_TYPE_RETURN)) {
                checkedInBagModelListReturn.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(CARRY_ON_TYPE_RETURN)) {
                carryOnBagModelListReturn.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(PET_TYPE_RETURN)) {
                petModelListReturn.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(BICYCLE_TYPE_RETURN)) {
                bicycleBagModelListReturn.add(tempBagsList.get(i));
            } else if (typeOfBag.equals(SURFBOARD_TYPE_RETURN)) {
                surfboardBagModelListReturn.add(tempBagsList.get(i));
            }
        }
    }


    /**
     * Deletes the given bags from the server, except SURF and BIKE
     *
     * @param ssrs bags to delete
     */
    public boolean formDeleteRequest(ArrayList<BagSSRs> ssrs) {

        boolean result = false;

        BagsDeleteRequestModel deleteRequest = new BagsDeleteRequestModel();
        // An empty list sends nothing and returns false.
        if (ssrs.size() > 0) {
            List<String> list = new ArrayList<String>();
            for (int l = 0; l < ssrs.size(); l++) {
                //Don't delete SURF AND BIKE
                if ((!ssrs.get(l).ssrCode.equalsIgnoreCase("SURF")) && !ssrs.get(l).ssrCode.equalsIgnoreCase("BIKE")) {
                    list.add(ssrs.get(l).getSsrKey());
                }
            }
            // When every SSR is SURF or BIKE, no request is made.
            if (list.size() > 0) {
                deleteRequest.setKeys(list);
                // surfDelete and navigate are false, so a successful delete only closes the dialog
                // and clears bagsPosted.
                result = deleteAddedBags(deleteRequest, false, null, null,
                        false);
            }
        }
        return result;
    }


    /**
     * Deletes the given SSR keys; after deleting surf and bike bags the bags are posted again
     *
     * @param deleteRequest keys to delete
     * @param surfDelete    whether surf and bike bags are deleted
     * @param ssrs          bags to post after the surf and bike deletion
     */
    public boolean deleteAddedBags(BagsDeleteRequestModel deleteRequest, final boolean surfDelete, final ArrayList<BagSSRs> ssrs,
                                   final BagsRequest bagsRequest, final boolean navigate) {
        APIEndPoint apiEndPoint = RestClientHandler.getClient(AddPassengerBagsActivity.this).create(APIEndPoint.class);
        InstrumentInjector.log_e("DELETE REQUEST", deleteRequest.toString());
        // onResume reaches this with surfDelete false, and the continue flow reaches it through
        // deleteSURF with surfDelete true.
        Call<ResponseBody> deleteRequestCall = apiEndPoint.deleteBagsFromServer(mSession.getToken(), deleteRequest);
        deleteRequestCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful()) {

                    // && binds tighter than ||, so the body check applies only to 202; a 200 or
                    // 201 passes with or without a body.
                    if (response.code() == 200 || response.code() == 201
                            || response.code() == 202 && response.body() != null) {
                        if (surfDelete) {
                            // on the return leg, add the outbound surf and bike bags to the bags to post
                            if (mSession.getOutboundSURFBagSSRs() != null && mSession.getOutboundSURFBagSSRs().size() > 0 && isReturnLegBags) {
                                // The booking-wide delete removed SURF and BIKE from both legs, so
                                // on the return leg the outbound ones stored by
                                // dismissProgressDialogForPost are added to the post. ssrs is
                                // changed in place.
                                for (BagSSRs bagz : mSession.getOutboundSURFBagSSRs()) {
                                    if ((bagz.ssrCode.equalsIgnoreCase("SURF")) || bagz.ssrCode.equalsIgnoreCase("BIKE")) {
                                        ssrs.add(bagz);
                                    }
                                }
                            }
                            // Posting follows only a successful delete; a failed delete leaves the
                            // bags unposted and the user on this screen.
                            createRequestAndPostBags(ssrs, bagsRequest);
                        } else {
                            if (navigate) {
                                launchOptionScreen();
                            } else {
                                successInApiCall = true;
                                dismissProgressDialog();
                                // Clearing bagsPosted stops the next onResume from deleting the
                                // same bags again.
                                bagsPosted = false;
                            }
                        }
                    }
                } else {
                    // on Failure if something goes wrong.
                    successInApiCall = false;
                    dismissProgressDialog();
                    // A non-2xx delete shows the server error through the shared dialog helper.
                    UtilityMethods.showErrorMessageDialog(AddPassengerBagsActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                successInApiCall = false;
                dismissProgressDialog();
                showError(t.getMessage());
            }
        });

        return successInApiCall;
    }


    public void showError(String response) {
        // Shows an error dialog with the given text; its confirm button only closes it.
        CustomAlertDialog pDialog = new CustomAlertDialog(this,
                1);
        pDialog.setTitleText("Sorry !");
        pDialog.setContentText(response);
        pDialog.setConfirmText("OK");
        pDialog.setConfirmClickListener(new CustomAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(CustomAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        pDialog.show();
    }


    /**
     * Standard-price codes. BAGn is added when limitPerPassenger is above n-1, BAGC always, BIKE
     * howMany times, and SURF and PETC howMany times when limitPerPassenger is above 1. The
     * callers pass 250 as limitPerPassenger, so every threshold passes and howMany carries the
     * response limit.
     */
    private void switchForSSR(String ssrCode, String ssrKey, double price, int limitPerPassenger, int howMany, String passengerKey, String feeCode) {
        switch (ssrCode) {
            case "BAG1":   //checked bag one
                // bag_type is a field, so its last value is also what getBags stamps on bundle
                // models.
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 0)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAG2":  //checked bag two
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 1)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAG3":  //checked bag three
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 2)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAG4":  //checked bag four
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 3)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;

            case "BAG5":  //checked bag five
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 4)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAGC":  //carry on bag
                bag_type = CARRY_ON_TYPE;
                carryBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BIKE":  //bicycle
                bag_type = BICYCLE_TYPE;
                // Example: howMany 2 adds two equal bike models for one passenger, which gives
                // that passenger two slots in the bike adapter.
                for (int l = 0; l < howMany; l++) {
                    bikeCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                }
                break;
            case "SURF":  //board
                bag_type = SURFBOARD_TYPE;
                if (limitPerPassenger > 1) {
                    for (int l = 0; l < howMany; l++) {
                        surfBoardBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }
                break;
            case "PETC":
                bag_type = PET_TYPE;
                if (limitPerPassenger > 1) {
                    for (int l = 0; l < howMany; l++) {
                        petCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }
                break;
        }

    }

    /**
     * Same rules as switchForSSR, writing to the return lists with the return type names.
     */
    public void returnSwitchForSSR(String ssrCode, String ssrKey, double price, int limitPerPassenger, int howMany, String passengerKey, String feeCode) {
        switch (ssrCode) {
            case "BAG1":   //checked bag one
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAG2":  //checked bag two
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 1)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAG3":  //checked bag three
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 2)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAG4":  //checked bag four
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 3)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;

            case "BAG5":  //checked bag five
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 4)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAGC":  //carry on bag
                bag_type = CARRY_ON_TYPE_RETURN;
                returnCarryBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BIKE":  //bicycle
                bag_type = BICYCLE_TYPE_RETURN;
                for (int l = 0; l < howMany; l++) {
                    returnBikeCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                }

                break;
            case "SURF":  //board
                bag_type = SURFBOARD_TYPE_RETURN;
                if (limitPerPassenger > 1) {
                    for (int l = 0; l < howMany; l++) {
                        returnSurfBoardBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }
                break;
            case "PETC":
                bag_type = PET_TYPE_RETURN;
                if (limitPerPassenger > 1) {
                    for (int l = 0; l < howMany; l++) {
                        returnPetCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }
                break;
        }
    }

    /**
     * On a 2xx response with a body, this marks bags as selected and sets bagsPosted so onResume
     * deletes them again. It replaces cumulativePrice with addPrices, which is all bags plus the
     * booking fare. A non-2xx response shows the server message. A transport failure closes the
     * dialog and shows the error message.
     */
    public void postAddedBags(BagsRequest request) {
        APIEndPoint apiEndPoint = RestClientHandler.getClient(AddPassengerBagsActivity.this).create(APIEndPoint.class);
        showProgressDialogForPost();
        // The post uses the current session token.
        Call<ResponseBody> addBagCall = apiEndPoint.addBagsRequestInState(mSession.getToken(), false, request);
        addBagCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    if (response.isSuccessful()) {
                        if ((response.code() == 200 || response.code() == 201 || response.code() == 202)
                                && response.body() != null) {
                            mDataManager.setBagSelected(true);
                            bagsPosted = true;                                      // Set bags posted true.
                            // addPrices runs twice, once to store the text total and once to parse
                            // it into cumulativePrice; both runs read the same passenger data.
                            mDataManager.setSaveAllSSRPrices(addPrices());
                            cumulativePrice = Double.parseDouble(addPrices());      // updated total price of all bags.
                            // The dialog helper navigates on success, and it runs before the loop
                            // below marks bagsToPayFor as posted.
                            dismissProgressDialogForPost(true);
                            for (BagTypeModel bagTypeModel : bagsToPayFor) {
                                bagTypeModel.setAlreadyPosted(true);
                            }
                        } else {
                            // A 2xx without a body, or a 2xx other than 200, 201 or 202, closes
                            // the dialog and stays on this screen.
                            dismissProgressDialogForPost(false);
                        }
                    } else {
                        dismissProgressDialogForPost(false);
                        showError(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialogForPost(false);
                showError(t.getMessage());
            }
        });

    }

    public void showProgressDialogForPost() {
        // Same dialog as showProgressDialog; it replaces the mProgressDialog reference.
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialogForPost(boolean success) {
        // Closes the dialog. On success, the outbound leg of a round trip opens the return-leg
        // instance; every other case stores journey details in DataManager and opens
        // OptionsActivity.
        dismissProgressDialog();
        if (success) {
            if (trip_type_booking.equals("round trip") && !isReturnLegBags) {

                // These SSRs are the list from which deleteAddedBags re-adds SURF and BIKE on the
                // return leg.
                mSession.setOutboundSURFBagSSRs(bagSSRs);
                Intent intent = new Intent(AddPassengerBagsActivity.this, AddPassengerBagsActivity.class);
                intent.putExtra("sender", "booking");
                intent.putExtra("seat_fare", fare_seat);
                intent.putExtra("isReturnLeg", true);
                intent.putExtra("cumulativePrice", cumulativePrice);
                // Unlike startAddPassangerBagActivity, this path also passes the DataManager
                // journey key.
                intent.putExtra("journeyKey", mDataManager.getJourneyKey());
                intent.putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"));
                startActivity(intent);
            } else {
                Intent intent = new Intent(AddPassengerBagsActivity.this, OptionsActivity.class);
                JourneyDetails journeyDetails = new JourneyDetails();
                // These values come from this screen's own intent extras; getStringExtra returns
                // null for any the sender did not put.
                journeyDetails.setPnr(getIntent().getStringExtra("recordlocator"));
                journeyDetails.setOrigin(bookingDataDeparture.getOrigin());
                journeyDetails.setDestination(bookingDataDeparture.getDestination());
                journeyDetails.setSegmentKey(getIntent().getStringExtra("segmentKey"));
                journeyDetails.setSegmentArray(getIntent().getStringArrayListExtra("segmentArray"));
                journeyDetails.setPassengerArrayList(getIntent().getStringArrayListExtra("passengerArrayList"));
                journeyDetails.setJourneyArrayAsString(getIntent().getStringExtra("journeyArray"));
                journeyDetails.setCallFromClass("AddPassengerBagsActivity");
                // Only models typed with the outbound carry-on name, ignoring case, are counted.
                // Example: two carry-ons and one checked bag give a count of 2 and set the
                // carry-on flag.
                if (bagsToPayFor != null && bagsToPayFor.size() > 0) {
                    int carryOnBagNum = 0;
                    for (int j = 0; j < bagsToPayFor.size(); j++) {
                        if (bagsToPayFor.get(j).getTypeOfBag().equalsIgnoreCase(CARRY_ON_TYPE)) {
                            journeyDetails.setCarryOnTakenWhileBooking(true);
                            carryOnBagNum++;
                        }

                    }
                    journeyDetails.setCountCarryOnBags(carryOnBagNum);
                }
                mDataManager.setmJourneyDetails(journeyDetails);
                intent.putExtra("sender", "booking");
                intent.putExtra("checkInAllowed", false);
                intent.putExtra("cumulativePrice", cumulativePrice);
                startActivity(intent);
            }
        }
    }

    /**
     * Requests the bag prices for the return journey
     *
     * @param token session token
     */
    public void requestToGetReturnBagPrice(String token) {
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);

        // Clearing the return code lists first keeps a repeated fetch from doubling them.
        BagsUtility.clearBagsList(tempSelectionBagsList, returnCarryBagCodes, returnCheckedInbagCodes,
                returnBikeCodes, returnSurfBoardBagCodes, returnPetCodes);

        showProgressDialog();

        Call<ResponseBody> getBundlesCall = apiEndPoint.getShortcutsToPasses(token);

        getBundlesCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        // The raw data object is logged before parsing.
                        InstrumentInjector.log_e(TAG, "" + dataObj);
                        if(dataObj != null) {
                            parseAndSetBagCodeListForInbound(dataObj);
                        }
                        // Unlike the outbound path, this neither removes list listeners nor sends
                        // screen analytics.
                        populateAllBagsListForInBoundJourney();

                        // Set bags retrieved to true
                        bagsRetrieved = true;
                        // Calculation of bundle count
                        calcBundleCount();
                        // Calculation of total bags counts
                        calcTotalBagQuantity();
                        // update item count and price in the bottom layout.
                        updateCommonBotLayoutVals();
                        // The dialog is closed only after the return lists and the bottom bar are
                        // updated.
                        dismissProgressDialog();
                    } catch (IOException | JSONException e) {
                        dismissProgressDialog();
                        // A parsing failure is thrown before bagsRetrieved is set, so the next
                        // resume fetches again.
                        InstrumentInjector.log_e(TAG, "CaughtException", e);
                    }

                } else {
                    dismissProgressDialog();
                    UtilityMethods.showErrorMessageDialog(AddPassengerBagsActivity.this, response);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    private void parseAndSetBagCodeListForInbound(JSONObject dataObj) throws JSONException {
        JSONArray journeySSrs = dataObj.getJSONArray("journeySsrs");
        if (journeySSrs != null && journeySSrs.length() > 0) {
            // The return leg always reads entry 1 of journeySsrs.
            JSONArray ssrsArray = journeySSrs.optJSONObject(1).optJSONArray("ssrs");
            // Unlike the outbound parser, an empty ssrs array still reaches the next method, which
            // checks the length itself.
            if (ssrsArray != null) {
                parseSSRSArrayForInbound(ssrsArray);
            }
        }
    }

    private void parseSSRSArrayForInbound(JSONArray ssrsArray) {
        // Same filtering as parseSSRSArray: only known passenger keys, with the member or standard
        // switch chosen the same way.
        if (ssrsArray.length() > 0) {
            for (int i = 0; i < ssrsArray.length(); i++) {
                JSONObject object = ssrsArray.optJSONObject(i);
                String ssrCode = object.optString("ssrCode");
                String feeCode = object.optString("feeCode");
                int limitPerPassenger = object.optInt("limitPerPassenger");
                JSONObject passengersAvailability = object.optJSONObject("passengersAvailability");
                if (passengersAvailability != null) {
                    Iterator<String> keys = passengersAvailability.keys();
                    while (keys.hasNext()) {
                        JSONObject jsonObject = passengersAvailability.optJSONObject(keys.next());
                        String ssrKey = jsonObject.optString("ssrKey");
                        String passengerKey = jsonObject.optString("passengerKey");
                        for (String savedPassengerKey : passengerKeys) {
                            if (savedPassengerKey.equals(passengerKey)) {
                                double price = UtilityMethods.decimalFormatter(jsonObject.optDouble("price"));
                                if (SpiritBusinessHelper.checkIsAnyPassengersIsSaversClubMember(listPassengers) || mDataManager.isOptedMembership()) {
                                    returnSwitchFor9FC(ssrCode, price, ssrKey, 250, limitPerPassenger, passengerKey, feeCode);
                                } else {
                                    returnSwitchForSSR(ssrCode, ssrKey, price, 250, limitPerPassenger, passengerKey, feeCode);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void populateAllBagsListForInBoundJourney() {
        // Mirrors the outbound method with the return lists, so saveBags later stores the counts
        // under the return type names.
        if (!returnCheckedInbagCodes.isEmpty()) {
            populateReturnBagsList(returnCheckedInbagCodes, CHECKED_IN_TYPE_RETURN);// populate bags list method call
            inflateCheckedBagsList(checkedInBagModelListReturn, CHECKED_IN_TYPE_RETURN);
            MAX_CHECKED_COUNT = checkedBagsAdapter.getMaxQuantity();
            // With LIM at either end the return leg is also capped at one checked bag.
            if (LIMA_PERU_IS_ORIG_OR_DEST) {
                appendDescriptionWithIcon(String.format(getResources().
                        getString(R.string.limit_n_per_traveler_checked), 1), checkedSubTv);
                MAX_CHECKED_COUNT = 1;
            } else {
                appendDescriptionWithIcon(String.format(getResources().
                        getString(R.string.limit_n_per_traveler_checked), checkedBagsAdapter.getMaxQuantity()), checkedSubTv);
                MAX_CHECKED_COUNT = checkedBagsAdapter.getMaxQuantity();
            }
        } else {
            inflateCheckedBagsList(checkedInBagModelListReturn, CHECKED_IN_TYPE_RETURN);
        }
        if (!returnCarryBagCodes.isEmpty()) {
            populateReturnBagsList(returnCarryBagCodes, CARRY_ON_TYPE_RETURN);// populate bags list method call
            inflateCarryBagsList(carryOnBagModelListReturn, CARRY_ON_TYPE_RETURN);
        }
        if (!returnPetCodes.isEmpty()) {
            populateReturnBagsList(returnPetCodes, PET_TYPE_RETURN);
        }

        if (!returnBikeCodes.isEmpty()) {
            populateReturnBagsList(returnBikeCodes, BICYCLE_TYPE_RETURN);
        }

        if (!returnSurfBoardBagCodes.isEmpty()) {
            populateReturnBagsList(returnSurfBoardBagCodes, SURFBOARD_TYPE_RETURN);
        }

    }

    /**
     * Member-price codes. BGnM needs limitPerPassenger above n-1, BAGM above 0, and BIKE, SURF and
     * PETC above 0, each then added howMany times. With the 250 passed by the callers every
     * threshold passes.
     */
    public void switchFor9FC(String ssrCode, double price, String ssrKey, int limitPerPassenger,
                             int howMany, String passengerKey, String feeCode) {
        switch (ssrCode) {
            case "BG1M":   //checked bag one
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 0)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BG2M":  //checked bag two
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 1)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BG3M":  //checked bag three
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 2)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BG4M":  //checked bag four
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 3)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;

            case "BG5M":  //checked bag five
                bag_type = CHECKED_IN_TYPE;
                if (limitPerPassenger > 4)
                    checkedInBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAGM":  //carry on bag
                bag_type = CARRY_ON_TYPE;
                if (limitPerPassenger > 0)
                    carryBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;

            case "BIKE":  //bicycle
                bag_type = BICYCLE_TYPE;
                if (limitPerPassenger > 0) {
                    for (int l = 0; l < howMany; l++) {
                        bikeCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }

                break;
            case "SURF":  //board
                bag_type = SURFBOARD_TYPE;
                if (limitPerPassenger > 0) {
                    for (int l = 0; l < howMany; l++) {
                        surfBoardBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }

                break;
            case "PETC":
                bag_type = PET_TYPE;
                if (limitPerPassenger > 0) {
                    for (int l = 0; l < howMany; l++) {
                        petCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }

                break;
        }
    }

    /**
     * Same rules as switchFor9FC, writing to the return lists with the return type names.
     */
    public void returnSwitchFor9FC(String ssrCode, double price, String ssrKey, int limitPerPassenger, int howMany, String passengerKey, String feeCode) {
        switch (ssrCode) {

            case "BG1M":   //checked bag one
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BG2M":  //checked bag two
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 1)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BG3M":  //checked bag three
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 2)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BG4M":  //checked bag four
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 3)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BG5M":  //checked bag five
                bag_type = CHECKED_IN_TYPE_RETURN;
                if (limitPerPassenger > 4)
                    returnCheckedInbagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BAGM":  //carry on bag
                bag_type = CARRY_ON_TYPE_RETURN;
                if (limitPerPassenger > 0)
                    returnCarryBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                break;
            case "BIKE":  //bicycle
                bag_type = BICYCLE_TYPE_RETURN;
                if (limitPerPassenger > 0) {
                    for (int l = 0; l < howMany; l++) {
                        returnBikeCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }

                break;
            case "SURF":  //board
                bag_type = SURFBOARD_TYPE_RETURN;
                if (limitPerPassenger > 0) {
                    for (int l = 0; l < howMany; l++) {
                        returnSurfBoardBagCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }

                break;
            case "PETC":
                bag_type = PET_TYPE_RETURN;
                if (limitPerPassenger > 0) {
                    for (int l = 0; l < howMany; l++) {

                        returnPetCodes.add(new BagTypeModel(ssrCode, price, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrKey, 1, passengerKey, feeCode));
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        // To delete the bags added when screen resumed back on backpress
        if (bagsPosted) {
            // The delete skips SURF and BIKE and, on success, clears bagsPosted, so the next
            // continue posts afresh.
            formDeleteRequest(bagSSRs);
        }

        paxBags = new CopyOnWriteArrayList<>();
        mDataManager = DataManager.getInstance();

        // A cart sender, or a return from the cart payment screen, marks the flow as editing from
        // payment.
        if ((!TextUtils.isEmpty(getIntent().getStringExtra("sender")) &&
                getIntent().getStringExtra("sender").equalsIgnoreCase("cart")) || mDataManager.isFromCartPaymentScreen()) {
            mDataManager.setFromEditPaymentBagOrSeat(true);
        }

        // Navigation flags are reset on each resume; the outbound parser reads toBookReturn
        // afterwards.
        toBookReturn = false;
        goToNextFlight = false;
        goToNextPassenger = false;
        settOriginDestToView(origin, destination);

        if (trip_type_booking.equalsIgnoreCase("one way")) {
            allFlights.setVisibility(View.GONE);
        } else if (toBookReturn) {
            allFlights.setVisibility(View.GONE);
        }

        // Counts are set back to zero here and rebuilt from the saved bags on every resume. The
        // checkbox ends up reflecting the last passenger in the list who has bags.
        checkedInCount = 0;
        carryOnCount = 0;
        bikeCount = 0;
        surfBoardCount = 0;
        petCount = 0;
        prevCheckedInCount = 0;
        prevCarryOnCount = 0;
        prevPetCount = 0;
        prevSurfboardCount = 0;
        prevBikeCount = 0;
        // Only outbound bags from getPassengerBags are counted, on either leg's screen.
        for (BasePassenger object : listPassengers) {
            if (object instanceof AdultData) {
                passengerKeyOfPassengerSelected = ((AdultData) object).getPassengerKey();
                if (((AdultData) object).getPassengerBags() != null) {
                    paxBags = ((AdultData) object).getPassengerBags();
                    populateAddedBagsOnScreen(paxBags);
                    if (((AdultData) object).isSameReturnBags()) {
                        allFlights.setChecked(true);
                        allFlights.setEnabled(true);
                    }
                    if (!((AdultData) object).isSameReturnBags()) {
                        allFlights.setChecked(false);
                        allFlights.setEnabled(true);
                    }
                }
            } else if (object instanceof ChildData) {
                passengerKeyOfPassengerSelected = ((ChildData) object).getPassengerKey();
                if (((ChildData) object).getPassengerBags() != null) {
                    paxBags = ((ChildData) object).getPassengerBags();
                    populateAddedBagsOnScreen(paxBags);
                    if (((ChildData) object).isSameReturnBags()) {
                        allFlights.setChecked(true);
                        allFlights.setEnabled(true);
                    }
                    if (!((ChildData) object).isSameReturnBags()) {
                        allFlights.setChecked(false);
                        allFlights.setEnabled(true);
                    }
                }
            } else if (object instanceof InfantData) {
                passengerKeyOfPassengerSelected = ((InfantData) object).getPassengerKey();
                if (((InfantData) object).getPassengerBags() != null) {
                    paxBags = ((InfantData) object).getPassengerBags();
                    populateAddedBagsOnScreen(paxBags);
                    if (((InfantData) object).isSameReturnBags()) {
                        allFlights.setChecked(true);
                        allFlights.setEnabled(true);
                    }
                    if (!((InfantData) object).isSameReturnBags()) {
                        allFlights.setChecked(false);
                        allFlights.setEnabled(true);
                    }
                }
            }
            // The set ignores repeats, so later resumes do not grow it; it must be filled before
            // the fetch below parses availability.
            passengerKeys.add(passengerKeyOfPassengerSelected);
        }

        // prevent unwanted api calls on resume
        if (isReturnLegBags && !bagsRetrieved) {
            // The return instance fetches return prices and the outbound one fetches outbound
            // prices, each only until a response has been parsed.
            requestToGetReturnBagPrice(mSession.getToken());
        } else if (!bagsRetrieved) {
            requestToGetBagPrice(mSession.getToken());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving the outbound screen resets the shared data. Leaving the return screen goes back
        // to the outbound instance, whose onResume deletes the bags it posted.
        if (!isReturnLegBags) {
            UtilityMethods.resetData(this);
        }
    }

    public void populateAddedBagsOnScreen(CopyOnWriteArrayList<BagTypeModel> bags) {
        // Counts one bag per model by code family, and each prev count is set to its type's new
        // total. After onResume each prev count equals its current count, so newBagsToPostCount
        // starts at 0. Codes outside every family are not counted.
        for (BagTypeModel bagTypeModel : bags) {
            String ssrCode = bagTypeModel.getSsrCode();
            if (Arrays.asList(AppConstants.allCheckedInCodes).contains(ssrCode)) {
                checkedInCount++;
                prevCheckedInCount = checkedInCount;
            } else if (Arrays.asList(AppConstants.allCarryOnCodes).contains(ssrCode)) {
                carryOnCount++;
                prevCarryOnCount = carryOnCount;
            } else if (Arrays.asList(AppConstants.allBikeCodes).contains(ssrCode)) {
                bikeCount++;
                prevBikeCount = bikeCount;
            } else if (Arrays.asList(AppConstants.allSurfboardCodes).contains(ssrCode)) {
                surfBoardCount++;
                prevSurfboardCount = surfBoardCount;
            } else if (Arrays.asList(AppConstants.allPetCodes).contains(ssrCode)) {
                petCount++;
                prevPetCount = petCount;
            }
        }
    }

    /**
     * Resets the bag counts and reapplies the bundle bags
     */
    public void resetScreen() {
        // Only the current counts are cleared; the prev counts and the adapters stay as they are.
        checkedInCount = 0;
        carryOnCount = 0;
        bikeCount = 0;
        surfBoardCount = 0;
        petCount = 0;
        if (isBundleApplied) {
            getBagsFromBundles();
        }

    }

    public CopyOnWriteArrayList<BagTypeModel> populateBagsOnScreen(ArrayList<BagTypeModel> bags) {
        // Tags each bundle model with its type name and editability: checked, bike, surfboard and
        // pet are locked, and carry-on is locked only when a bundle is applied. The returned list
        // is replaced for each matched model and receives only checked, carry-on and bike models,
        // so it holds at most one.
        CopyOnWriteArrayList<BagTypeModel> arrayList = new CopyOnWriteArrayList<>();
        for (BagTypeModel bagTypeModel : bags) {
            String ssrCode = bagTypeModel.getSsrCode();
            if (Arrays.asList(allCheckedInCodes).contains(ssrCode)) {
                arrayList = new CopyOnWriteArrayList<>();
                bagTypeModel.setTypeOfBag(CHECKED_IN_TYPE);
                bagTypeModel.setEditable(false);
                arrayList.add(bagTypeModel);
            } else if (Arrays.asList(allCarryOnCodes).contains(ssrCode)) {
                arrayList = new CopyOnWriteArrayList<>();
                if (isBundleApplied) {
                    bagTypeModel.setTypeOfBag(CARRY_ON_TYPE);
                    bagTypeModel.setEditable(false);
                    arrayList.add(bagTypeModel);
                } else {
                    bagTypeModel.setTypeOfBag(CARRY_ON_TYPE);
                    bagTypeModel.setEditable(true);
                    arrayList.add(bagTypeModel);
                }
            } else if (Arrays.asList(allBikeCodes).contains(ssrCode)) {
                arrayList = new CopyOnWriteArrayList<>();
                bagTypeModel.setTypeOfBag(BICYCLE_TYPE);
                bagTypeModel.setEditable(false);
                arrayList.add(bagTypeModel);
            } else if (Arrays.asList(allSurfboardCodes).contains(ssrCode)) {
                arrayList = new CopyOnWriteArrayList<>();
                bagTypeModel.setTypeOfBag(SURFBOARD_TYPE);
                bagTypeModel.setEditable(false);
            } else if (Arrays.asList(allPetCodes).contains(ssrCode)) {
                arrayList = new CopyOnWriteArrayList<>();
                bagTypeModel.setTypeOfBag(PET_TYPE);
                bagTypeModel.setEditable(false);
            }
        }
        return arrayList;
    }

    /**
     * Retrieves 'ssrCode', 'feeCode', 'price' and 'ssrKey' of the selected passenger's SSRs
     * on the first segment of the first journey.
     *
     * @param journeysArray journeys of the booking
     */
    public ArrayList<BagTypeModel> getBags(JSONArray journeysArray) {
        ArrayList<BagTypeModel> array = new ArrayList<>();
        try {
            JSONObject object1 = journeysArray.getJSONObject(0);
            JSONArray segmentKeysArray = object1.getJSONArray("segments");
            object1 = segmentKeysArray.optJSONObject(0);
            object1 = object1.optJSONObject("passengerSegment");
            // getJSONObject throws when the selected passenger has no entry; the catch then
            // returns the models collected so far.
            object1 = object1.getJSONObject(passengerKeyOfPassengerSelected);
            JSONArray ssrsArray = object1.getJSONArray("ssrs");
            for (int ssrlen = 0; ssrlen < ssrsArray.length(); ssrlen++) {
                JSONObject ssrsObject = ssrsArray.getJSONObject(ssrlen);
                String ssrCode = ssrsObject.optString("ssrCode");
                double ssrsPrice = ssrsObject.optDouble("price");
                // A missing or non-numeric price gives NaN, which is stored as 0.
                if (Double.isNaN(ssrsPrice)) {
                    ssrsPrice = 0;
                }
                String ssrsKey = ssrsObject.optString("ssrKey");
                String feeCode = ssrsObject.optString("feeCode");
                // This constructor takes no passenger key, and bag_type is whatever value the
                // switch methods assigned last.
                array.add(new BagTypeModel(ssrCode, ssrsPrice, FLOW_CHECKIN, PASSENGER_TYPE, bag_type, ssrsKey, 1, feeCode));
            }
        } catch (JSONException e) {
            Logger.e("Exception", e);
        }

        return array;
    }

    /**
     * To get Bags from bundles
     */
    public void getBagsFromBundles() {
        //Validating Hat Trick
        if (SpiritBusinessHelper.checkIfPrimaryPassengerHasSaversClub(listPassengers.get(0))) {
            // The check reads element 0, so this method needs at least one passenger.
            saversClubIcon.setVisibility(View.VISIBLE);
        }
        BagsUtility.displayHatTreatment(listPassengers, carryOnHeader, checkedHeader, petInCabinHeader);

        //Validating Bundles with bags
        if (mDataManager.getBundleSSRApplied() != null && !mDataManager.getBundleSSRApplied().isEmpty() &&
                Arrays.asList(AppConstants.allBundleCodes).contains(mDataManager.getBundleSSRApplied())) {
            try {
                // A boost-it code labels only the checked header, and a bundle-it code labels both
                // headers. A bundle code in neither set leaves the headers and
                // isTypeOfBundleBundleIt unchanged.
                if (Arrays.asList(AppConstants.allBoostItCodes).contains(mDataManager.getBundleSSRApplied())) {
                    checkedHeader.setText(String.format(getResources().getString(R.string.first_bag_included_with_bundle),
                            getResources().getString(R.string.boost_it)));
                    checkedHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setVisibility(View.VISIBLE);
                    isTypeOfBundleBundleIt = false;
                } else if (Arrays.asList(AppConstants.allBundleItCodes).contains(mDataManager.getBundleSSRApplied())) {
                    checkedHeader.setText(String.format(getResources().getString(R.string.first_bag_included_with_bundle),
                            getResources().getString(R.string.bundle_it)));
                    carryOnHeader.setText(String.format(getResources().getString(R.string.included_with_bundle),
                            getResources().getString(R.string.bundle_it)));
                    carryOnHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setVisibility(View.VISIBLE);
                    carryOnHeader.setVisibility(View.VISIBLE);
                    isTypeOfBundleBundleIt = true;
                }
                // The included bags are read from the booking and tagged. Without booking JSON
                // only the headers change.
                if (responseJSONBooking != null) {
                    JSONObject journeysObject = responseJSONBooking.optJSONObject("data");     //data object
                    JSONArray journeysArray = journeysObject.getJSONArray("journeys");
                    populateBagsOnScreen(getBags(journeysArray));
                }
            } catch (JSONException e) {
                Logger.e("Exception", e);
            }
        }
    }

    // For travel guard
    private void subscribePolicyAmount() {
        mObserver = new Observer<String>() {
            @Override
            public void onChanged(String response) {

                if (response != null) {
                    try {
                        InstrumentInjector.log_e("", "" + response);
                        JSONObject jsonMainNode = new JSONObject(response);
                        // optDouble gives NaN for a missing policyAmount, which is stored as the
                        // text "NaN".
                        double policyAmount = jsonMainNode.optDouble("policyAmount");
                        mDataManager.setTravelGuardPolicyAmount(String.valueOf(policyAmount));

                    } catch (Exception e) {
                        Logger.e("Exception", e);
                    }
                }
            }
        };
        // observeForever has no lifecycle owner, so onDestroy removes the observer.
        mTravelGuardViewModel.getServerMessage().observeForever(mObserver);
    }

    // For launching option screen.
    private void launchOptionScreen() {
        // Builds the same journey details as the OptionsActivity branch of
        // dismissProgressDialogForPost, and also puts segmentArray and origin on the intent.
        Intent intent = new Intent(AddPassengerBagsActivity.this, OptionsActivity.class);
        // Include segment array
        intent.putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"));

        JourneyDetails journeyDetails = new JourneyDetails();
        journeyDetails.setPnr(getIntent().getStringExtra("recordlocator"));
        journeyDetails.setOrigin(bookingDataDeparture.getOrigin());
        journeyDetails.setDestination(bookingDataDeparture.getDestination());
        journeyDetails.setSegmentKey(getIntent().getStringExtra("segmentKey"));
        journeyDetails.setSegmentArray(getIntent().getStringArrayListExtra("segmentArray"));
        journeyDetails.setPassengerArrayList(getIntent().getStringArrayListExtra("passengerArrayList"));
        journeyDetails.setJourneyArrayAsString(getIntent().getStringExtra("journeyArray"));
        journeyDetails.setCallFromClass("AddPassengerBagsActivity");
        if (bagsToPayFor != null && bagsToPayFor.size() > 0) {
            int carryOnBagNum = 0;
            for (int j = 0; j < bagsToPayFor.size(); j++) {
                if (bagsToPayFor.get(j).getTypeOfBag().equalsIgnoreCase(CARRY_ON_TYPE)) {
                    journeyDetails.setCarryOnTakenWhileBooking(true);
                    carryOnBagNum++;
                }
            }
            journeyDetails.setCountCarryOnBags(carryOnBagNum);
        }
        mDataManager.setmJourneyDetails(journeyDetails);
        intent.putExtra("sender", "booking");
        intent.putExtra("origin", bookingDataDeparture.getOrigin());
        intent.putExtra("checkInAllowed", false);
        intent.putExtra("cumulativePrice", cumulativePrice);
        startActivity(intent);
    }


    @Override
    public void newQuantity(LinkedHashMap<String, Integer> map, String type, String
            passengerName) {
        // Adapter callback after a quantity change. It sums the new per-key counts over the keys
        // recorded for that type's adapter, then refreshes the passenger's plus buttons, the
        // totals, the price and the bottom bar.
        int count = 0;
        if (type.equals(CHECKED_IN_TYPE) || type.equals(CHECKED_IN_TYPE_RETURN)) {
            Set<String> keys = prevCheckedBagsCount.keySet();
            for (String key : keys) {
                // Example: keys A and B with map values A=2 and B=1 give checkedInCount 3. The map
                // must hold every key of the prev map, because the value is unboxed.
                count += map.get(key);
            }
            checkedInCount = count;
        } else if (type.equals(CARRY_ON_TYPE) || type.equals(CARRY_ON_TYPE_RETURN)) {
            Set<String> keys = prevCarryOnBagsCount.keySet();
            for (String key : keys) {
                count += map.get(key);
            }
            carryOnCount = count;
        } else if (type.equals(PET_TYPE) || type.equals(PET_TYPE_RETURN)) {
            Set<String> keys = prevPetBagsCount.keySet();
            for (String key : keys) {
                count += map.get(key);
            }
            petCount = count;
        } else if (type.equals(SURFBOARD_TYPE) || type.equals(SURFBOARD_TYPE_RETURN)) {
            Set<String> keys = prevSurfBoardBagsCount.keySet();
            for (String key : keys) {
                count += map.get(key);
            }
            surfBoardCount = count;
        } else if (type.equals(BICYCLE_TYPE) || type.equals(BICYCLE_TYPE_RETURN)) {
            Set<String> keys = prevBikeBagsCount.keySet();
            for (String key : keys) {
                count += map.get(key);
            }
            bikeCount = count;
        }
        checkedItemsButtonsChanger(passengerName);
        calcTotalBagQuantity();
        calcTotalBagPrice();
        updateCommonBotLayoutVals();

    }

    //Checked Items buttons interaction when one is increased.
    private void checkedItemsButtonsChanger(String passengerName) {
        // Only an exact match with MAX_CHECKED_COUNT disables. Example with max 2: one checked bag
        // and one bike disable the checked, bike and surfboard plus buttons for that passenger,
        // and any other total enables them.
        if (totalUpCheckedItems(passengerName) == MAX_CHECKED_COUNT) {
            checkedTypesDisabler(passengerName);
        } else {
            checkedTypesEnabler(passengerName);
        }
    }

    private int totalUpCheckedItems(String passengerName) {
        // Checked count plus bikes and surfboards for one adapter key. With neither a bike nor a
        // surfboard adapter built, the saved outbound bike and surfboard bags of the passenger
        // whose full name equals the key are counted instead.
        int checkedCount = checkedBagsAdapter.getBagCount().get(passengerName);
        int surfCount = (surfboardAdapter != null) ? surfboardAdapter.getBagCount().get(passengerName) : 0;
        int bikeCount = (bikeAdapter != null) ? bikeAdapter.getBagCount().get(passengerName) : 0;
        surfCount = (surfboardAdapter == null && bikeAdapter == null) ?
                extractSurfAndBikeBagsFromPaxList(passengerName) : surfCount + bikeCount;
        return checkedCount + surfCount;
    }

    private int extractSurfAndBikeBagsFromPaxList(String passengerName) {
        // Name rule: a null middle name, or the text null in any case, gives "First Last",
        // otherwise "First Middle Last". Only outbound bags typed with the outbound bike or
        // surfboard name are counted.
        int count = 0;
        for (BasePassenger passenger : listPassengers) {
            if (passenger instanceof AdultData) {
                //This construct loops through adults and checks their
                // name to see if it matches the bag/pax interaction on different screens
                AdultData adultData = (AdultData) passenger;
                String tempPassengerName;
                if (((AdultData) passenger).getMiddle_name() == null ||
                        ((AdultData) passenger).getMiddle_name().toLowerCase().equals("null")) {
                    tempPassengerName = adultData.getFirst_name() + " " + adultData.getLast_name();
                } else {
                    tempPassengerName = adultData.getFirst_name() + " " + adultData.getMiddle_name() + " "
                            + adultData.getLast_name();
                }

                if (tempPassengerName.equals(passengerName)) {
                    if (adultData.getPassengerBags() != null) {
                        for (BagTypeModel bag : adultData.getPassengerBags()) {
                            if (bag.getTypeOfBag().equals(SURFBOARD_TYPE) || bag.getTypeOfBag().equals(BICYCLE_TYPE)) {
                                count++;
                            }
                        }
                    }
                }
            } else if (passenger instanceof ChildData) {
                //This construct loops through children and checks their
                // name to see if it matches the bag/pax interaction on different screens
                ChildData childData = (ChildData) passenger;

                String tempPassengerName;
                if (((ChildData) passenger).getMiddle_name() == null ||
                        ((ChildData) passenger).getMiddle_name().toLowerCase().equals("null")) {
                    tempPassengerName = childData.getFirst_name() + " " + childData.getLast_name();
                } else {
                    tempPassengerName = childData.getFirst_name() + " " + childData.getMiddle_name() + " "
                            + childData.getLast_name();
                }

                if (tempPassengerName.equals(passengerName)) {
                    if (childData.getPassengerBags() != null) {
                        for (BagTypeModel bag : childData.getPassengerBags()) {
                            if (bag.getTypeOfBag().equals(SURFBOARD_TYPE) || bag.getTypeOfBag().equals(BICYCLE_TYPE)) {
                                count++;
                            }
                        }
                    }
                }

            } else if (passenger instanceof InfantData) {
                //This construct loops through infants and checks their
                // name to see if it matches the bag/pax interaction on different screens
                InfantData infantData = (InfantData) passenger;

                String tempPassengerName;
                if (((InfantData) passenger).getMiddle_name() == null ||
                        ((InfantData) passenger).getMiddle_name().toLowerCase().equals("null")) {
                    tempPassengerName = infantData.getFirst_name() + " " + infantData.getLast_name();
                } else {
                    tempPassengerName = infantData.getFirst_name() + " " + infantData.getMiddle_name() + " "
                            + infantData.getLast_name();
                }

                if (tempPassengerName.equals(passengerName)) {
                    if (infantData.getPassengerBags() != null) {
                        for (BagTypeModel bag : infantData.getPassengerBags()) {
                            if (bag.getTypeOfBag().equals(SURFBOARD_TYPE) || bag.getTypeOfBag().equals(BICYCLE_TYPE)) {
                                count++;
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    private void checkedTypesDisabler(String passengerName) {
        List<String> bagsKeys = checkedBagsAdapter.getKeys();
        // The row index comes from the checked adapter's keys and is reused for the bike and
        // surfboard lists, which relies on the three adapters listing passengers in the same
        // order.
        int index = bagsKeys.indexOf(passengerName);
        checkedBagsAdapter.checkedButtonsDisabler((BagsViewHolder)
                checkedBagRv.findViewHolderForLayoutPosition(index));
        if (surfboardAdapter != null) {
            surfboardAdapter.checkedButtonsDisabler((BagsViewHolder) addSurfRv.
                    findViewHolderForLayoutPosition(index));
        }
        if (bikeAdapter != null) {
            bikeAdapter.checkedButtonsDisabler((BagsViewHolder) addBikeRv.
                    findViewHolderForLayoutPosition(index));
        }
    }

    private void checkedTypesEnabler(String passengerName) {
        List<String> bagsKeys = checkedBagsAdapter.getKeys();
        // Same index rule as checkedTypesDisabler, re-enabling the plus buttons instead.
        int index = bagsKeys.indexOf(passengerName);
        checkedBagsAdapter.checkedButtonsEnabler((BagsViewHolder)
                checkedBagRv.findViewHolderForLayoutPosition(index));
        if (surfboardAdapter != null) {
            surfboardAdapter.checkedButtonsEnabler((BagsViewHolder) addSurfRv.
                    findViewHolderForLayoutPosition(index));
        }
        if (bikeAdapter != null) {
            bikeAdapter.checkedButtonsEnabler((BagsViewHolder) addBikeRv.
                    findViewHolderForLayoutPosition(index));
        }
    }

    private void calcTotalBagPrice() {
        // Prices only the slots past each adapter's initial count, so bags that existed before the
        // screen opened add nothing. Example: a carry-on key at 0 when built and at 2 now, at 45
        // each, adds 90.
        totalBagPrice = 0;
        //Parse through new additions and increment/decrement price by that amount
        LinkedHashMap<String, Integer> carryOnHashMap = carryOnBagsAdapter != null
                ? carryOnBagsAdapter.getBagCount() : new LinkedHashMap<String, Integer>();
        LinkedHashMap<String, List<BagTypeModel>> carryOnDataMap = carryOnBagsAdapter != null
                ? carryOnBagsAdapter.getData() : new LinkedHashMap<String, List<BagTypeModel>>();
        Set<String> keys = carryOnHashMap.keySet();
        for (String key : keys) {
            int amt = carryOnHashMap.get(key);
            for (int i = prevCarryOnBagsCount.get(key); i < amt; i++) {
                totalBagPrice += carryOnDataMap.get(key).get(i).getPrice();
            }
        }
        // The checked adapter is read without a null check, as in saveBags.
        LinkedHashMap<String, Integer> bagsHashMap = checkedBagsAdapter.getBagCount();
        LinkedHashMap<String, List<BagTypeModel>> bagsDataMap = checkedBagsAdapter.getData();
        keys = bagsHashMap.keySet();
        for (String key : keys) {
            int amt = bagsHashMap.get(key);
            for (int i = prevCheckedBagsCount.get(key); i < amt; i++) {
                totalBagPrice += bagsDataMap.get(key).get(i).getPrice();
            }
        }
        if (petsAdapter != null) {
            LinkedHashMap<String, Integer> petsHashMap = petsAdapter.getBagCount();
            LinkedHashMap<String, List<BagTypeModel>> petsDataMap = petsAdapter.getData();
            keys = petsHashMap.keySet();
            for (String key : keys) {
                int amt = petsHashMap.get(key);
                for (int i = prevPetBagsCount.get(key); i < amt; i++) {
                    totalBagPrice += petsDataMap.get(key).get(i).getPrice();
                }
            }
        }
        if (bikeAdapter != null) {
            LinkedHashMap<String, Integer> bikesHashMap = bikeAdapter.getBagCount();
            LinkedHashMap<String, List<BagTypeModel>> bikesDataMap = bikeAdapter.getData();
            keys = bikesHashMap.keySet();
            for (String key : keys) {
                int amt = bikesHashMap.get(key);
                for (int i = prevBikeBagsCount.get(key); i < amt; i++) {
                    totalBagPrice += bikesDataMap.get(key).get(i).getPrice();
                }
            }
        }
        if (surfboardAdapter != null) {
            LinkedHashMap<String, Integer> surfHashMap = surfboardAdapter.getBagCount();
            LinkedHashMap<String, List<BagTypeModel>> surfDataMap = surfboardAdapter.getData();
            keys = surfHashMap.keySet();
            for (String key : keys) {
                int amt = surfHashMap.get(key);
                for (int i = prevSurfBoardBagsCount.get(key); i < amt; i++) {
                    totalBagPrice += surfDataMap.get(key).get(i).getPrice();
                }
            }
        }
    }

    private void calcTotalBagQuantity() {
        // Example: checked 3 with prev 1 and carry-on 1 with prev 0 give totalBagCount 4 and
        // newBagsToPostCount 2.
        totalBagCount = checkedInCount + carryOnCount + petCount + bikeCount + surfBoardCount;
        newBagsToPostCount = totalBagCount - prevCarryOnCount - prevCheckedInCount - prevPetCount - prevBikeCount - prevSurfboardCount;
    }

    private void calcBundleCount() {
        if (carryOnBagsAdapter == null) {
            return;
        }
        // Included bags count adults plus children from the carry-on adapter, times 1 for boost-it
        // and 2 for bundle-it; infants and lap infants are left out. Without a carry-on adapter or
        // a bundle, bundleCount keeps its earlier value.
        int pax = carryOnBagsAdapter.adultPax + carryOnBagsAdapter.childPax;
        if (isBundleApplied && !isTypeOfBundleBundleIt) {
            bundleCount = pax * 1;
        } else if (isBundleApplied && isTypeOfBundleBundleIt) {
            bundleCount = pax * 2;
        }
    }

    private void updateCommonBotLayoutVals() {

        // Any non-zero new-bag count shows the count and the cost row, and zero shows the default
        // label; the amount below is set in both cases.
        if (newBagsToPostCount != 0) {
            tvNoItems.setText(String.format(getString(R.string.num_items), String.valueOf(newBagsToPostCount)));
            llItemsCost.setVisibility(View.VISIBLE);
            tvItemsSelected.setVisibility(View.GONE);
        } else {
            tvItemsSelected.setVisibility(View.VISIBLE);
            llItemsCost.setVisibility(View.GONE);
        }

        // final cost
        tvAmount.setText(String.format(getString(UtilityMethods.getNumberFormat()), totalBagPrice));
    }

    private void createRequestAndPostBags(ArrayList<BagSSRs> arrayList, BagsRequest bagsRequest) {
        // The key list is also saved as JSON under "ssrs" in default preferences before the post.
        bagsRequest.setKeys(arrayList);
        Gson gson = new Gson();
        String json = gson.toJson(arrayList);
        SharedPreferences pref = PreferenceManager.
                getDefaultSharedPreferences(AddPassengerBagsActivity.this);
        pref.edit().putString("ssrs", json).apply();
        postAddedBags(bagsRequest);
    }

    private void appendDescriptionWithIcon(String message, TextView view) {
        // A trailing space is added and replaced on screen by the info icon, whose bounds run from
        // 8,8 to its intrinsic width and height.
        message = message + " ";
        // Append the adding text with the icon int the end.
        SpannableString spannableString = new SpannableString(message);
        Drawable d = AddPassengerBagsActivity.getIconDrawable(this, R.drawable.ic_info);
        d.setBounds(8, 8, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(span, message.length() - 1, message.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    private void requestBookingForPayment(int mIDSScreenState, ArrayList<BagSSRs> bagList,
                                          BagsRequest bagsRequest, boolean isForNavigating) {
        // Fetches the booking. An errors array shows its first rawMessage and stops; otherwise
        // every SURF and BIKE ssrKey in the booking is collected. If any are found they are
        // deleted and the bags posted afterwards, otherwise the bags are posted at once.
        showProgressDialog();
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<ResponseBody> mCall = apiEndPoint.getBooking(mSession.getToken(), mIDSScreenState);
        mCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The dialog closes before parsing; postAddedBags opens its own later.
                    dismissProgressDialog();
                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        if (object.has("errors") && !object.isNull("errors")) {
                            JSONArray errorResponse = object.getJSONArray("errors");
                            showError(errorResponse.getJSONObject(0).getString("rawMessage"));
                        } else {
                            AnalyticsUtilities.getInstance().checkIf9FC(object, AddPassengerBagsActivity.this);
                            // Cleared so that an earlier continue's keys are not deleted again.
                            totalBIKESURFSSRList.clear();
                            JSONObject dataObject = object.optJSONObject("data");
                            JSONArray journeysArray = dataObject.optJSONArray("journeys");
                            for (int i = 0; i < journeysArray.length(); i++) {
                                JSONArray segmentArray = journeysArray.optJSONObject(i).optJSONArray("segments");
                                for (int j = 0; j < segmentArray.length(); j++) {
                                    JSONObject passengerSegment = segmentArray.optJSONObject(j).optJSONObject("passengerSegment");
                                    Iterator<String> mKeys = passengerSegment.keys();
                                    while (mKeys.hasNext()) {
                                        JSONObject passengerSsrs = passengerSegment.optJSONObject(mKeys.next());
                                        // Passengers whose ssrs field is null are skipped.
                                        if (!passengerSsrs.isNull("ssrs")) {
                                            JSONArray mSsrsArray = passengerSsrs.optJSONArray("ssrs");
                                            for (int ssrIndex = 0; ssrIndex < mSsrsArray.length(); ssrIndex++) {
                                                JSONObject mBagSsr = mSsrsArray.optJSONObject(ssrIndex);
                                                if (mBagSsr != null && !mBagSsr.isNull("ssrCode")
                                                        && (mBagSsr.optString("ssrCode").equalsIgnoreCase("SURF") || mBagSsr.optString("ssrCode").equalsIgnoreCase("BIKE"))) {
                                                    totalBIKESURFSSRList.add(mBagSsr.optString("ssrKey"));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (totalBIKESURFSSRList.size() > 0) {
                                // SURF and BIKE are deleted across every journey before posting;
                                // deleteAddedBags then posts bagList.
                                deleteSURF(totalBIKESURFSSRList, bagList, bagsRequest, isForNavigating);
                            } else {
                                createRequestAndPostBags(bagList, bagsRequest);
                            }
                        }
                    } catch (JSONException | IOException e) {
                        // A parsing failure is only logged; the dialog is already closed.
                        Logger.e("exception", e);
                    }
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                InstrumentInjector.log_e("ERROR", "Error");
                dismissProgressDialog();
            }
        });
    }

    private void deleteSURF(List<String> bikesurfList, ArrayList<BagSSRs> bagList,
                            BagsRequest bagsRequest, boolean isForNavigating) {
        BagsDeleteRequestModel deleteRequest = new BagsDeleteRequestModel();
        // Wraps the SURF and BIKE keys in a delete request, with surfDelete true so a successful
        // delete goes on to posting.
        deleteRequest.setKeys(bikesurfList);
        deleteAddedBags(deleteRequest, true, bagList, bagsRequest, isForNavigating);
    }


    public static Drawable getIconDrawable(@NonNull AddPassengerBagsActivity target, @DrawableRes int id) {
        // An activity is always a Context, so the first branch is the one taken.
        if (target instanceof Context) {
            return InstrumentInjector.Resources_getDrawable((Context) target, id);
        }
        if ((Object) target instanceof Resources) {
            return InstrumentInjector.Resources_getDrawable((Resources) (Object) target, id);
        }
        return target.getDrawable(id);
    }

    @Override
    protected int getLayoutResourceId() {
        // The layout resource inflated for this screen.
        return R.layout.activity_add_passenger_bags;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        // The forever observer is removed before super, since it is not tied to the lifecycle.
        if (mObserver != null) {
            mTravelGuardViewModel.getServerMessage().removeObserver(mObserver);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // As in the other lifecycle overrides, the instrumentation hook runs before super.
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
