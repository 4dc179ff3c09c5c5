/*
 * Runs the check-in screen where travelers add carry-on, checked, pet, bicycle and surfboard items
 * for one journey of a booking. onCreate reads the journeys and passengers from the shared
 * DataManager and decides whether the outbound or the return journey is being edited. onResume
 * rebuilds the per-passenger counts and fetches the offered bag SSRs with prices; the switch
 * methods sort these into per-type lists, and each list feeds one BagsAdapter. The adapters report
 * changes through newQuantity, which recomputes the added-item count, the price of new slots and
 * the per-passenger checked limit. On continue, only slots beyond each adapter's initial count
 * become BagSSRs; these are posted and stored, and a booking fetch then routes on to cart payment,
 * the hazmat screen, the options screen or closing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BagSizesAndPetsDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.BagsAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.BagsListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder.BagsViewHolder;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.CartPaymentActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsDeleteRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsRequest;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TravelGuardViewModel;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.BagsUtility;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements BagsListener so each BagsAdapter can call back into newQuantity and
 * countingCheckedItems. All selection state lives in fields shared by the network callbacks, the
 * adapters and the lifecycle methods, so the order in which those run matters throughout.
 */
public class CheckInAddBagsActivity extends BaseActivity implements BagsListener {

    /**
     * Public, non-final static passed as the flow argument of every BagTypeModel built here;
     * reassigning it affects every later model, in any instance of this screen.
     */
    public static String FLOW_CHECKIN = "checkinFLow";
    private static final String TAG = "CheckInAddBagsActivity";
    /**
     * Overwritten by the bike, surf and pet cases of every switch method. getBags then passes it
     * to each model it builds, so booked bags read after a price fetch carry whatever type the
     * last such case set, or "" before any fetch.
     */
    public String BAG_TYPE = "";
    /**
     * Passed unchanged as the passenger type of every BagTypeModel created here; nothing in this
     * class assigns it after initialisation.
     */
    public String PASSENGER_TYPE = "";
    /**
     * Key of the passenger whose booked SSRs getBags reads. setPassengerBags and
     * setPaxReturnBagsData set it just before calling getBags, so it has to be set before any
     * getBags call.
     */
    String passengerKeyOfPassengerSelected = "";
    double fare_seat;
    /**
     * Position in journeySsrs last read: 0 by the outbound price request, 1 by the return one.
     */
    int index;
    /**
     * segmentJourneyKeyReturn holds the second journey's key on a round trip, or the only
     * journey's key on a one-way trip; onCreate compares it with the DataManager journey key to
     * decide on return mode.
     */
    String segmentKey, segmentJourneyKey = "", segmentJourneyKeyReturn = "";
    /**
     * The bound views are read in onCreate right after super.onCreate, so binding to the layout
     * from getLayoutResourceId has to be done by then.
     */
    @BindView(R.id.add_pet_bike_surfboard_layout)
    public ConstraintLayout addPetBikeSurfLayout;
    @BindView(R.id.iv_savers_club_indicator)
    public ImageView saversClubIndicator;
    @BindView(R.id.carry_on_header)
    public TextView carryOnHeader;
    @BindView(R.id.checked_header)
    public TextView checkedHeader;
    @BindView(R.id.pet_in_cabin_header)
    public TextView petInCabinHeader;
    @BindView(R.id.checked_bag_rv)
    public RecyclerView checkedBagRv;
    @BindView(R.id.add_surfboard_rv)
    public RecyclerView addSurfRv;
    @BindView(R.id.add_bike_rv)
    public RecyclerView addBikeRv;
    @BindView(R.id.carry_on_bag_rv)
    public RecyclerView carryOnBagRv;
    @BindView(R.id.add_pet_rv)
    public RecyclerView addPetRv;
    @BindView(R.id.surfboard_layout)
    public ConstraintLayout surfLayout;
    @BindView(R.id.bike_layout)
    public ConstraintLayout bikeLayout;
    @BindView(R.id.pet_layout)
    public ConstraintLayout petLayout;
    @BindView(R.id.tv_carry_on_subtitle)
    public TextView carryOnSubTv;
    @BindView(R.id.tv_checked_bag_subtitle)
    public TextView checkedSubTv;
    @BindView(R.id.tv_surfboard_subtitle)
    public TextView surfboardSubTv;
    @BindView(R.id.tv_bike_subtitle)
    public TextView bikeSubTv;
    @BindView(R.id.tv_pet_subtitle)
    public TextView petSubTv;
    @BindView(R.id.tv_person_item_subtitle)
    public TextView personalItemSubtitle;
    @BindView(R.id.checked_bag_savers_icon)
    public ImageView saversClubIcon;
    @BindView(R.id.flight_selection_checkbox)
    AppCompatCheckBox allFlights;
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;
    @BindView(R.id.tvFlightSource)
    TextView tvFlightSource;
    @BindView(R.id.tvFlightDestination)
    TextView tvFlightDestination;
    @BindView(R.id.tvNoItems)
    TextView tvNoItems;
    @BindView(R.id.tvItemsSelected)
    TextView tvItemsSelected;
    @BindView(R.id.llItemsCost)
    LinearLayout llItemsCost;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tv_done)
    TextView tvNext;
    @BindView(R.id.btnNext)
    Button continueBtn;
    @BindView(R.id.llFlightSourceDest)
    LinearLayout llFlightSourceDest;
    /**
     * Program level code from the session, or "SOM" when there is none; the return price request
     * tests it with isSaversClub to pick the 9FC switch methods.
     */
    String userType = "";
    String tripType = "";
    String passengerType = "";
    /**
     * Filled with each listed passenger's key during onResume; as a set it gains no duplicates
     * when the screen resumes again.
     */
    Set<String> passengerKeys = new HashSet<>();
    boolean alertForNoBagsShown;
    /**
     * These five type names tag models through setTypeOfBag, pick branches in populateBagsList and
     * newQuantity, and are the SharedPreferences keys written by saveBags, so changing a value
     * also changes the stored keys.
     */
    private String CHECKED_IN_TYPE = "Checked-Bag";
    private String CARRY_ON_TYPE = "Carry-on";
    private String BICYCLE_TYPE = "Bicycle";
    private String SURFBOARD_TYPE = "Surfboard";
    private String PET_TYPE = "Pet";
    /**
     * Per-passenger cap on checked bags plus surfboards and bikes (see totalUpCheckedItems).
     * inflateCheckedBagsList lowers it to 1 when LIM is an endpoint, and nothing raises it again.
     */
    private int MAX_CHECKED_COUNT = 5;
    /**
     * The "data" object of the latest price response; saveAnalytics also reads the journey number
     * from it.
     */
    private JSONObject bookingResponse;
    /**
     * Return-journey offers, filled by the return switch methods and copied by
     * populateReturnBagsList into the Return model lists.
     */
    private ArrayList<BagTypeModel> returnCarryBagCodes = new ArrayList<>();
    private ArrayList<BagTypeModel> returnCheckedInbagCodes = new ArrayList<>();
    private ArrayList<BagTypeModel> returnBikeCodes = new ArrayList<>();
    private ArrayList<BagTypeModel> returnSurfBoardBagCodes = new ArrayList<>();
    private ArrayList<BagTypeModel> returnPetCodes = new ArrayList<>();
    /**
     * Only gates whether listPassenger is filled in onCreate; without DataManager's passenger
     * array list the screen has no passengers.
     */
    private ArrayList<String> passengerData;
    /**
     * Journeys from DataManager: index 0 is outbound and index 1 is return. getBags,
     * formDeleteRequest and hideReturnTrip read it.
     */
    JSONArray journeyJSONArray = new JSONArray();
    /**
     * addAll copies references, so bags set on these passengers change the very objects that
     * DataManager's passenger list returned.
     */
    List<BasePassenger> listPassenger = new ArrayList<>();
    /**
     * Set in onCreate when origin or destination is LIM; it hides the extras row and caps checked
     * items at 1.
     */
    private boolean LIMA_PERU_IS_ORIG_OR_DEST = false;
    /**
     * Outbound offers filled from the price response. Checked and carry-on codes give one entry
     * per code per passenger, while bike, surf and pet give limitPerPassenger copies each.
     */
    private CopyOnWriteArrayList<BagTypeModel> carryBagCodes = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BagTypeModel> checkedInBagCodes = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BagTypeModel> bikeCodes = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BagTypeModel> surfBoardBagCodes = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<BagTypeModel> petCodes = new CopyOnWriteArrayList<>();
    /**
     * True after a successful post, and false again after a delete answered 200, 201 or 202 with a
     * body; onResume uses it to send the posted keys for deletion.
     */
    private Boolean bagsPosted = false;
    /**
     * Set after the first successful price response, so later onResume calls skip the fetch and
     * keep the current lists and adapters.
     */
    private Boolean bagsRetrieved = false;
    /**
     * New bags collected by contiClicked. onResume passes this same list to formDeleteRequest, and
     * requestBookingForPayment checks it for emptiness before committing.
     */
    private ArrayList<BagSSRs> bagSSRs = new ArrayList<>();
    /**
     * List saved by the previous continue, read back from SharedPreferences to find bags that have
     * since been dropped.
     */
    private ArrayList<BagSSRs> existingBagSSRs = new ArrayList<>();
    /**
     * True when the DataManager journey key is the second journey's key. It selects journey 1 in
     * getBags, the return price request, the return adapters and the passengers' return-bag lists.
     */
    private Boolean isReturnBags = false;
    /**
     * Taken from DataManager after each price response. showHideBundlesBanner reads "segments"
     * from it, while trackProductIsBundleApplied reads data.journeys.
     */
    JSONObject responseJSONBooking;
    /**
     * Last booking loaded by requestBookingForPayment; requestToFindTravelGuardIfTaken acts on its
     * contacts only when it is non-null.
     */
    JSONObject obj;
    TravelGuardViewModel mTravelGuardViewModel;
    String journeyKeyReceived = "";
    /**
     * Name of the calling screen from the intent. An exact "tripdetails" picks the manage-trip
     * code sets, and the value also steers routing after continue and after a post.
     */
    String sender = "";
    private Data tripDetailsData;
    SessionManagement mSession;
    String recordLocator;
    CustomAlertDialog mProgressDialog;
    DataManager mDataManager;

    /**
     * Set by the delete callbacks; deleteAddedBags returns whatever value it holds when that
     * method is called.
     */
    boolean successInApiCall = false;
    private boolean isDomestic;

    /**
     * First model seen for each SSR key among the booked bags; later models with the same key are
     * not stored.
     */
    HashMap<String, BagTypeModel> uniqueBagsForPricing = new HashMap<>();
    String origin, destination;
    String bagType = "";
    /**
     * Entries here are marked as already posted once a post succeeds.
     */
    CopyOnWriteArrayList<BagTypeModel> bagsToPayFor = new CopyOnWriteArrayList<>();
    boolean goToNextFlight = false;
    double price = 0.0;
    /**
     * Starts at the seat fare from the intent (0 when that is NaN) and is reset to the addPrices
     * total after a successful post.
     */
    double cumulativePrice = 0.0;


    /**
     * Outbound model lists handed to the adapters. populateBagsList replaces the checked and
     * carry-on lists with new objects on every call, while the pet, bike and surfboard lists only
     * grow.
     */
    CopyOnWriteArrayList<BagTypeModel> checkedInBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> carryOnBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> bicycleBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> surfboardBagModelList = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> petModelList = new CopyOnWriteArrayList<>();


    /**
     * Return counterparts, treated the same way by populateReturnBagsList.
     */
    CopyOnWriteArrayList<BagTypeModel> checkedInBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> carryOnBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> bicycleBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> surfboardBagModelListReturn = new CopyOnWriteArrayList<>();
    CopyOnWriteArrayList<BagTypeModel> petModelListReturn = new CopyOnWriteArrayList<>();


    /**
     * One adapter per bag type. The pet, bike and surfboard adapters stay null until the extras
     * row is opened; checkedBagsAdapter is created by each price response, and several methods use
     * it without a null check.
     */
    BagsAdapter checkedBagsAdapter;
    BagsAdapter carryOnBagsAdapter;
    BagsAdapter bikeAdapter;
    BagsAdapter surfboardAdapter;
    BagsAdapter petsAdapter;

    /**
     * Running totals per type across all passengers, reset in onResume and recomputed by
     * newQuantity.
     */
    int checkedInCount = 0;
    int carryOnCount = 0;
    int bikeCount = 0;
    int surfBoardCount = 0;
    int petCount = 0;

    /**
     * totalBagCount sums the five counts and newBagsToPostCount subtracts the five prev counts.
     * For example, 3 checked and 1 carry-on now against 1 and 1 before gives 4 - 2 = 2 new items.
     */
    int totalBagCount = 0;
    int newBagsToPostCount = 0;
    int prevCheckedInCount = 0;
    int prevCarryOnCount = 0;
    int prevPetCount = 0;
    int prevSurfboardCount = 0;
    int prevBikeCount = 0;

    /**
     * Price of the newly added slots only, rebuilt from zero by calcTotalBagPrice.
     */
    double totalBagPrice;


    /**
     * Per-passenger counts taken from each adapter's getInitialCount when it is created.
     * addAllBags, addAllCarryOnBags and calcTotalBagPrice treat slots below these counts as
     * already booked, so each map must hold every key its adapter reports.
     */
    Map<String, Integer> prevCheckedBagsCount = new ArrayMap<>(), prevCarryOnBagsCount = new ArrayMap<>(),
            prevPetBagsCount = new ArrayMap<>(), prevBikeBagsCount = new ArrayMap<>(),
            prevSurfBoardBagsCount = new ArrayMap<>();
    /**
     * SSR keys of every SURF and BIKE item in the last fetched booking; rebuilt by
     * requestBookingForPayment and compared in formDeleteRequest.
     */
    List<String> totalBIKESURFSSRList = new ArrayList<>();

    @OnClick(R.id.iv_back_toolbar)
    public void backClicked() {
        onBackPressed();
        UtilityMethods.hideKeyboard(CheckInAddBagsActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (SpiritBusinessHelper.isDeepLinkSender(getIntent().getExtras().getString("sender", ""))) {
            SpiritBusinessHelper.openTripDetailsDeepLinkFlow(this);
            finish();
        }
        finish();
    }

    @OnClick(R.id.add_pet_bike_surfboard_layout)
    public void onAddPetBikeSurfBoardClick() {
        setupHiddenRvs();
        if (isDomestic) {
            petLayout.setVisibility(View.VISIBLE);
        }
        bikeLayout.setVisibility(View.VISIBLE);
        surfLayout.setVisibility(View.VISIBLE);
        addPetBikeSurfLayout.setVisibility(View.GONE);
        Analytics.with(this).screen("Bag Sizes & Pets");
    }

    @Override
    public boolean countingCheckedItems(String name) {
        boolean allowAddingCheckedBags;
        Integer maxCount = checkedBagsAdapter.getMaxQuantity();
        int count = totalUpCheckedItems(name);
        allowAddingCheckedBags = count == maxCount;
        return allowAddingCheckedBags;
    }

    private void setupHiddenRvs() {
        // Each block below runs when either the outbound or the return offers of its type are
        // non-empty, then builds the adapter over the model list that matches isReturnBags. The
        // initial count is read straight after creating the adapter, before any user change,
        // because later diffs subtract it.
        mDataManager.getBundleSSRApplied();
        if (!petCodes.isEmpty() || !returnPetCodes.isEmpty()) {
            if (isReturnBags)
                petsAdapter = new BagsAdapter(listPassenger, petModelListReturn, this, "Pet Return", this);
            else
                petsAdapter = new BagsAdapter(listPassenger, petModelList, this, "Pet", this);
            addPetRv.setLayoutManager(new LinearLayoutManager(this));
            prevPetBagsCount = petsAdapter.getInitialCount();
            addPetRv.setAdapter(petsAdapter);
            // The limit text is formatted with the adapter's max quantity and ends with the info
            // icon.
            String limit = getResources().getString(R.string.limit_n_per_traveler);
            appendDesciptionWithIcon(String.format(limit, petsAdapter.getMaxQuantity()), petSubTv);
        }
        if (!bikeCodes.isEmpty() || !returnBikeCodes.isEmpty()) {
            if (isReturnBags)
                bikeAdapter = new BagsAdapter(listPassenger, bicycleBagModelListReturn, this, "Bicycle Return", this);
            else
                bikeAdapter = new BagsAdapter(listPassenger, bicycleBagModelList, this, "Bicycle", this);
            addBikeRv.setLayoutManager(new LinearLayoutManager(this));
            prevBikeBagsCount = bikeAdapter.getInitialCount();
            addBikeRv.setAdapter(bikeAdapter);
            String limit = getResources().getString(R.string.limit_n_per_traveler_surf_bike);
            appendDesciptionWithIcon(String.format(limit, bikeAdapter.getMaxQuantity()), bikeSubTv);
        }
        if (!surfBoardBagCodes.isEmpty() || !returnSurfBoardBagCodes.isEmpty()) {
            if (isReturnBags)
                surfboardAdapter = new BagsAdapter(listPassenger, surfboardBagModelListReturn, this, "Surfboard Return", this);
            else
                surfboardAdapter = new BagsAdapter(listPassenger, surfboardBagModelList, this, "Surfboard", this);
            addSurfRv.setLayoutManager(new LinearLayoutManager(this));
            prevSurfBoardBagsCount = surfboardAdapter.getInitialCount();
            addSurfRv.setAdapter(surfboardAdapter);
            String limit = getResources().getString(R.string.limit_n_per_traveler_surf_bike);
            appendDesciptionWithIcon(String.format(limit, surfboardAdapter.getMaxQuantity()), surfboardSubTv);
        }
    }

    @OnClick(R.id.btnNext)
    public void contiClicked() {
        BagsRequest model = new BagsRequest();
        // Every bag request from this screen uses USD.
        model.setCurrencyCode("USD");
        // A fresh list, so bags collected by an earlier press are not posted again.
        bagSSRs = new ArrayList<>();
        addAllCarryOnBags();
        addAllBags(carryOnBagsAdapter, prevCarryOnBagsCount);
        addAllBags(checkedBagsAdapter, prevCheckedBagsCount);
        addAllBags(petsAdapter, prevPetBagsCount);
        addAllBags(bikeAdapter, prevBikeBagsCount);
        addAllBags(surfboardAdapter, prevSurfBoardBagsCount);

        existingBagSSRs = getExistingBags();
        if (!existingBagSSRs.isEmpty()) {
            trackProductRemoved();
        }
        saveBags();
        if (mDataManager.isBundleApplied()) {
            trackProductIsBundleApplied();
        }
        launchActivity(model);
    }

    /**
     * For each carry-on slot a passenger gained beyond the initial count, sets the carry-on flag
     * on the DataManager passenger with the matching key: the return flag in return mode,
     * otherwise the outbound one. For example, an initial count of 0 and a current count of 1 sets
     * the flag once.
     */
    private void addAllCarryOnBags() {
        if (carryOnBagsAdapter != null) {
            LinkedHashMap<String, Integer> count = carryOnBagsAdapter.getBagCount();
            for (String key : count.keySet()) {
                int currentCount = count.get(key);
                int previousCount = prevCarryOnBagsCount.get(key);

                for (int j = previousCount; j < currentCount; j++) {
                    for (int ii = 0; ii < mDataManager.getPassengerListDetails().size(); ii++) {
                        if (mDataManager.getPassengerListDetails().get(ii) instanceof BasePassenger) {
                            if (((BasePassenger) mDataManager.getPassengerListDetails().get(ii)).getPassengerKey().equals(carryOnBagsAdapter.getData().get(key).get(j).getPassengerKey())) {
                                if (isReturnBags) {
                                    ((BasePassenger) mDataManager.getPassengerListDetails().get(ii)).setHasReturnCarryOn(true);
                                } else {
                                    ((BasePassenger) mDataManager.getPassengerListDetails().get(ii)).setHasCarryOn(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void trackProductIsBundleApplied() {
        // The loop index is not passed on. getBags reads passengerKeyOfPassengerSelected, so each
        // pass tracks the bag list of that same passenger, once per passenger in DataManager's
        // list.
        if (responseJSONBooking != null) {
            try {
                JSONObject data = responseJSONBooking.optJSONObject("data");
                if (data != null) {
                    JSONArray journeysArray = data.getJSONArray("journeys");
                    for(int jj=0; jj<mDataManager.getPassengerListDetails().size(); jj++){
                        ArrayList<BagTypeModel> bagsList = getBags(journeysArray);
                        // BagSSRs are rebuilt from the bag models through the helper's key lookup
                        // against the checked and carry-on code lists, then tracked as added.
                        ArrayList<BagSSRs> updatedBagSSRs = SpiritBusinessHelper.addBagSsrKey(bagsList, AppConstants.allCheckedInCodes, AppConstants.allCarryOnCodes);
                        trackProductAnalytics(updatedBagSSRs,"Product Added");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void launchActivity(BagsRequest bagsRequest) {
        // With new bags, they are tracked and posted, and the post callback continues the routing.
        // With none, listed senders, standby passengers and the listed passenger type codes fetch
        // the booking, and everyone else opens the options screen.
        if (!bagSSRs.isEmpty()) {
            trackProductAnalytics(bagSSRs,"Product Added");
            createRequestAndPostBags(bagSSRs, bagsRequest);
        } else {
            // "tripdetails" is matched exactly here, while "tripDetails", "boardingPassUser" and
            // "cart" ignore case; sender has to be non-null for these calls.
            if (!sender.equals("tripdetails")
                    && !sender.equalsIgnoreCase("boardingPassUser")
                    && !sender.equalsIgnoreCase("cart")
                    && !sender.equalsIgnoreCase("tripDetails")) {
                if (mDataManager.isStandByPassengerState()) {
                    requestBookingForPayment(1);
                } else if (mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRLP")
                        || mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRSP")
                        || mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRSA")
                        || mDataManager.getPassengerTypeCode().equalsIgnoreCase("NROA")
                        || mDataManager.getPassengerTypeCode().equalsIgnoreCase("OAIR")
                        || mDataManager.getPassengerTypeCode().equalsIgnoreCase("JC")
                        || mDataManager.getPassengerTypeCode().equalsIgnoreCase("JF")) {
                    requestBookingForPayment(1);
                } else {

                    launchOptionScreen();
                }
            } else {
                requestBookingForPayment(1);
            }
        }
    }

    /**
     * Turns every slot a passenger gained since the adapter's initial count into one BagSSRs with
     * count 1. For example, an initial count of 1 and a current count of 3 gives entries for slots
     * 1 and 2. A null adapter, for a type never shown, contributes nothing.
     */
    private void addAllBags(BagsAdapter bagsAdapter, Map<String, Integer> prevCountAdapter) {
        if (bagsAdapter != null) {
            LinkedHashMap<String, Integer> count = bagsAdapter.getBagCount();
            for (String key : count.keySet()) {
                int currentCount = count.get(key);
                int previousCount = prevCountAdapter.get(key);

                // getData().get(key) must hold at least currentCount entries for this passenger.
                for (int j = previousCount; j < currentCount; j++) {
                    // This local shadows the field; this.bagSSRs below is the list being
                    // collected.
                    BagSSRs bagSSRs = new BagSSRs();
                    bagSSRs.setSsrKey(bagsAdapter.getData().get(key).get(j).getSsrKey());
                    bagSSRs.setCount(1);
                    bagSSRs.price = bagsAdapter.getData().get(key).get(j).getPrice();
                    bagSSRs.ssrCode = bagsAdapter.getData().get(key).get(j).getSsrCode();
                    bagSSRs.setPaxKey(bagsAdapter.getData().get(key).get(j).getPassengerKey());
                    bagSSRs.feeCode = bagsAdapter.getData().get(key).get(j).getFeeCode();
                    this.bagSSRs.add(bagSSRs);
                }

            }

        }
    }

    private void trackProductRemoved() {
        // Sends "Product Removed" for stored bags that are missing from the current selection. The
        // event loop runs over the delta, so an empty delta sends nothing even when the two sizes
        // match.
        ArrayList<BagSSRs> deltaBagsBetweenSharedPrefersAndCurrentBags;
        deltaBagsBetweenSharedPrefersAndCurrentBags = getDeltaBags(existingBagSSRs);
        if (!(deltaBagsBetweenSharedPrefersAndCurrentBags.isEmpty()) ||
                bagSSRs.size() == existingBagSSRs.size())
            trackProductAnalytics(deltaBagsBetweenSharedPrefersAndCurrentBags,"Product Removed");
    }

    private void trackProductAnalytics(ArrayList<BagSSRs> bags,String name) {
        // Sends one event per bag and maps its SSR code to a product name; codes found in none of
        // the four lists are reported as "Pet in Cabin". An exception stops the loop and sends
        // "Bag Crashed" with the stack trace instead.
        AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();
        // The helper's journey-wise values are filled for the current journey key before the
        // per-bag bundle and loyalty lookups below.
        analyticsUtilities.populateValuesJourneyWise(mDataManager.getResponseJSONBooking(), true, mDataManager.getJourneyKey());
        try {
            for (BagSSRs bagsSSR : bags) {
                Properties properties = new Properties();
                properties.putValue("bundle_code", analyticsUtilities.getPassengerBundleCode(bagsSSR.getPaxKey()));
                String bagType;
                if (Arrays.asList(AppConstants.allCarryOnCodes).contains(bagsSSR.ssrCode))
                    bagType = "Carry-On";
                else if (Arrays.asList(AppConstants.allCheckedInCodes).contains(bagsSSR.ssrCode))
                    bagType = "Checked Bag";
                else if (Arrays.asList(AppConstants.allBikeCodes).contains(bagsSSR.ssrCode))
                    bagType = "Bicycle";
                else if (Arrays.asList(AppConstants.allSurfboardCodes).contains(bagsSSR.ssrCode))
                    bagType = "Surfboard";
                else
                    bagType = "Pet in Cabin";

                properties.putValue("category", new String[]{"Non-Ticket", "Bags", bagType});
                properties.putValue("name", bagType);
                properties.putValue("ssr_codes", analyticsUtilities.listToStringArray(Arrays.asList(new String[]{bagsSSR.ssrCode})));
                properties.putValue("fee_codes", analyticsUtilities.listToStringArray(Arrays.asList(new String[]{bagsSSR.feeCode})));
                properties.putValue("price", bagsSSR.price);
                properties.putValue("quantity", 1);
                properties.putValue("loyalty_tier", analyticsUtilities.getPassengerLoyaltyTier(listPassenger, bagsSSR.getPaxKey()));

                Analytics.with(CheckInAddBagsActivity.this).track(name,
                        properties);
            }

        }  catch (Exception e) {
            Properties properties = new Properties();
            properties.putValue("stacktrace", Arrays.toString(e.getStackTrace()));
            Analytics.with(this).track("Bag Crashed", properties);
        }
    }

    // Returns the stored bags that are no longer part of the current selection
    private ArrayList<BagSSRs> getDeltaBags(ArrayList<BagSSRs> bagSSRS) {
        // Works on a clone so that removing from the result does not disturb the outer loop. A
        // stored bag counts as kept when ssrKey, ssrCode and passenger key all match a current
        // bag; for example, stored [A, B] against current [A] returns [B].
        ArrayList<BagSSRs> deletedBagsSSRList = (ArrayList<BagSSRs>) bagSSRS.clone();
        for (BagSSRs bagSSRs1 : bagSSRS) {
            for (BagSSRs bagSSRs2 : bagSSRs) {
                if ((bagSSRs2.getSsrKey().equals(bagSSRs1.getSsrKey()))
                        && bagSSRs2.ssrCode.equals(bagSSRs1.ssrCode)
                        && bagSSRs2.getPaxKey().equals(bagSSRs1.getPaxKey())) {
                    deletedBagsSSRList.remove(bagSSRs1);
                }
            }
        }
        return deletedBagsSSRList;
    }

    private ArrayList<BagSSRs> getExistingBags() {
        // Reading also removes the "All Bags" entry, so a second call before saveBags returns an
        // empty list.
        Gson gson = new Gson();
        ArrayList<BagSSRs> bagSSRsFromPref;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getString("All Bags", null) != null) {
            String jsonString = prefs.getString("All Bags", null);
            prefs.edit().remove("All Bags").apply();
            bagSSRsFromPref = gson.fromJson(jsonString,
                    TypeToken.getParameterized(ArrayList.class, BagSSRs.class).getType());
        } else {
            bagSSRsFromPref = new ArrayList<>();
        }
        return bagSSRsFromPref;
    }

    /**
     * Each listed view id opens the same bag-size and pet dialog, as a new fragment instance on
     * every tap.
     */
    @OnClick({2131362129, 2131363045, 2131362108, 2131361951, 2131361952, 2131361953, 2131361954, 2131361950,
            2131363047, 2131361970, 2131363425})
    public void onBaggageInfoClick() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BagSizesAndPetsDialogFragment bagSizesAndPetsDialogFragment = new BagSizesAndPetsDialogFragment();
        bagSizesAndPetsDialogFragment.show(fragmentManager, "fragment_bag_sizes_pet");
    }

    private void saveBags() {
        // Stores the per-passenger count maps as JSON under the type names, and the new BagSSRs
        // under "All Bags" for the next contiClicked to read back. The checked and carry-on maps
        // are written together, so whenever checkedBagsAdapter exists carryOnBagsAdapter is
        // expected to exist too.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // When nothing new was selected, DataManager keeps its previous BagSSRs list.
        if (bagSSRs != null && !bagSSRs.isEmpty()) {
            mDataManager.setBagSSRs(bagSSRs);
        }
        if (checkedBagsAdapter != null) {
            String checkedBags = gson.toJson(checkedBagsAdapter.getBagCount());
            String carryOnBags = gson.toJson(carryOnBagsAdapter.getBagCount());
            editor.putString(CHECKED_IN_TYPE, checkedBags);
            editor.putString(CARRY_ON_TYPE, carryOnBags);
        }
        if (petsAdapter != null) {
            String petBags = gson.toJson(petsAdapter.getBagCount());
            editor.putString(PET_TYPE, petBags);
        }
        if (bikeAdapter != null) {
            String bikeBags = gson.toJson(bikeAdapter.getBagCount());
            editor.putString(BICYCLE_TYPE, bikeBags);
        }
        if (surfboardAdapter != null) {
            String surfboardsBags = gson.toJson(surfboardAdapter.getBagCount());
            editor.putString(SURFBOARD_TYPE, surfboardsBags);
        }
        // An empty selection is written as an empty JSON array, which reads back as an empty list.
        editor.putString("All Bags", gson.toJson(bagSSRs));
        editor.apply();
    }

    private void launchOptionScreen() {
        // Passes on the segment array from this intent, the route, the check-in flag and the
        // addPrices total as a formatted string.
        Intent intent = new Intent(CheckInAddBagsActivity.this, OptionsActivity.class);
        intent.putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"));
        intent.putExtra("sender", "checkin").putExtra("origin", origin)
                .putExtra("destination", destination).putExtra("checkInAllowed", true)
                .putExtra("cumulativePrice", addPrices()).
                putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        // When bags were posted and not yet deleted, resuming sends their keys for deletion before
        // the counts are rebuilt.
        if (bagsPosted)
            formDeleteRequest(bagSSRs);
        // A cart origin, whether from the sender or from the DataManager flag, marks this edit as
        // coming from payment.
        if (( !TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("cart")) || mDataManager.isFromCartPaymentScreen()) {
            mDataManager.setFromEditPaymentBagOrSeat(true);
        }
        if (sender.equalsIgnoreCase("tripdetails") || sender.equalsIgnoreCase("checkinprogress") ||
                sender.equalsIgnoreCase("boardingPassUser") ||
                sender.equalsIgnoreCase("cart") || sender.equalsIgnoreCase("tripDetails")) {
            continueBtn.setEnabled(false);
            continueBtn.setBackground(resolveDrawable(this, R.drawable.bg_grey));
        }
        goToNextFlight = false;
        // All running and previous counts restart at zero, because the loop below adds every
        // stored bag again.
        checkedInCount = carryOnCount = bikeCount = surfBoardCount = petCount = 0;
        prevCheckedInCount = prevCarryOnCount = prevBikeCount = prevSurfboardCount = prevPetCount = 0;
        // On the first resume passengers have no stored bags, so booked bags are read from the
        // journey and cached on the passenger; later resumes only count the cached list.
        for (BasePassenger b : listPassenger) {
            if (!isReturnBags)
                setPassengerBags(b);
            else
                setPaxReturnBagsData(b);
            passengerKeys.add(b.getPassengerKey());
        }
        activateContinue();
        // Runs before the price request below, whose switch calls read each passenger's isMilitary
        // flag.
        UtilityMethods.checkPaxForMilitary(listPassenger, isReturnBags);
        // bagsRetrieved prevents a second fetch, which keeps the lists and adapters built by the
        // first one.
        if (isReturnBags) {
            if(!bagsRetrieved)
                requestToGetReturnBagPrice(mSession.getToken());
        }
        else {
            if(!bagsRetrieved) {
                requestToGetBagPrice(mSession.getToken());
            }
        }
    }

    private void setPaxReturnBagsData(BasePassenger b) {
        // Return-journey variant. Booked bags are marked non-editable, and an empty list is stored
        // instead of leaving null, so the next resume takes the cached branch.
        passengerKeyOfPassengerSelected = b.getPassengerKey();
        if (b.getPassengerReturnBags() != null) {
            populateAddedBagsOnScreen(b.getPassengerReturnBags());
        } else {
            CopyOnWriteArrayList<BagTypeModel> passengerBags = populateBagsOnScreen(getBags(journeyJSONArray));
            for (BagTypeModel bagTypeModel : passengerBags)
                bagTypeModel.setEditable(false);
            if (!passengerBags.isEmpty()) {
                b.setPassengerReturnBags(passengerBags);
            } else {
                b.setPassengerReturnBags(new CopyOnWriteArrayList<>());
            }
        }
    }

    private void setPassengerBags(BasePassenger b) {
        // Outbound variant of setPaxReturnBagsData, working on the passenger's outbound bag list.
        passengerKeyOfPassengerSelected = b.getPassengerKey();
        if (b.getPassengerBags() != null) {
            populateAddedBagsOnScreen(b.getPassengerBags());
        } else {
            CopyOnWriteArrayList<BagTypeModel> passengerBags = populateBagsOnScreen(getBags(journeyJSONArray));
            for (BagTypeModel bagTypeModel : passengerBags)
                bagTypeModel.setEditable(false);
            if (!passengerBags.isEmpty()) {
                b.setPassengerBags(passengerBags);
            } else {
                b.setPassengerBags(new CopyOnWriteArrayList<>());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in each lifecycle override here, the monitoring Callback is notified before super.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        mSession = new SessionManagement(this);

        toolbarTitle.setText(getString(R.string.select_bags));
        llFlightSourceDest.setVisibility(View.VISIBLE);
        llItemsCost.setVisibility(View.GONE);
        tvItemsSelected.setVisibility(View.VISIBLE);

        continueBtn.setText(R.string.continue_capital_text);
        mDataManager = DataManager.getInstance(this);
        Bundle bundle = getIntent().getExtras();
        // getDouble yields 0.0 when "seat_fare" is missing. A NaN fare counts as 0 in
        // cumulativePrice, but fare_seat keeps NaN, and addPrices adds fare_seat as it is.
        if (bundle != null) {
            this.fare_seat = bundle.getDouble("seat_fare");
            cumulativePrice = fare_seat;
            if (Double.isNaN(fare_seat)) {
                cumulativePrice = 0;
            }
        }
        try {
            if (mDataManager != null && !TextUtils.isEmpty(mDataManager.getJourneyArray())) {
                journeyJSONArray = new JSONArray(mDataManager.getJourneyArray());
                // Whenever journeys exist, any stored travel-guard amount is cleared so the policy
                // check can refill it.
                if (!TextUtils.isEmpty(mDataManager.getTravelGuardPolicyAmount()))
                    mDataManager.setTravelGuardPolicyAmount("");
            }
            if (journeyJSONArray != null && journeyJSONArray.length() > 0) {
                if (journeyJSONArray != null && journeyJSONArray.length() > 0) {
                    // With two journeys, return mode is used only when DataManager's journey key
                    // equals the second journey's key; otherwise the route comes from the first
                    // journey.
                    if (journeyJSONArray.length() > 1) {
                        tripType = "round trip";
                        JSONObject returnJourneyObj = journeyJSONArray.optJSONObject(1);
                        segmentJourneyKeyReturn = returnJourneyObj.optString("journeyKey");
                        if (mDataManager.getJourneyKey().equals(segmentJourneyKeyReturn)) {
                            isReturnBags = true;
                            origin = returnJourneyObj.optJSONObject("designator").optString("origin");
                            destination = returnJourneyObj.optJSONObject("designator").optString("destination");
                        } else {
                            JSONObject journeyObj = journeyJSONArray.optJSONObject(0);
                            origin = journeyObj.optJSONObject("designator").optString("origin");
                            destination = journeyObj.optJSONObject("designator").optString("destination");
                        }
                    } else {
                        // One-way: the only journey supplies both the route and
                        // segmentJourneyKeyReturn.
                        tripType = "one way";
                        segmentJourneyKeyReturn = journeyJSONArray.optJSONObject(0).optString("journeyKey");
                        JSONObject journeyObj = journeyJSONArray.optJSONObject(0);
                        origin = journeyObj.optJSONObject("designator").optString("origin");
                        destination = journeyObj.optJSONObject("designator").optString("destination");
                    }
                }
                InstrumentInjector.log_e("JOURNEY", journeyJSONArray.toString());
            }
        } catch (JSONException e) {
            Logger.e("exception", e);
        }

        tvFlightSource.setText(origin);
        tvFlightDestination.setText(destination);

        Intent intent = getIntent();
        sender = intent.getStringExtra("sender");
        passengerData = mDataManager.getPassengerArrayList();

        // The segment data is a JSON string whose segmentKey and passengerType fill the two
        // fields; malformed JSON is logged, and both fields then keep "".
        if (!TextUtils.isEmpty(mDataManager.getSegmentCurrentPositionData())) {
            this.segmentKey = mDataManager.getSegmentCurrentPositionData();
            try {
                JSONObject segmentJSONObject = new JSONObject(segmentKey);
                segmentJourneyKey = segmentJSONObject.optString("segmentKey");
                passengerType = segmentJSONObject.optString("passengerType");
            } catch (JSONException e) {
                Logger.e("Exception", e);
            }
        }
        if (passengerData != null) {
            List listPassengers = mDataManager.getPassengerListDetails();
            if (listPassenger == null)
                listPassenger = new ArrayList<>(listPassengers.size());

            listPassenger.addAll(listPassengers);

        }

        tvNext.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mSession.getKeyProgramLevelCode())) {
            userType = mSession.getKeyProgramLevelCode();
        } else {
            userType = "SOM";
        }
        // The observer is registered before requestToFindTravelGuardIfTaken can call into the view
        // model.
        mTravelGuardViewModel = ViewModelProviders.of(this).get(TravelGuardViewModel.class);
        subscribePolicyAmount();

        if (!TextUtils.isEmpty(mDataManager.getJourneyArray())) {
            requestToFindTravelGuardIfTaken(mDataManager.getSaveCheckInRecordLocator());
        }
        appendDesciptionWithIcon(getString(R.string.personal_subtitle), personalItemSubtitle);
        StationResponse originStation = UtilityMethods.getStationModel(this, origin);
        StationResponse destinationStation = UtilityMethods.getStationModel(this, destination);
        // With LIM at either end the extras row is hidden and isDomestic stays false; otherwise
        // the domestic check decides whether pets are offered.
        if ((origin.equalsIgnoreCase("LIM")) || (destination.equalsIgnoreCase("LIM"))) {
            LIMA_PERU_IS_ORIG_OR_DEST = true;
            addPetBikeSurfLayout.setVisibility(View.GONE);
        } else {
            isDomestic = UtilityMethods.isFlightDomestic(originStation, destinationStation);
            // International flights relabel the row to bikes and surfboards only and hide the pet
            // icon, matching onAddPetBikeSurfBoardClick, which shows the pet list only when
            // isDomestic is true.
            if (!isDomestic) {
                TextView addPetBikeSurfTv = addPetBikeSurfLayout.findViewById(R.id.tv_add_pet_bike_surfboard);
                addPetBikeSurfTv.setText(R.string.add_a_bike_or_surfboard);
                ImageView addPetIv = addPetBikeSurfLayout.findViewById(R.id.iv_pet);
                addPetIv.setVisibility(View.GONE);
            }
        }
    }

    public ArrayList<BagTypeModel> getBags(JSONArray jsonArray) {
        // Reads the booked SSRs of passengerKeyOfPassengerSelected from journey 0, or from journey
        // 1 in return mode, as models priced 0.0 with count 1. Any missing object or key ends the
        // read with a logged exception and returns the entries read so far, possibly none.
        JSONObject departureJourneyJSONObject;
        JSONArray segments, ssrs;
        ArrayList<BagTypeModel> passengerBags = new ArrayList<>();
        try {
            int index = 0;
            if (isReturnBags)
                index = 1;
            departureJourneyJSONObject = jsonArray.getJSONObject(index);
            segments = departureJourneyJSONObject.getJSONArray("segments");
            // Only the first segment is read, so SSRs held on later segments of the journey are
            // not listed.
            JSONObject segmentObj = segments.optJSONObject(0);
            JSONObject passengerSegmentobj = segmentObj.optJSONObject("passengerSegment");
            ssrs = passengerSegmentobj.getJSONObject(passengerKeyOfPassengerSelected).getJSONArray("ssrs");
            for (int i = 0; i < ssrs.length(); i++) {
                JSONObject ssrObj = ssrs.getJSONObject(i);
                String ssrCode = ssrObj.optString("ssrCode");
                String ssrKey = ssrObj.optString("ssrKey");
                String feeCode = ssrObj.optString("feeCode");
                passengerBags.add(new BagTypeModel(ssrCode, 0.0, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, ssrKey, 1, feeCode));
            }
        } catch (Exception e) {
            Logger.e("Exception",e);
        }

        return passengerBags;
    }

    public CopyOnWriteArrayList<BagTypeModel> populateBagsOnScreen(ArrayList<BagTypeModel> bags) {
        // Classifies each booked bag by code list, tags its type, counts it and keeps it; codes in
        // no list are left out of the result. Only the checked and carry-on prev counts follow the
        // running counts here, while the bike, surf and pet prev counts keep their current values.
        CopyOnWriteArrayList<BagTypeModel> passengerBags = new CopyOnWriteArrayList<>();
        for (BagTypeModel s : bags) {
            String ssrcode = s.getSsrCode();
            if (Arrays.asList(AppConstants.allCheckedInCodes).contains(ssrcode)) {
                checkedInCount++;
                prevCheckedInCount = checkedInCount;
                s.setTypeOfBag(CHECKED_IN_TYPE);
                passengerBags.add(s);
                if (!uniqueBagsForPricing.containsKey(s.getSsrKey()))
                    uniqueBagsForPricing.put(s.getSsrKey(), s);
            } else if (Arrays.asList(AppConstants.allCarryOnCodes).contains(ssrcode)) {
                carryOnCount++;
                prevCarryOnCount = carryOnCount;
                s.setTypeOfBag(CARRY_ON_TYPE);
                passengerBags.add(s);
                if (!uniqueBagsForPricing.containsKey(s.getSsrKey()))
                    uniqueBagsForPricing.put(s.getSsrKey(), s);
            } else if (Arrays.asList(AppConstants.allBikeCodes).contains(ssrcode)) {
                bikeCount++;
                s.setTypeOfBag(BICYCLE_TYPE);
                passengerBags.add(s);
                if (!uniqueBagsForPricing.containsKey(s.getSsrKey()))
                    uniqueBagsForPricing.put(s.getSsrKey(), s);
            } else if (Arrays.asList(AppConstants.allSurfboardCodes).contains(ssrcode)) {
                surfBoardCount++;
                s.setTypeOfBag(SURFBOARD_TYPE);
                passengerBags.add(s);
                if (!uniqueBagsForPricing.containsKey(s.getSsrKey()))
                    uniqueBagsForPricing.put(s.getSsrKey(), s);
            } else if (Arrays.asList(AppConstants.allPetCodes).contains(ssrcode)) {
                petCount++;
                s.setTypeOfBag(PET_TYPE);
                passengerBags.add(s);
                if (!uniqueBagsForPricing.containsKey(s.getSsrKey()))
                    uniqueBagsForPricing.put(s.getSsrKey(), s);
            }
        }
        return passengerBags;
    }

    public void populateAddedBagsOnScreen(CopyOnWriteArrayList<BagTypeModel> bags) {
        // Counts the cached bags by code list and moves all five prev counts along with the
        // running counts, so counts and prev counts match for every type once the loop ends.
        for (BagTypeModel s : bags) {
            String ssrcode = s.getSsrCode();
            if (Arrays.asList(AppConstants.allCheckedInCodes).contains(ssrcode)) {
                checkedInCount++;
                prevCheckedInCount = checkedInCount;
            } else if (Arrays.asList(AppConstants.allCarryOnCodes).contains(ssrcode)) {
                carryOnCount++;
                prevCarryOnCount = carryOnCount;
            } else if (Arrays.asList(AppConstants.allBikeCodes).contains(ssrcode)) {
                bikeCount++;
                prevBikeCount = bikeCount;
            } else if (Arrays.asList(AppConstants.allSurfboardCodes).contains(ssrcode)) {
                surfBoardCount++;
                prevSurfboardCount = surfBoardCount;
            } else if (Arrays.asList(AppConstants.allPetCodes).contains(ssrcode)) {
                petCount++;
                prevPetCount = petCount;
            }
        }
    }

    public String addPrices() {
        // Sums the price of every stored outbound and return bag of each Adult, Child and Infant
        // passenger, then adds the seat fare. For example, bags at 30 and 45 with a fare of 10
        // give 85. Booked bags read by getBags carry 0.0, so only newly added ones raise the
        // total.
        CopyOnWriteArrayList<BagTypeModel> listBagTypeModel = new CopyOnWriteArrayList<>();
        for (BasePassenger bodyClass : listPassenger) {
            if (bodyClass instanceof AdultData) {
                if (((AdultData) bodyClass).getPassengerBags() != null)
                    listBagTypeModel.addAll(((AdultData) bodyClass).getPassengerBags());
                if (((AdultData) bodyClass).getPassengerReturnBags() != null)
                    listBagTypeModel.addAll(((AdultData) bodyClass).getPassengerReturnBags());
            }
            if (bodyClass instanceof ChildData) {
                if (((ChildData) bodyClass).getPassengerBags() != null)
                    listBagTypeModel.addAll(((ChildData) bodyClass).getPassengerBags());
                if (((ChildData) bodyClass).getPassengerReturnBags() != null)
                    listBagTypeModel.addAll(((ChildData) bodyClass).getPassengerReturnBags());
            }
            if (bodyClass instanceof InfantData) {
                if (((InfantData) bodyClass).getPassengerBags() != null)
                    listBagTypeModel.addAll(((InfantData) bodyClass).getPassengerBags());
                if (((InfantData) bodyClass).getPassengerReturnBags() != null)
                    listBagTypeModel.addAll(((InfantData) bodyClass).getPassengerReturnBags());
            }
        }
        double totalPrice = 0;
        for (BagTypeModel bagTypeModel : listBagTypeModel) {
            totalPrice = totalPrice + bagTypeModel.getPrice();
        }
        double total = totalPrice + fare_seat;
        // For these senders the continue button is enabled only while the total is above zero; a
        // total of 0 greys it out.
        if (sender.equalsIgnoreCase("tripdetails") || sender.equalsIgnoreCase("checkinprogress")
                || sender.equalsIgnoreCase("boardingPassUser") || sender.equalsIgnoreCase("cart") ||
                sender.equalsIgnoreCase("tripDetails")) {
            if (total > 0) {
                continueBtn.setEnabled(true);
                continueBtn.setBackground(InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.bg_solid_blue));
            } else {

                continueBtn.setEnabled(false);
                continueBtn.setBackground(resolveDrawable(this, R.drawable.bg_grey));
            }
        }
        // postAddedBags parses this string with Double.parseDouble, so the formatter's output has
        // to stay a plain number.
        return UtilityMethods.getTwoDecimalFormatAmount(total);

    }

    public void requestToGetBagPrice(String tokenKey) {
        // Loads the offered bag SSRs and turns each per-passenger availability into entries in the
        // outbound offer lists. It then filters checked codes by passenger type, builds the
        // adapters and sends the screen event. It runs only until bagsRetrieved is set.
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        BagsUtility.clearBagsInNonBookingFlow(carryBagCodes, checkedInBagCodes, bikeCodes, surfBoardBagCodes, petCodes);
        showProgressDialog();
        Call<ResponseBody> call = apiEndPoint.getShortcutsToPasses(tokenKey);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    try {
                        dismissProgressDialog();
                        JSONObject responseJson = new JSONObject(response.body().string());
                        bookingResponse = responseJson.optJSONObject("data");
                        InstrumentInjector.log_e("Status", "" + bookingResponse);
                        if (bookingResponse != null) {
                            // Only journeySsrs[0], the outbound journey, is read here.
                            JSONArray journeySSRArray = bookingResponse.getJSONArray("journeySsrs");
                            if (journeySSRArray != null && journeySSRArray.length() > 0) {
                                index = 0;
                                JSONArray ssrsArray = journeySSRArray.optJSONObject(index)
                                        .optJSONArray("ssrs");
                                if (ssrsArray != null && ssrsArray.length() > 0) {
                                    for (int i = 0; i < ssrsArray.length(); i++) {
                                        JSONObject object = ssrsArray.optJSONObject(i);
                                        String bagCode = object.optString("ssrCode");
                                        object.optInt("available");
                                        int limit = object.optInt("limitPerPassenger");
                                        String feeCode = object.optString("feeCode");

                                        JSONObject passengerAvailObj = object.optJSONObject("passengersAvailability");

                                        if (passengerAvailObj != null) {
                                            Iterator<String> paxAvailKeys = passengerAvailObj.keys();
                                            while (paxAvailKeys.hasNext()) {
                                                JSONObject paxAvailObj = passengerAvailObj.optJSONObject(paxAvailKeys.next());
                                                String bagSSRKey = paxAvailObj.optString("ssrKey");

                                                String passengerKey = paxAvailObj.optString("passengerKey");

                                                InstrumentInjector.log_e("VAL..", bagCode + " " + price);

                                                // Offers are recorded only for passengers in
                                                // listPassenger; availability entries with other
                                                // keys are skipped.
                                                for (BasePassenger b : listPassenger) {
                                                    if (b.getPassengerKey().equals(passengerKey)) {
                                                        // optDouble gives NaN when "price" is missing; the
                                                        // value is rounded by decimalFormatter before it is
                                                        // stored.
                                                        double bagPriceFromAPI = paxAvailObj.optDouble("price");
                                                        bagPriceFromAPI = UtilityMethods.decimalFormatter(bagPriceFromAPI);
                                                        InstrumentInjector.log_e("VAL..", bagCode + " " + bagPriceFromAPI);
                                                        // the reported availability is not used; a fixed count of 250 is passed
                                                        if (SpiritBusinessHelper.checkIfPrimaryPassengerHasSaversClub(listPassenger.get(0))) {
                                                            if (sender.equals("tripdetails"))
                                                                switchFor9FCManageTrip(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                            else
                                                                switchFor9FC(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                        } else {
                                                            if (sender.equals("tripdetails"))
                                                                switchCaseForSSRSManageTrip(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                            else
                                                                switchCaseForSSRS(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                        }

                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Non-revenue passenger types drop the four listed codes and all other
                        // types drop BAGN. Matches are collected first and removed afterwards.
                        ArrayList<BagTypeModel> removecheckedInBagCodes = new ArrayList<>();
                        if(!checkedInBagCodes.isEmpty()) {
                            if (SpiritBusinessHelper.isPassengerNonRevForBagsInNonBookingFlow(mDataManager.getPassengerTypeCode())) {
                                for (BagTypeModel bagTypeModel : checkedInBagCodes) {
                                    if (bagTypeModel.getSsrCode().equals("BG5Z") || bagTypeModel.getSsrCode().equals("BW5M") ||
                                            bagTypeModel.getSsrCode().equals("BGZ5") || bagTypeModel.getSsrCode().equals("BGW5"))
                                        removecheckedInBagCodes.add(bagTypeModel);
                                }
                            } else {
                                for (BagTypeModel bagTypeModel : checkedInBagCodes) {
                                    if (bagTypeModel.getSsrCode().equals("BAGN"))
                                        removecheckedInBagCodes.add(bagTypeModel);
                                }
                            }
                        }
                        for (int i = 0; i < removecheckedInBagCodes.size(); i++) {
                            checkedInBagCodes.remove(removecheckedInBagCodes.get(i));
                        }
                        // Stored before showHideBundlesBanner, which reads it.
                        responseJSONBooking = mDataManager.getJourneyJSONArrayArray();
                        showHideBundlesBanner();
                        // Populating builds checkedBagsAdapter, which saveAnalytics below reads,
                        // so the order of these two calls matters.
                        populateAllBagsListForOutboundJourney();
                        bagsRetrieved = true;
                        dismissProgressDialog();
                        saveAnalytics(bookingResponse);

                    } catch (JSONException | IOException e) {
                        // A parse error only closes the dialog; bagsRetrieved stays false, so the
                        // next onResume fetches again.
                        InstrumentInjector.log_e("CheckInAddBagsActivity", "CaughtException", e);
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                    // A null response body shows the error dialog for that response; nothing is
                    // populated.
                    UtilityMethods.showErrorMessageDialog(CheckInAddBagsActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only closes the dialog, and bagsRetrieved stays false.
                dismissProgressDialog();
            }
        });

    }

    private void populateAllBagsListForOutboundJourney() {
        // Each populate call replaces the checked and carry-on model fields, so every list is
        // handed to its adapter before the next populate call. The pet, bike and surf lists wait
        // for setupHiddenRvs.
        if (!checkedInBagCodes.isEmpty()) {
            populateBagsList(checkedInBagCodes, CHECKED_IN_TYPE);
        }

        // The checked list is shown even when no checked codes were offered, using whatever
        // checkedInBagModelList holds at this point.
        inflateCheckedBagsList(checkedInBagModelList);

        BagsUtility.removeBagsViewClickListener(carryOnBagRv, checkedBagRv,
                addPetRv, addBikeRv, addSurfRv);

        if (!carryBagCodes.isEmpty()) {
            populateBagsList(carryBagCodes, CARRY_ON_TYPE);
            inflateCarryOnBagsList(carryOnBagModelList);
        }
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


    private void inflateCarryOnBagsList(CopyOnWriteArrayList<BagTypeModel> carryOnResult) {
        // The initial counts are read immediately after the adapter is created, before any user
        // change.
        carryOnBagsAdapter = new BagsAdapter(listPassenger, carryOnResult, this, "Carry-on", this);
        carryOnBagRv.setAdapter(carryOnBagsAdapter);
        prevCarryOnBagsCount = carryOnBagsAdapter.getInitialCount();
        carryOnBagRv.setLayoutManager(new LinearLayoutManager(this));
        String limit = this.getResources().getString(R.string.limit_n_per_traveler);
        appendDesciptionWithIcon(String.format(limit, carryOnBagsAdapter.getMaxQuantity()), carryOnSubTv);
        // The indicator follows the first passenger's loyalty flag and is left unchanged when
        // there are no passengers or no loyalty object.
        if(listPassenger.size()>0 && listPassenger.get(0).loyalty != null){
            saversClubIndicator.setVisibility(listPassenger.get(0).loyalty.isSaversClub? View.VISIBLE: View.GONE);
        }
    }


    private void saveAnalytics(JSONObject bookingData) {
        // Sends the "Select Your Bags" screen event with journey, passenger and price-type
        // details; a JSONException sends "Bag Crashed" instead, with no screen event. The
        // passenger counts come from checkedBagsAdapter, so this has to run after
        // inflateCheckedBagsList.
        Properties properties = new Properties();
        AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();
        analyticsUtilities.populateValues(mDataManager.getResponseJSONBooking());
        analyticsUtilities.populateValuesJourneyWise(mDataManager.getResponseJSONBooking(), true, mDataManager.getJourneyKey());

        String[] origin = new String[]{this.origin};
        String[] destination = new String[]{this.destination};
        try {
            properties.putValue("pnr_bundle_code", analyticsUtilities.getPnrBundleCodes());
            properties.putValue("is_domestic", analyticsUtilities.getCategory(mDataManager.getResponseJSONBooking().optJSONObject("data").getJSONArray("journeys")));
            properties.putValue("journey_origin", origin);
            properties.putValue("journey_destination", destination);
            properties.putValue("pnr_journey", analyticsUtilities.getJourneyTag());

            properties.putValue("journey", analyticsUtilities.getJourneyTagJourneyWise());
            properties.putValue("journey_legs", analyticsUtilities.getJourneyLegsJourneyWise());
            properties.putValue("journey_segments", analyticsUtilities.getJourneySegmentJourneyWise());

            properties.putValue("journey_number", analyticsUtilities.getJourneyNumber(bookingData, mDataManager.getJourneyKey()));
            String user_flow = mDataManager.getUserFlow();

            String tripTypeBooking = mDataManager.getTripTypeBooking();
            properties.putValue("journey_type", analyticsUtilities.getJourneyType(user_flow, tripTypeBooking));

            properties.putValue("journey_departure_date", analyticsUtilities.getJourneyDepartureDates(mDataManager.getResponseJSONBooking(), true, mDataManager.getJourneyKey()).get("departure"));
            properties.putValue("journey_arrival_date", analyticsUtilities.getJourneyDepartureDates(mDataManager.getResponseJSONBooking(), true, mDataManager.getJourneyKey()).get("arrival"));
            properties.putValue("pnr_loyalty_tier", analyticsUtilities.getAllLoyaltyTiers(listPassenger));
            properties.putValue("pax_count", checkedBagsAdapter.getData().size());
            properties.putValue("pax_adult_count", checkedBagsAdapter.adultPax);
            properties.putValue("pax_child_count", checkedBagsAdapter.childPax);
            properties.putValue("pax_infant_count", checkedBagsAdapter.infantPax);
            properties.putValue("pax_lapinfant_count", checkedBagsAdapter.lapInfantPax);
            properties.putValue("pax_revenue_type", analyticsUtilities.getPaxType(mDataManager.getPassengerTypeCode()));

            if (mDataManager.getmJourneyDetails() != null && mDataManager.getmJourneyDetails().getPnr() != null) {
                properties.putValue("pnr", mDataManager.getmJourneyDetails().getPnr().toUpperCase());
            } else {
                // When there is no PNR, the text "null" is sent.
                properties.putValue("pnr", "null");
            }
            properties.putValue("price_type", UtilityMethods.checkIfUser9FCMember(this)
                    ? "9FC" : "SD");

            properties.putValue("user_flow", mDataManager.getUserFlow());
        } catch (JSONException e) {
            Analytics.with(this).track("Bag Crashed",
                    properties.putValue("stacktrace", Arrays.toString(e.getStackTrace())));
            return;
        }
        Analytics.with(this).screen("Select Your Bags", properties);


    }

    public void showProgressDialog() {
        // Each call builds a new dialog and overwrites mProgressDialog, so only the most recent
        // dialog can be closed through the field; showProgressDialogForPost does the same.
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void showProgressDialogForPost() {
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    public void populateBagsList(CopyOnWriteArrayList<BagTypeModel> bagTypeModels, String bagType) {
        // Fresh checked and carry-on lists on every call mean each one has to reach its adapter
        // before the next call replaces the field.
        checkedInBagModelList = new CopyOnWriteArrayList<>();
        carryOnBagModelList = new CopyOnWriteArrayList<>();
        // Reverses the source list in place, so [A, B, C] becomes [C, B, A] in both the source and
        // the model list; a second call on the same source flips it back.
        Collections.reverse(bagTypeModels);
        for (int i = 0; i < bagTypeModels.size(); i++) {
            if (bagType.equals(CHECKED_IN_TYPE)) {
                checkedInBagModelList.add(bagTypeModels.get(i));
            } else if (bagType.equals(CARRY_ON_TYPE)) {
                carryOnBagModelList.add(bagTypeModels.get(i));
            } else if (bagType.equals(PET_TYPE)) {
                petModelList.add(bagTypeModels.get(i));
            } else if (bagType.equals(BICYCLE_TYPE)) {
                bicycleBagModelList.add(bagTypeModels.get(i));
            } else if (bagType.equals(SURFBOARD_TYPE)) {
                surfboardBagModelList.add(bagTypeModels.get(i));
            }
        }

    }

    private void activateContinue() {
        continueBtn.setEnabled(true);
        continueBtn.setBackground((InstrumentInjector.Resources_getDrawable(getResources(), R.drawable.bg_solid_blue)));
    }

    public void postAddedBags(BagsRequest bagModel) {
        // Posts the BagsRequest with the session token. Any response with a body counts as
        // success: bagsPosted is set so a later onResume deletes these bags, the addPrices total
        // is saved in DataManager, and routing continues in dismissProgressDialogForPost.
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        showProgressDialogForPost();
        Call<ResponseBody> call = apiEndPoint.addBagsRequestInState(mSession.getToken(), true, bagModel);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    if ((response != null && response.body() != null)) {
                        mDataManager.setBagSelected(true);
                        bagsPosted = true;
                        mDataManager.setSaveAllSSRPrices(addPrices());
                        cumulativePrice = Double.parseDouble(addPrices());
                        for (BagTypeModel bagTypeModel : bagsToPayFor) {
                            bagTypeModel.setAlreadyPosted(true);
                        }
                        dismissProgressDialogForPost(true);
                    } else {
                        // A response without a body closes the dialog without routing and shows
                        // the error for that response.
                        dismissProgressDialogForPost(false);
                        UtilityMethods.showErrorMessageDialog(CheckInAddBagsActivity.this, response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                InstrumentInjector.log_e(getTag(), "Got some problem here");
                // A network failure only closes the dialog, and bagsPosted stays as it was.
                dismissProgressDialog();
            }
        });

    }

    public void dismissProgressDialogForPost(boolean pass) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // After a successful post, listed senders fetch the booking, and "checkin" fetches it for
        // standby passengers or the four non-revenue codes.
        if (pass) {
            if (!TextUtils.isEmpty(sender) && (sender.equalsIgnoreCase("boardingPassUser") || sender.equalsIgnoreCase("tripdetails") || sender.equalsIgnoreCase("checkinprogress")
                    || sender.equalsIgnoreCase("cart") || sender.equalsIgnoreCase("deeplink")
                    || sender.equalsIgnoreCase("tripDetails"))) {
                requestBookingForPayment(1);
            } else {
                // Any other sender stops here, with the dialog closed and nothing started.
                if (sender.equals("checkin")) {
                    if (mDataManager.isStandByPassengerState()) {
                        requestBookingForPayment(1);
                    } else if (!mDataManager.isStandByPassengerState()) {


                        // Only these four type codes fetch the booking here; every other code
                        // opens the options screen with the addPrices total.
                        if (mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRLP")
                                || mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRSP") ||
                                mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRSA")
                                || mDataManager.getPassengerTypeCode().equalsIgnoreCase("NROA")) {
                            requestBookingForPayment(1);
                        } else {


                            Intent intent = new Intent(CheckInAddBagsActivity.this, OptionsActivity.class);
                            intent.putExtra("sender", "checkin").putExtra("checkInAllowed", true)
                                    .putExtra("cumulativePrice", addPrices());
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    // Sorts an offered SSR of the outbound journey into the matching bag list
    public void switchCaseForSSRS(String bagCode, double price, String bagSSRKey,
                                  int available, int limit, String passengerKey, String feeCode) {
        // Delegates with military set to false, so the BML1, BML2 and BMLC cases add nothing
        // through this overload.
        switchCaseForSSRS(bagCode, price, bagSSRKey, available, limit, passengerKey, false, feeCode);
    }

    public void switchCaseForSSRS(String bagCode, double price, String bagSSRKey,
                                  int available, int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGWC":
                if (available > 0)
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGW1":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGW2":
                if (available > 1) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGW3":
                if (available > 2) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGW4":
                if (available > 3) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGW5":
                if (available > 4) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            // Bike, surf and pet add limit identical entries, each a separate slot the adapter can
            // count; a limit of 2 gives two slots, and 0 gives none even when available.
            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0) {
                    for (int i = 0; i < limit; i++)
                        bikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0) {
                    for (int i = 0; i < limit; i++)
                        surfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0) {
                    for (int i = 0; i < limit; i++)
                        petCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            // The BML cases ignore availability and depend only on the passenger's military flag.
            case "BML1":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
        }
    }

    public void returnSwitchCaseForSSRS(String bagCode, double price, String bagSSRKey,
                                        int available, int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGWC":
                if (available > 0)
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGW1":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGW2":
                if (available > 1)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGW3":
                if (available > 2)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGW4":
                if (available > 3)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGW5":
                if (available > 4)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnBikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnSurfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnPetCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BML1":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
        }
    }

    public void switchCaseForSSRSManageTrip(String bagCode, double price, String bagSSRKey,
                                            int available, int limit, String passengerKey, String feeCode) {
        // Delegates with military set to false, so the BML cases add nothing.
        switchCaseForSSRSManageTrip(bagCode, price, bagSSRKey, available, limit, passengerKey, false, feeCode);
    }

    public void switchCaseForSSRSManageTrip(String bagCode, double price, String bagSSRKey,
                                            int available, int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGZC":
                if (available > 0)
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGZ1":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGZ2":
                if (available > 1) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGZ3":
                if (available > 2) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGZ4":
                if (available > 3) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BGZ5":
                if (available > 4) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;

            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        bikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        surfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        petCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BML1":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            default:
                break;
        }
    }

    public void returnSwitchCaseForSSRSManageTrip(String bagCode, double price, String bagSSRKey,
                                                  int available, int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGZC":
                if (available > 0)
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGZ1":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGZ2":
                if (available > 1)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGZ3":
                if (available > 2)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGZ4":
                if (available > 3)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BGZ5":
                if (available > 4)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnBikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnSurfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnPetCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BML1":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
        }
    }

    // to be used for managetrip flow
    public void switchFor9FCManageTrip(String bagCode, double price, String bagSSRKey, int available,
                                       int limit, String passengerKey, String feeCode) {
        // Delegates with military set to false, so the BML cases add nothing.
        switchFor9FCManageTrip(bagCode, price, bagSSRKey, available, limit, passengerKey, false, feeCode);
    }

    public void switchFor9FCManageTrip(String bagCode, double price, String bagSSRKey, int available,
                                       int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGCZ":
                if (available > 0)
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BG1Z":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BG2Z":
                if (available > 1) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BG3Z":
                if (available > 2) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BG4Z":
                if (available > 3) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BG5Z":
                if (available > 4) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        bikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        surfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        petCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BML1":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
        }
    }

    // to be used for managetrip flow
    public void returnSwitchFor9FCManageTrip(String bagCode, double price, String bagSSRKey, int available,
                                             int limit, String passengerKey, String feeCode) {
        // Delegates with military set to false, so the BML cases add nothing.
        returnSwitchFor9FCManageTrip(bagCode, price, bagSSRKey, available, limit, passengerKey, false, feeCode);
    }

    public void returnSwitchFor9FCManageTrip(String bagCode, double price, String bagSSRKey, int available,
                                             int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGCZ":
                if (available > 0)
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BG1Z":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BG2Z":
                if (available > 1)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BG3Z":
                if (available > 2)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BG4Z":
                if (available > 3)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BG5Z":
                if (available > 4)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnBikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnSurfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnPetCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BML1":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
        }
    }


    public void requestToGetReturnBagPrice(String tokenKey) {
        // Return-journey counterpart of requestToGetBagPrice. It reads journeySsrs[1] and tests
        // membership through isSaversClub on userType, where the outbound request uses the first
        // passenger's membership.
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        BagsUtility.clearBagsList(new ArrayList<>(), returnCarryBagCodes, returnCheckedInbagCodes, returnBikeCodes, returnSurfBoardBagCodes, returnPetCodes);
        showProgressDialog();
        Call<ResponseBody> call = apiEndPoint.getShortcutsToPasses(tokenKey);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    try {
                        dismissProgressDialog();
                        JSONObject responseJson = new JSONObject(response.body().string());
                        bookingResponse = responseJson.optJSONObject("data");
                        InstrumentInjector.log_e("Status", "" + bookingResponse);
                        if (bookingResponse != null) {
                            JSONArray journeySSRArray = bookingResponse.getJSONArray("journeySsrs");
                            if (journeySSRArray != null && journeySSRArray.length() > 0) {
                                index = 1;
                                // Without a second journeySsrs entry, for example on a one-way
                                // booking, this stays null, no offers are read and the return
                                // lists stay empty.
                                JSONObject ssrsObject = journeySSRArray.optJSONObject(index);
                                if (ssrsObject != null) {
                                    JSONArray ssrsArray = ssrsObject.optJSONArray("ssrs");
                                    if (ssrsArray != null && ssrsArray.length() > 0) {
                                        for (int i = 0; i < ssrsArray.length(); i++) {
                                            JSONObject object = ssrsArray.optJSONObject(i);
                                            String bagCode = object.optString("ssrCode");
                                            object.optInt("available");
                                            int limit = object.optInt("limitPerPassenger");
                                            String feeCode = object.optString("feeCode");
                                            JSONObject passengerAvailObj = object.optJSONObject("passengersAvailability");
                                            if (passengerAvailObj != null) {
                                                Iterator<String> paxAvailKeys = passengerAvailObj.keys();
                                                while (paxAvailKeys.hasNext()) {
                                                    JSONObject paxAvailObj = passengerAvailObj.optJSONObject(paxAvailKeys.next());
                                                    String bagSSRKey = paxAvailObj.optString("ssrKey");

                                                    String passengerKey = paxAvailObj.optString("passengerKey");

                                                    InstrumentInjector.log_e("VAL..", bagCode + " " + price);

                                                    for (BasePassenger b : listPassenger) {
                                                        if (b.getPassengerKey().equals(passengerKey)) {
                                                            double bagPriceFromAPI = paxAvailObj.optDouble("price");
                                                            bagPriceFromAPI = UtilityMethods.decimalFormatter(bagPriceFromAPI);
                                                            InstrumentInjector.log_e("VAL..", bagCode + " " + bagPriceFromAPI);
                                                            // the reported availability is not used; a fixed count of 250 is passed
                                                            if (UtilityMethods.isSaversClub(userType)) {
                                                                if (sender.equals("tripdetails"))
                                                                    returnSwitchFor9FCManageTrip(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                                else
                                                                    returnSwitchFor9FC(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                            } else {
                                                                if (sender.equals("tripdetails"))
                                                                    returnSwitchCaseForSSRSManageTrip(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                                else
                                                                    returnSwitchCaseForSSRS(bagCode, bagPriceFromAPI, bagSSRKey, 250, limit, passengerKey, b.isMilitary, feeCode);
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Same passenger-type filter as the outbound request, applied to the
                        // return checked codes.
                        ArrayList<BagTypeModel> removeReturncheckedInBagCodes = new ArrayList<>();
                        if(!returnCheckedInbagCodes.isEmpty()) {
                            if (SpiritBusinessHelper.isPassengerNonRevForBagsInNonBookingFlow(mDataManager.getPassengerTypeCode())) {
                                for (BagTypeModel bagTypeModel : returnCheckedInbagCodes) {
                                    if (bagTypeModel.getSsrCode().equals("BG5Z") || bagTypeModel.getSsrCode().equals("BW5M") ||
                                            bagTypeModel.getSsrCode().equals("BGZ5") || bagTypeModel.getSsrCode().equals("BGW5"))
                                        removeReturncheckedInBagCodes.add(bagTypeModel);
                                }
                            } else {
                                for (BagTypeModel bagTypeModel : returnCheckedInbagCodes) {
                                    if (bagTypeModel.getSsrCode().equals("BAGN"))
                                        removeReturncheckedInBagCodes.add(bagTypeModel);
                                }
                            }
                        }
                        for (int i = 0; i < removeReturncheckedInBagCodes.size(); i++) {
                            returnCheckedInbagCodes.remove(removeReturncheckedInBagCodes.get(i));
                        }
                        responseJSONBooking = mDataManager.getJourneyJSONArrayArray();
                        showHideBundlesBanner();
                        populateAllBagsListForInboundJourney();
                        bagsRetrieved = true;
                        dismissProgressDialog();
                        saveAnalytics(bookingResponse);
                    } catch (JSONException | IOException e) {
                        // A parse error only closes the dialog, and bagsRetrieved stays false.
                        InstrumentInjector.log_e("CheckInAddBagsActivity", "CaughtException", e);
                        dismissProgressDialog();
                    }
                } else {
                    dismissProgressDialog();
                    UtilityMethods.showErrorMessageDialog(CheckInAddBagsActivity.this, response);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    private void populateAllBagsListForInboundJourney() {
        // Same ordering constraint as the outbound version: each populate call replaces the return
        // checked and carry-on fields, so each list is inflated before the next call.
        if (!returnCheckedInbagCodes.isEmpty()) {
            populateReturnBagsList(returnCheckedInbagCodes, "Checked-Bag Return");
        }

        inflateCheckedBagsList(checkedInBagModelListReturn);

        BagsUtility.removeBagsViewClickListener(carryOnBagRv, checkedBagRv,
                addPetRv, addBikeRv, addSurfRv);

        if (!returnCarryBagCodes.isEmpty()) {
            populateReturnBagsList(returnCarryBagCodes, "Carry-on Return");
            inflateCarryOnBagsList(carryOnBagModelListReturn);
        }
        if (!returnPetCodes.isEmpty()) {
            populateReturnBagsList(returnPetCodes, "Pet Return");
        }
        if (!returnBikeCodes.isEmpty()) {
            populateReturnBagsList(returnBikeCodes, "Bicycle Return");
        }
        if (!returnSurfBoardBagCodes.isEmpty()) {
            populateReturnBagsList(returnSurfBoardBagCodes, "Surfboard Return");
        }
    }

    private void inflateCheckedBagsList(CopyOnWriteArrayList<BagTypeModel> checkedResult) {
        // The cap is fixed at 1 for LIM routes and otherwise stays at 5. It is applied before the
        // subtitle reads getMaxQuantity, so the text shows the cap.
        if (LIMA_PERU_IS_ORIG_OR_DEST)
            MAX_CHECKED_COUNT = 1;

        checkedBagsAdapter = new BagsAdapter(listPassenger, checkedResult, this, "Checked-Bag", this);
        checkedBagsAdapter.setMaxQuantity(MAX_CHECKED_COUNT);
        checkedBagRv.setAdapter(checkedBagsAdapter);
        // The initial counts are read right after creation; later price and post diffs subtract
        // them.
        prevCheckedBagsCount = checkedBagsAdapter.getInitialCount();
        checkedBagRv.setLayoutManager(new LinearLayoutManager(this));
        String limit = this.getResources().getString(R.string.limit_n_per_traveler_checked);
        appendDesciptionWithIcon(String.format(limit, checkedBagsAdapter.getMaxQuantity()), checkedSubTv);
    }


    public String switchForBagTypeReturn(String bagCode) {
        // Maps a code to one of the type names; unlisted codes, including BAGE and BAGN, give "".
        String bagType = "";
        switch (bagCode) {
            case "BGWC":
            case "BAGM":
            case "BMLC":
            case "BGWM":
                bagType = CARRY_ON_TYPE;
                break;
            case "BGW1":
            case "BGW2":
            case "BGW3":
            case "BGW4":
            case "BGW5":
                bagType = CHECKED_IN_TYPE;
                break;
            case "BG1M":
            case "BG2M":
            case "BG3M":
            case "BG4M":
            case "BG5M":
                bagType = CHECKED_IN_TYPE;
                break;
            case "BML1":
            case "BML2":
                bagType = CHECKED_IN_TYPE;
                break;
            case "BW1M":
            case "BW2M":
            case "BW3M":
            case "BW4M":
            case "BW5M":
                bagType = CHECKED_IN_TYPE;
                break;
            case "SURF":
                bagType = SURFBOARD_TYPE;
                break;
            case "BIKE":
                bagType = BICYCLE_TYPE;
                break;
            case "PETC":
                bagType = PET_TYPE;
                break;
        }
        return bagType;
    }

    public void switchFor9FC(String bagCode, double price, String bagSSRKey, int available,
                             int limit, String passengerKey, String feeCode) {
        // Delegates with military set to false, so the BML cases add nothing.
        switchFor9FC(bagCode, price, bagSSRKey, available, limit, passengerKey, false, feeCode);
    }

    public void switchFor9FC(String bagCode, double price, String bagSSRKey, int available,
                             int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGWM":
                if (available > 0)
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BW1M":
                if (available > 0) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BW2M":
                if (available > 1) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 2, passengerKey, feeCode));
                }
                break;
            case "BW3M":
                if (available > 2) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 3, passengerKey, feeCode));
                }
                break;
            case "BW4M":
                if (available > 3) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 4, passengerKey, feeCode));
                }
                break;
            case "BW5M":
                if (available > 4) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 5, passengerKey, feeCode));
                }
                break;
            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        bikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        surfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        petCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BML1":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    checkedInBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    carryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
        }
    }

    public void returnSwitchFor9FC(String bagCode, double price, String bagSSRKey, int available,
                                   int limit, String passengerKey, Boolean military, String feeCode) {
        switch (bagCode) {
            case "BAGE":
            case "BGWM":
                if (available > 0)
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BAGN":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BW1M":
                if (available > 0)
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BW2M":
                if (available > 1) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 2, passengerKey, feeCode));
                }
                break;
            case "BW3M":
                if (available > 2) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 3, passengerKey, feeCode));
                }
                break;
            case "BW4M":
                if (available > 3) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 4, passengerKey, feeCode));
                }
                break;
            case "BW5M":
                if (available > 4) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 5, passengerKey, feeCode));
                }
                break;
            case "BIKE":
                BAG_TYPE = BICYCLE_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnBikeCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "SURF":
                BAG_TYPE = SURFBOARD_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnSurfBoardBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "PETC":
                BAG_TYPE = PET_TYPE;
                if (available > 0)
                    for (int i = 0; i < limit; i++)
                        returnPetCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, BAG_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                break;
            case "BML1":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BML2":
                if (military) {
                    returnCheckedInbagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CHECKED_IN_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
            case "BMLC":
                if (military) {
                    returnCarryBagCodes.add(new BagTypeModel(bagCode, price, FLOW_CHECKIN, PASSENGER_TYPE, CARRY_ON_TYPE, bagSSRKey, 1, passengerKey, feeCode));
                }
                break;
        }
    }

    public void populateReturnBagsList(ArrayList<BagTypeModel> bagTypeModels, String bagType) {
        // Same as populateBagsList, applied to the return lists: it replaces the return checked
        // and carry-on lists on each call and reverses the source in place.
        checkedInBagModelListReturn = new CopyOnWriteArrayList<>();
        carryOnBagModelListReturn = new CopyOnWriteArrayList<>();
        Collections.reverse(bagTypeModels);

        for (int i = 0; i < bagTypeModels.size(); i++) {

            if (bagType.equals("Checked-Bag Return")) {
                checkedInBagModelListReturn.add(bagTypeModels.get(i));

            } else if (bagType.equals("Carry-on Return")) {

                carryOnBagModelListReturn.add(bagTypeModels.get(i));
            } else if (bagType.equals("Pet Return")) {
                petModelListReturn.add(bagTypeModels.get(i));
            } else if (bagType.equals("Bicycle Return")) {
                bicycleBagModelListReturn.add(bagTypeModels.get(i));

            } else if (bagType.equals("Surfboard Return")) {
                surfboardBagModelListReturn.add(bagTypeModels.get(i));
            }
        }

    }

    public boolean formDeleteRequest(ArrayList<BagSSRs> deletedBags) {
        // Builds a delete request from the SSR keys of deletedBags, except SURF and BIKE keys, and
        // adds bike and surfboard keys found in the last fetched booking but absent from the
        // journeys loaded in onCreate. It returns false when the input is empty or no key remains;
        // otherwise it returns what deleteAddedBags returns.
        BagsDeleteRequestModel bagsDeleteRequestModel = new BagsDeleteRequestModel();
        if (deletedBags.size() > 0) {
            List<String> keys = new ArrayList<>();
            for (int i = 0; i < deletedBags.size(); i++) {
                if (!deletedBags.get(i).ssrCode.equalsIgnoreCase("SURF") && !deletedBags.get(i).ssrCode.equalsIgnoreCase("BIKE")) {
                    keys.add(deletedBags.get(i).getSsrKey());
                }
            }
            List<String> list = new ArrayList<>();
            // Collects every SURF and BIKE key held in the journey data loaded in onCreate.
            for (int i = 0; i < journeyJSONArray.length(); i++) {
                JSONArray segmentsArray = journeyJSONArray.optJSONObject(i).optJSONArray("segments");
                for (int j = 0; j < segmentsArray.length(); j++) {
                    JSONObject passager = segmentsArray.optJSONObject(j).optJSONObject("passengerSegment");
                    Iterator<String> iter = passager.keys();
                    while (iter.hasNext()) {
                        JSONObject currentObject = passager.optJSONObject(iter.next());
                        if (!currentObject.isNull("ssrs")) {
                            JSONArray ssrArray = currentObject.optJSONArray("ssrs");
                            for (int k = 0; k < ssrArray.length(); k++) {
                                JSONObject ssrObject = ssrArray.optJSONObject(k);
                                if (ssrObject != null && !ssrObject.isNull("ssrCode")) {
                                    if (ssrObject.optString("ssrCode").equalsIgnoreCase("SURF") ||
                                            ssrObject.optString("ssrCode").equalsIgnoreCase("BIKE")) {
                                        list.add(ssrObject.optString("ssrKey"));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if the journeys hold K1 and the last booking holds K1 and K2, only K2
            // is added for deletion.
            for (String key : totalBIKESURFSSRList) {
                if (!list.contains(key)) {
                    keys.add(key);
                }
            }
            if(keys.size()>0) {
                bagsDeleteRequestModel.setKeys(keys);
                return deleteAddedBags(bagsDeleteRequestModel);
            }

        }
        return false;
    }

    public boolean deleteAddedBags(BagsDeleteRequestModel keys) {
        // The call is asynchronous, so the returned flag is the value successInApiCall held before
        // this response arrives. Only a 200, a 201, or a 202 with a body sets it and clears
        // bagsPosted; other success codes change neither.
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        InstrumentInjector.log_e("DELETE REQUEST", "" + keys.toString());
        Call<ResponseBody> call = apiEndPoint.deleteBagsFromServer(mSession.getToken(), keys);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful()) {
                    if (response.code() == 200 || response.code() == 201
                            || (response.code() == 202 && response.body() != null)) {
                        successInApiCall = true;
                        dismissProgressDialog();
                        bagsPosted = false;
                    }
                } else {
                    successInApiCall = false;
                    dismissProgressDialog();
                    UtilityMethods.showErrorMessageDialog(CheckInAddBagsActivity.this, response);
                }
            }

            // A network failure changes nothing, so bagsPosted stays true and the next onResume
            // sends the delete again.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
        return successInApiCall;
    }

    public void showError(String errorMessage) {
        // One-button alert that does nothing except dismiss itself.
        new CustomAlertDialog(this, 1)
                .setTitleText("Sorry !")
                .setContentText(errorMessage)
                .setConfirmText("OK")
                .setConfirmClickListener(new CustomAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(CustomAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .show();
    }

    private void requestBookingForPayment(int number) {
        // Loads the booking, records its bike and surfboard keys and stores it in DataManager,
        // then routes: a positive balance opens cart payment; a check-in sender or a journey in
        // check-in state opens the hazmat screen; new bags are committed; otherwise the screen
        // closes.
        showProgressDialog();
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<ResponseBody> call = apiEndPoint.getBooking(mSession.getToken(), number);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    try {
                        String responseText = response
                                .body().string();
                        obj = new JSONObject(responseText);

                        // Only the first error's rawMessage is shown, and routing stops.
                        if (obj.has("errors") && !obj.isNull("errors")) {

                            String mMessageForServerFlight = obj.getJSONArray("errors").
                                    getJSONObject(0).getString("rawMessage");
                            Toast
                                    .makeText(CheckInAddBagsActivity.this.getApplicationContext(),
                                            "" + mMessageForServerFlight, Toast.LENGTH_SHORT).show();

                        } else {

                            //Check if the user is a 9FC holder
                            AnalyticsUtilities.getInstance().checkIf9FC(obj,CheckInAddBagsActivity.this);
                            // Cleared before the refill so that keys from an earlier booking do
                            // not remain.
                            totalBIKESURFSSRList.clear();

                            JSONArray journeys = obj.optJSONObject("data").optJSONArray("journeys");
                            // The health waiver state is updated only in the "check-in" user flow.
                            if(mDataManager.getUserFlow().equalsIgnoreCase("check-in")){
                                UtilityMethods.updateHealthWaiverApplied( obj.optJSONObject( "data" ) , mDataManager.getmJourneyDetails().getJouneyKey() , mDataManager);
                            }
                            for (int i = 0; i < journeys.length(); i++) {
                                JSONArray segmentsArray = journeys.optJSONObject(i).optJSONArray("segments");
                                for (int j = 0; j < segmentsArray.length(); j++) {
                                    JSONObject passager = segmentsArray.optJSONObject(j).optJSONObject("passengerSegment");
                                    Iterator<String> iter = passager.keys();
                                    while (iter.hasNext()) {
                                        JSONObject currentObject = passager.optJSONObject(iter.next());
                                        if (!currentObject.isNull("ssrs")) {
                                            JSONArray ssrArray = currentObject.optJSONArray("ssrs");
                                            for (int k = 0; k < ssrArray.length(); k++) {
                                                JSONObject ssrObject = ssrArray.optJSONObject(k);
                                                if (ssrObject != null && !ssrObject.isNull("ssrCode")) {
                                                    if (ssrObject.optString("ssrCode").equalsIgnoreCase("SURF") ||
                                                            ssrObject.optString("ssrCode").equalsIgnoreCase("BIKE")) {
                                                        totalBIKESURFSSRList.add(ssrObject.optString("ssrKey"));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            mDataManager.setBookingForPaymrntJSONData(obj.getJSONObject("data").toString());
                            // A missing balanceDue gives NaN, and NaN > 0 is false, so that case
                            // takes the no-payment branch.
                            double balanceDue = obj.optJSONObject("data").optJSONObject("breakdown").optDouble("balanceDue");
                            if (balanceDue > 0) {
                                mDataManager.setSaveAllSSRPrices(String.valueOf(balanceDue));
                                launchCartPaymentScreen();
                            } else {
                                // The sender is read from the intent again here; it has to be
                                // non-null.
                                if (getIntent().getStringExtra("sender").equalsIgnoreCase("checkin") || mDataManager.isJourneyInCheckInState()) {
                                    callHazmatScreen();
                                } else {
                                    // With new bags the booking is committed, and commitBags
                                    // closes the screen; without any, the screen closes now.
                                    if (!bagSSRs.isEmpty()) {
                                        commitBags();
                                    } else
                                        finish();
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Any exception, such as a missing "data" object, is only logged; the
                        // dialog is already closed.
                        Logger.e("exception",e);
                    }
                } else {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    UtilityMethods.showErrorMessageDialog(CheckInAddBagsActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                InstrumentInjector.log_e("ERROR", "Error");
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });

    }

    private void launchCartPaymentScreen() throws JSONException {

        try {
            Intent intent = new Intent(this, CartPaymentActivity.class);
            intent.putExtra("sender", getIntent().getStringExtra("sender"));
            startActivity(intent);

        } catch (Exception e) {
            Logger.e("Exception",e);
        }
    }

    @Override
    public void newQuantity(LinkedHashMap<String, Integer> newData, String passengerType, String name) {
        int count = 0;
        if (passengerType.equals(CHECKED_IN_TYPE)) {
            for (String s : newData.keySet()) {
                count = count + newData.get(s);
            }
            checkedInCount = count;
        } else if (passengerType.equals(CARRY_ON_TYPE)) {
            for (String s : newData.keySet()) {
                count = count + newData.get(s);
            }
            carryOnCount = count;
        } else if (passengerType.equals(PET_TYPE)) {
            // The pet, surfboard and bike sums iterate the initial-count keys and look each up in
            // newData, so newData needs every key the initial map holds.
            for (String s : prevPetBagsCount.keySet()) {
                count = count + newData.get(s);
            }
            petCount = count;
        } else if (passengerType.equals(SURFBOARD_TYPE)) {
            for (String s : prevSurfBoardBagsCount.keySet()) {
                count = count + newData.get(s);
            }
            surfBoardCount = count;
        } else if (passengerType.equals(BICYCLE_TYPE)) {
            for (String s : prevBikeBagsCount.keySet()) {
                count = count + newData.get(s);
            }
            bikeCount = count;
        }
        // The carry-on and checked prev counts are recomputed from the adapters' initial maps on
        // every change, replacing the values set in onResume.
        prevCarryOnCount = sumTotal(prevCarryOnBagsCount);
        prevCheckedInCount = sumTotal(prevCheckedBagsCount);

        // The limit buttons are updated first; the quantity and price are then recomputed before
        // the bottom bar, which reads both.
        checkedItemsButtonsChanger(name);
        calcTotalBagQuantity();
        calcTotalBagPrice();
        updateCommonBotLayoutVals();
    }

    private void checkedItemsButtonsChanger(String name) {
        // At the cap, for example 5 of 5, the passenger's add buttons on the checked, surfboard
        // and bike rows are disabled; below it they are enabled again.
        int count = totalUpCheckedItems(name);
        if (count == MAX_CHECKED_COUNT) {
            checkedTypesDisabler(name);
        } else {
            checkedTypesEnabler(name);
        }
    }

    private int totalUpCheckedItems(String passengerName) {
        // The adapter count maps are keyed by passenger display name, so passengerName has to be
        // one of those keys.
        int checkedTotal = 0;
        int surfTotal = 0;
        int bikeTotal = 0;
        if (checkedBagsAdapter != null) {
            checkedTotal = checkedBagsAdapter.getBagCount().get(passengerName);
        }
        if (surfboardAdapter != null) {
            surfTotal = surfboardAdapter.getBagCount().get(passengerName);
        }
        if (bikeAdapter != null) {
            bikeTotal = bikeAdapter.getBagCount().get(passengerName);
        }
        int totalChecked;
        // Before the extras row is opened neither adapter exists, so booked surfboards and bikes
        // are counted from the passenger's outbound bag list instead. If only one adapter exists,
        // the other adds 0.
        if (surfboardAdapter == null && bikeAdapter == null) {
            int surfAndBikeCount = extractSurfAndBikeBagsFromPaxList(passengerName);
            totalChecked = checkedTotal + surfAndBikeCount;
        } else {
            totalChecked = checkedTotal + surfTotal + bikeTotal;
        }
        return totalChecked;
    }

    private int extractSurfAndBikeBagsFromPaxList(String passengerName) {
        // Rebuilds each passenger's display name and counts surfboards and bikes in the outbound
        // bag list of the passenger it matches. A passenger with first name F, no middle name and
        // last name L matches "F L"; with middle name M, "F M L".
        int surfAndBikeCount = 0;
        for (BasePassenger basePassenger : listPassenger) {

            if (basePassenger instanceof AdultData) {
                String middleName;
                String uniqueName = "";
                middleName = ((AdultData) basePassenger).getMiddle_name();
                // A middle name that is null, or the text "null" in any case, is left out of the
                // name.
                if (((AdultData) basePassenger).getMiddle_name() == null || middleName.toLowerCase().equals("null")) {
                    uniqueName = ((AdultData) basePassenger).getFirst_name() + " " + ((AdultData) basePassenger).getLast_name();
                } else {
                    uniqueName = ((AdultData) basePassenger).getFirst_name() + " " + ((AdultData) basePassenger).getMiddle_name() + " " + ((AdultData) basePassenger).getLast_name();
                }

                if (uniqueName.equals(passengerName)) {
                    if (basePassenger.getPassengerBags() != null) {
                        for (BagTypeModel bagTypeModel : basePassenger.getPassengerBags()) {
                            if (bagTypeModel.getTypeOfBag().equals(SURFBOARD_TYPE) || bagTypeModel.getTypeOfBag().equals(BICYCLE_TYPE))
                                surfAndBikeCount++;
                        }
                    }
                }
            }else if (basePassenger instanceof ChildData) {
                String middleName;
                String uniqueName = "";
                middleName = ((ChildData) basePassenger).getMiddle_name();
                if (((ChildData) basePassenger).getMiddle_name() == null || middleName.toLowerCase().equals("null")) {
                    uniqueName = ((ChildData) basePassenger).getFirst_name() + " " + ((ChildData) basePassenger).getLast_name();
                } else {
                    uniqueName = ((ChildData) basePassenger).getFirst_name() + " " + ((ChildData) basePassenger).getMiddle_name() + " " + ((ChildData) basePassenger).getLast_name();
                }

                if (uniqueName.equals(passengerName)) {
                    if (basePassenger.getPassengerBags() != null) {
                        for (BagTypeModel bagTypeModel : basePassenger.getPassengerBags()) {
                            if (bagTypeModel.getTypeOfBag().equals(SURFBOARD_TYPE) || bagTypeModel.getTypeOfBag().equals(BICYCLE_TYPE))
                                surfAndBikeCount++;
                        }
                    }
                }
            }else if (basePassenger instanceof InfantData) {
                String middleName;
                String uniqueName = "";
                middleName = ((InfantData) basePassenger).getMiddle_name();
                if (((InfantData) basePassenger).getMiddle_name() == null || middleName.toLowerCase().equals("null")) {
                    uniqueName = ((InfantData) basePassenger).getFirst_name() + " " + ((InfantData) basePassenger).getLast_name();
                } else {
                    uniqueName = ((InfantData) basePassenger).getFirst_name() + " " + ((InfantData) basePassenger).getMiddle_name() + " " + ((InfantData) basePassenger).getLast_name();
                }

                if (uniqueName.equals(passengerName)) {
                    if (basePassenger.getPassengerBags() != null) {
                        for (BagTypeModel bagTypeModel : basePassenger.getPassengerBags()) {
                            if (bagTypeModel.getTypeOfBag().equals(SURFBOARD_TYPE) || bagTypeModel.getTypeOfBag().equals(BICYCLE_TYPE))
                                surfAndBikeCount++;
                        }
                    }
                }
            }
        }
        return surfAndBikeCount;
    }

    private void checkedTypesDisabler(String name) {
        // The row index from the checked adapter's keys is reused for the surfboard and bike
        // lists, so all three have to list passengers in the same order.
        // findViewHolderForLayoutPosition returns null for rows that are not laid out, and that
        // null is passed on to the adapter.
        if (checkedBagsAdapter != null) {
            int index = checkedBagsAdapter.getKeys().indexOf(name);
            checkedBagsAdapter.checkedButtonsDisabler((BagsViewHolder) checkedBagRv.findViewHolderForLayoutPosition(index));
            if (surfboardAdapter != null) {
                surfboardAdapter.checkedButtonsDisabler((BagsViewHolder) addSurfRv.findViewHolderForLayoutPosition(index));
            }
            if (bikeAdapter != null) {
                bikeAdapter.checkedButtonsDisabler((BagsViewHolder) addBikeRv.findViewHolderForLayoutPosition(index));
            }
        }
    }

    private void checkedTypesEnabler(String name) {
        // Mirror of checkedTypesDisabler, with the same shared-index rule.
        if (checkedBagsAdapter != null) {
            int index = checkedBagsAdapter.getKeys().indexOf(name);
            checkedBagsAdapter.checkedButtonsEnabler((BagsViewHolder) checkedBagRv.findViewHolderForLayoutPosition(index));
            if (surfboardAdapter != null) {
                surfboardAdapter.checkedButtonsEnabler((BagsViewHolder) addSurfRv.findViewHolderForLayoutPosition(index));
            }
            if (bikeAdapter != null) {
                bikeAdapter.checkedButtonsEnabler((BagsViewHolder) addBikeRv.findViewHolderForLayoutPosition(index));
            }
        }
    }

    private int sumTotal(Map<String, Integer> passengerBag) {
        // An empty map gives 0.
        int count = 0;
        for (Integer i : passengerBag.values())
            count = count + i;
        return count;
    }

    private void calcTotalBagPrice() {
        // Adds the prices of slots from each passenger's initial count up to the current count.
        // For example, an initial count of 1 and a current count of 3 with slot prices 0, 35 and
        // 45 adds 35 + 45 = 80.
        totalBagPrice = 0;
        if (carryOnBagsAdapter != null) {
            LinkedHashMap<String, Integer> count = carryOnBagsAdapter.getBagCount();
            LinkedHashMap<String, List<BagTypeModel>> bagList = carryOnBagsAdapter.getData();
            for (String key : count.keySet()) {
                int currentCount = count.get(key);
                int previousCount = prevCarryOnBagsCount.get(key);
                for (int j = previousCount; j < currentCount; j++) {
                    totalBagPrice += bagList.get(key).get(j).getPrice();
                }
            }
        }
        // The checked adapter is used without a null check; it exists after any successful price
        // response.
        LinkedHashMap<String, Integer> count = checkedBagsAdapter.getBagCount();
        LinkedHashMap<String, List<BagTypeModel>> bagList = checkedBagsAdapter.getData();
        for (String key : count.keySet()) {
            int currentCount = count.get(key);
            int previousCount = prevCheckedBagsCount.get(key);
            for (int j = previousCount; j < currentCount; j++) {
                totalBagPrice += bagList.get(key).get(j).getPrice();
            }
        }
        if (petsAdapter != null) {
            LinkedHashMap<String, Integer> count2 = petsAdapter.getBagCount();
            LinkedHashMap<String, List<BagTypeModel>> bagList2 = petsAdapter.getData();
            for (String key : count2.keySet()) {
                int currentCount = count2.get(key);
                int previousCount = prevPetBagsCount.get(key);
                for (int j = previousCount; j < currentCount; j++) {
                    totalBagPrice += bagList2.get(key).get(j).getPrice();
                }
            }
        }
        if (bikeAdapter != null) {
            LinkedHashMap<String, Integer> count3 = bikeAdapter.getBagCount();
            LinkedHashMap<String, List<BagTypeModel>> bagList3 = bikeAdapter.getData();
            for (String key : count3.keySet()) {
                int currentCount = count3.get(key);
                int previousCount = prevBikeBagsCount.get(key);
                for (int j = previousCount; j < currentCount; j++) {
                    totalBagPrice += bagList3.get(key).get(j).getPrice();
                }
            }
        }
        if (surfboardAdapter != null) {
            LinkedHashMap<String, Integer> count4 = surfboardAdapter.getBagCount();
            LinkedHashMap<String, List<BagTypeModel>> bagList4 = surfboardAdapter.getData();
            for (String key : count4.keySet()) {
                int currentCount = count4.get(key);
                int previousCount = prevSurfBoardBagsCount.get(key);
                for (int j = previousCount; j < currentCount; j++) {
                    totalBagPrice += bagList4.get(key).get(j).getPrice();
                }
            }
        }
    }

    private void calcTotalBagQuantity() {
        // The result is not clamped; updateCommonBotLayoutVals shows any non-zero value, including
        // a negative one.
        totalBagCount = checkedInCount + carryOnCount + petCount + bikeCount + surfBoardCount;

        newBagsToPostCount = totalBagCount - prevCarryOnCount - prevCheckedInCount - prevPetCount - prevBikeCount - prevSurfboardCount;
    }

    private void updateCommonBotLayoutVals() {
        // A non-zero count replaces the "items selected" text with the count and the cost row.
        if (newBagsToPostCount != 0) {
            tvNoItems.setText(String.format(getString(R.string.num_items), String.valueOf(newBagsToPostCount)));
            llItemsCost.setVisibility(View.VISIBLE);
            tvItemsSelected.setVisibility(View.GONE);
        } else {
            tvItemsSelected.setVisibility(View.VISIBLE);
            llItemsCost.setVisibility(View.GONE);
        }
        // The format resource is picked by getNumberFormat for this amount, then filled with it.
        tvAmount.setText(String.format(getString(UtilityMethods.getNumberFormat(totalBagPrice)), totalBagPrice));
    }

    private void createRequestAndPostBags(ArrayList<BagSSRs> bagSSRs, BagsRequest bagsRequest) {
        // The JSON is stored under "ssrs" before the post starts, whether or not the post later
        // succeeds.
        bagsRequest.setKeys(bagSSRs);
        Gson gson = new Gson();
        String json = gson.toJson(bagSSRs);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("ssrs", json).apply();
        postAddedBags(bagsRequest);
    }

    // Appends the info icon to the end of the given text
    private void appendDesciptionWithIcon(String desc, TextView tv) {
        // The added space is the character the icon span covers: "Limit 2" becomes "Limit 2 " with
        // 8 characters, and the span runs from index 7 to 8.
        desc = desc + " ";
        SpannableString message = new SpannableString(desc);
        Drawable drawable = resolveDrawable(this, R.drawable.ic_info);
        // Bounds start at (8, 8) and end at the intrinsic size, so the icon is drawn 8 pixels
        // smaller than its intrinsic size in each direction.
        drawable.setBounds(8, 8, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        int spanStart = desc.length() - 1;
        int spanEnd = desc.length() - 0;
        message.setSpan(imageSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(message);
    }

    public static Drawable resolveDrawable(CheckInAddBagsActivity activity, int drawableId) {
        // Every CheckInAddBagsActivity is a Context, so for a non-null activity the first branch
        // is the one taken.
        if (activity instanceof Context) {
            return InstrumentInjector.Resources_getDrawable((Context) activity, drawableId);
        }
        if ((Object) activity instanceof Resources) {
            return InstrumentInjector.Resources_getDrawable((Resources) (Object) activity, drawableId);
        }
        return activity.getDrawable(drawableId);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_passenger_bags;
    }

    @Override
    protected String getTag() {
        return "CheckInAddBagsActivity";
    }


    private void callHazmatScreen() {
        // Passes whether the waiver is still unaccepted, along with the segment array and the
        // caller's sender.
        Intent intent = SpiritBusinessHelper.getHazmatIntent(this,!mDataManager.waiverAccepted);
        intent.putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"));
        intent.putExtra("sender", getIntent().getStringExtra("sender"));
        startActivity(intent);
    }


    // Commits the added bags to the booking and closes the screen
    private void commitBags() {
        String receivedBy = UtilityMethods.populateFieldReceivedBy();
        String bookingComment = UtilityMethods.populateFieldBookingComment();
        ReceivedByRequest receivedByRequest = new ReceivedByRequest(receivedBy, true, bookingComment);

        // Finishes on any response, including error codes; a network failure only logs and keeps
        // the screen open.
        RestClientHandler.getClient(this.getApplication()).create(APIEndPoint.class)
                .putDocData(mSession.getToken(), receivedByRequest).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                finish();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                InstrumentInjector.log_e("CheckInAddBagsActivity", "Exception:", t);
            }
        });
    }

    public void showHideBundlesBanner() {
        // Needs at least one passenger; the first passenger's membership alone decides whether the
        // icon is shown.
        if(SpiritBusinessHelper.checkIfPrimaryPassengerHasSaversClub(listPassenger.get(0))) {
            saversClubIcon.setVisibility(View.VISIBLE);
        }

        boolean isBoostItAPplied=false;
        String bundleCode = "";
        if (responseJSONBooking != null) {
            JSONArray segmentsArray = this.responseJSONBooking.optJSONArray("segments");
            if (segmentsArray != null) {
                JSONObject object = segmentsArray.optJSONObject(0);
                if (object != null) {
                    JSONObject passager = object.optJSONObject("passengerSegment");
                    if (passager != null) {
                        // Stops at the first passenger whose bundle code is of either kind, so
                        // bundleCode holds that passenger's code. When none matches, the flag
                        // stays false and the last code read goes unused.
                        for (int k = 0; k < listPassenger.size(); k++) {
                            JSONObject currentObject = passager.optJSONObject(listPassenger.get(k).getPassengerKey());
                            if(currentObject != null) {
                                bundleCode = currentObject.optString("bundleCode");
                                if (SpiritBusinessHelper.isBundleIt(bundleCode) || SpiritBusinessHelper.isBoostIt(bundleCode)) {
                                    isBoostItAPplied = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs before the bundle branch, so that branch has the final say on the header texts and
        // backgrounds it touches.
        BagsUtility.displayHatTreatment(listPassenger,carryOnHeader,checkedHeader,petInCabinHeader);
        if (isBoostItAPplied) {
            try{
                // The boost-it check comes first and changes only the checked header; bundle-it
                // sets both the checked and the carry-on header.
                if(SpiritBusinessHelper.isBoostIt(bundleCode)){
                    checkedHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setText(String
                            .format(getResources().getString(R.string.first_bag_included_with_bundle), getResources().getString(R.string.boost_it)));
                    checkedHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setVisibility(View.VISIBLE);
                } else if(SpiritBusinessHelper.isBundleIt(bundleCode)) {
                    carryOnHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setText(String
                            .format(getResources().getString(R.string.first_bag_included_with_bundle), getResources().getString(R.string.bundle_it)));
                    carryOnHeader.setText(String
                            .format(getResources().getString(R.string.included_with_bundle), getResources().getString(R.string.bundle_it)));
                    checkedHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    carryOnHeader.setBackgroundResource(R.drawable.ic_yellow_solid_curve);
                    checkedHeader.setVisibility(View.VISIBLE);
                    carryOnHeader.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger.e("Exception",e);
            }
        }
    }


    /**
     * The observer is tied to the activity lifecycle and is removed when the activity is
     * destroyed. A missing policyAmount gives NaN, which is stored as "NaN".
     */
    private void subscribePolicyAmount() {
        Observer<String> observer = new Observer<String>() {
            @Override
            public void onChanged(final String responseString) {
                if (responseString != null) {
                    try {
                        InstrumentInjector.log_e("", "" + responseString);
                        JSONObject jsonObject = new JSONObject(responseString);
                        double policyAmount = jsonObject.optDouble("policyAmount");
                        mDataManager.setTravelGuardPolicyAmount("");
                        mDataManager.setTravelGuardPolicyAmount(String.valueOf(policyAmount));

                    } catch (Exception e) {
                        Logger.e("Exception",e);
                    }
                }
            }

        };
        mTravelGuardViewModel.getServerMessage().observe(this, observer);
    }

    public void requestToFindTravelGuardIfTaken(String recordLocator) {
        // Looks up whether a travel-guard policy exists for the record locator. A missing "policy"
        // object throws inside the try and is only logged.
        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<ResponseBody> call = apiEndPoint.getIfTravelPurchaseDone(recordLocator);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    try {
                        String responseText = response
                                .body().string();
                        JSONObject mainObject = new JSONObject(responseText);

                        JSONObject policyObject = mainObject.optJSONObject("policy");
                        InstrumentInjector.log_e("EOOO", "" + policyObject.toString());
                        policyObject.optDouble("policyAmount");
                        String errorMessage = policyObject.optString("errorMessage");
                        // A non-empty errorMessage other than the text "null" is logged as a taken
                        // policy, and nothing further happens.
                        if (!TextUtils.isEmpty(errorMessage) && !errorMessage.equalsIgnoreCase("null")) {
                            InstrumentInjector.log_e("policy", "Policy taken" + errorMessage);

                        } else {
                            InstrumentInjector.log_e("policy", "Policy not  taken");
                            // obj is filled only by requestBookingForPayment, so when this runs
                            // from onCreate nothing is requested unless a booking fetch has
                            // completed first. Contacts with an "A" key also skip the request.
                            if (obj != null && !TextUtils.isEmpty(obj.optJSONObject("data").optJSONObject("contacts").toString())) {
                                if (!obj.optJSONObject("data").optJSONObject("contacts").has("A"))
                                mTravelGuardViewModel.requestToTravelGuards(getIntent().getStringExtra("sender"), obj.optJSONObject("data"), origin, destination);
                            }
                        }

                    } catch (Exception e) {
                        Logger.e("Exception",e);
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(CheckInAddBagsActivity.this, response);

                }

            }

            // A network failure is ignored.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private long getDay(String departure) {
        // Whole hours from now until departure, truncated: 30 hours 40 minutes ahead gives 30.
        // Formatting and re-parsing the current time drops its milliseconds, and a parse failure
        // returns 0.
        long day = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String current = dateFormat.format(Calendar.getInstance().getTime());
        try {

            Date departureDate = dateFormat.parse(departure);
            Date currentDate = dateFormat.parse(current);
            long diff = departureDate.getTime() - currentDate.getTime();


            day = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);

        } catch (ParseException e) {
            Logger.e("exception",e);
        }
        return day;
    }

    public boolean hideReturnTrip() {
        // Returns true only when the second journey has not yet departed and leaves within 24
        // hours; 10 hours ahead gives true and 30 hours gives false. A missing second journey or
        // designator gives false.
        JSONObject jsonObject = journeyJSONArray.optJSONObject(1);
        if (jsonObject == null) return false;
        JSONObject designatorObj = jsonObject.optJSONObject("designator");
        if (designatorObj != null) {
            String departure = designatorObj.optString("departure");
            // Replacing "T" turns the departure into the same yyyy-MM-dd HH:mm:ss layout used for
            // the current time.
            departure = departure.replace("T", " ");

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String current = dateFormat.format(calendar.getTime());

            // Both strings share one fixed-width layout, so string order matches time order.
            if (current.compareTo(departure) <= 0) {
                return getDay(departure) <= 24;

            }
        }
        return false;

    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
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
