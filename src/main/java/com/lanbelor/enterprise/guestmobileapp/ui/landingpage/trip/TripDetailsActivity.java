/*
 * Shows the details of one booked journey and starts the follow-on flows for it: check-in,
 * boarding pass, seats, bags, options, balance payment, and the external change or cancel link. On
 * resume, if the session reports a connection, it fetches fresh trip data through
 * TripDetailsViewModel; if not, it asks the view model for cached data. Either observer stores the
 * result in tripDetailsData and then runs the same chain of view setups: balance card, header,
 * segment and passenger pagers, check-in card and ancillary buttons. The DataManager singleton
 * holds the shared state: the PNR, journey key and last name are read from it, and several of its
 * flags are reset here before other flows run. Layout click handlers check connectivity before
 * they act, and several of them record a "CTA Tapped" analytics event.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.apptentive.android.sdk.Apptentive;
import com.apptimize.Apptimize;
import com.apptimize.ApptimizeVar;
import com.google.android.material.tabs.TabLayoutMediator;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityTripDetailBinding;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.checkIn.CheckInPassenger;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.checkIn.CheckInSegmentPassengersModel;
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.boardingpass.BoardingPassActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.ExpandedMasterCardBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.CartPaymentActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInPassengersDetailActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.EditPassengerDetailsDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.TripDetailFragmentPagerAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TripDetailsAPIRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.StringExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The overridden listener callbacks below (showError, startNextActivity,
 * startPaxDetailsDialogFragment, refreshTripDetails and dismissProgressDialog) are how the view
 * model and the passenger pager adapter, which both receive this activity as a listener, report
 * back.
 */
public class TripDetailsActivity extends BaseActivityViewBindingNetworkCheck implements TripDetailsListener, TripDetailsPaxDetailsListener {

    private ActivityTripDetailBinding viewBinding;
    private TripDetailsViewModel viewModel;
    SessionManagement sessionManagement;
    private DataManager mDataManager;
    SwipeRefreshLayout pullToRefreshData;
    /**
     * Each entry is a JSON string with a "passengerKey" field, which onBoardingCardClickHandler
     * parses. Stays null until a source list exists, so loops over it must check for null.
     */
    private List<String> passengers;
    /**
     * Taken from the "JourneyCanceled" extra, defaulting to false, and copied into DataManager
     * each time an intent is read.
     */
    private boolean isJourneyCanceled;
    AnalyticsUtilities analyticsUtilities;
    /**
     * The last trip loaded from the network or the cache. It is null before the first load, and it
     * keeps its old value when a network response comes back null.
     */
    private Data tripDetailsData;
    /**
     * The header date text built from the departure and arrival UTC times, passed on to check-in
     * as the "formattedUTCDate" extra.
     */
    private String formattedUTCDate;
    /**
     * The outstanding amount from the last load, or 0 when nothing is owed. A positive value
     * blocks passenger edits and is passed to check-in as "outstandingBalance".
     */
    private double balanceDue = 0;
    private final String TAG = "TripDetailsActivity";
    /**
     * Recomputed on every resume from the program level code. A true value keeps the card promo
     * hidden when the display flag arrives.
     */
    private boolean isMasterCardHolder = false;
    /**
     * Used here only to delete rows for the current PNR when the cancel link is opened.
     */
    private AppDatabase appDatabase;

    /**
     * Wired from the layout. It goes through onBackPressed so that the push and wallet redirect
     * rules below also apply to the toolbar back button.
     */
    public void backButton(View view) {
        onBackPressed();
    }

    /**
     * setIntent must come before extractFromIntent because later getIntent() calls read the new
     * extras: the deeplink messages in onResume, the sender checks and the segment index lookup.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        extractFromIntent(intent);
    }

    /**
     * initVariables must run first, because the other two steps use viewBinding, mDataManager and
     * viewModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
        defineVariables();
        initApptimizeObservers();
    }

    /**
     * Prepares shared state and wires the views once per creation. Loading the trip itself happens
     * in onResume.
     */
    private void defineVariables() {
        mDataManager.setGetCallingClass("TripDetailsActivity");
        mDataManager.setSaveAllSSRPrices("");
        extractFromIntent(getIntent());
        sessionManagement = new SessionManagement(this);

        // Passengers come from the journey details when a PNR is known; otherwise they come from
        // DataManager's list. If neither exists the field stays null and getTripDetails fills it
        // later.
        if (mDataManager.getmJourneyDetails() != null && mDataManager.getmJourneyDetails().getPnr() != null) {
            passengers = mDataManager.getmJourneyDetails().getPassengerArrayList();
        } else if (mDataManager.getPassengerArrayList() != null) {
            passengers = mDataManager.getPassengerArrayList();
        }

        viewBinding.toolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        viewBinding.toolbar.tvTitleToolbar.setText(R.string.trip_details);
        viewBinding.toolbar.tvDone.setVisibility(View.GONE);
        pullToRefreshData = viewBinding.pullToRefresh;
        // A swipe refetches the trip; see pullToRefresh for how the spinner is stopped.
        pullToRefreshData.setOnRefreshListener(() -> pullToRefresh());
        // The null theme argument resolves the colour without theme attributes.
        pullToRefreshData.setColorSchemeColors(getResources().getColor(R.color.quantum_yellow, null));
        pullToRefreshData.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.black, null));

        // Clears the stored trip keys and travel insurance state before any child flow is started
        // from this screen.
        populateDataManager();
        registerOnPageCallbacks();

        if (mDataManager.getmJourneyDetails() != null && mDataManager.getmJourneyDetails().getPnr() != null) {
            viewBinding.recordLocatorLabel.setText(String.format(getResources().getString(R.string.confirmation_number), mDataManager.getmJourneyDetails().getPnr()));
        }

        // Receives the answer to getIsCachedBoardingPass, which is asked when the boarding card is
        // tapped while offline. True opens the boarding pass flow from the stored data; false
        // shows the offline error.
        viewModel.isCachedBoardingPass.observe(this, isChecked -> {
            if (isChecked) {
                onBoardingCardClickHandler();
            } else {
                CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            }
        });
    }

    /**
     * The promo title and body come from the view model's experiment values. An empty string keeps
     * the text already in the layout.
     */
    private void initApptimizeObservers() {
        viewModel.titleBofa.observe(this, string -> {
            if (!string.isEmpty()) {
                viewBinding.idMasterCardLayout.idCardMainDescription.setText(string);
            }
        });

        viewModel.bodyBofa.observe(this, string -> {
            if (!string.isEmpty()) {
                viewBinding.idMasterCardLayout.idCardMinorDescription.setText(string);
            }
        });

        // The promo is shown only when the experiment flag is true and the user is not a
        // cardholder. isMasterCardHolder is read when the value is delivered, so it reflects the
        // last onResume.
        viewModel.displayCardBofa.observe(this, boolValue -> {
            if (boolValue && !isMasterCardHolder) {
                viewBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.VISIBLE);
            } else {
                viewBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps the segment pager and the passenger pager in step: each mirrors the other's scroll
     * pixel offset. An offscreen limit of 2 keeps up to two pages on each side of the current page
     * created.
     */
    private void registerOnPageCallbacks() {

        viewBinding.paxViewPager.setOffscreenPageLimit(2);
        viewBinding.segmentViewPager.setOffscreenPageLimit(2);
        viewBinding.segmentViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                viewBinding.paxViewPager.scrollTo(positionOffsetPixels, 0);
            }
        });
        viewBinding.paxViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                viewBinding.segmentViewPager.scrollTo(positionOffsetPixels, 0);
            }
        });
    }

    /**
     * Observers are removed first so that repeated offline resumes do not stack observers and run
     * the setup chain more than once per emission. A null emission means nothing was cached for
     * this PNR and journey key.
     */
    private void observeCachedTripDetailsData() {
        viewModel.cachedTripDetailsData.removeObservers(this);
        viewModel.cachedTripDetailsData.observe(this, data -> {
            if (data != null) {
                tripDetailsData = data;
                checkBalanceDue();
                setupHeaderLabels();
                setupSegmentCards();
                setUpCheckinOrBoardingPass();
                displayAncillariesIcons();
                dismissProgressDialog();
                viewBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.VISIBLE);
                viewModel.fetchMcUpsell();
            } else {
                // An empty message makes showError fall back to the generic error text.
                showError("");
            }
        });
    }

    /**
     * Builds the request from the journey key, last name and PNR held in DataManager's journey
     * details, so those details must already be set. The observer is replaced on every call, so
     * one refresh produces one pass of the setup chain.
     */
    private void getTripDetails() {

        TripDetailsAPIRequestModel requestModel = new TripDetailsAPIRequestModel();
        requestModel.journeyKey = mDataManager.getmJourneyDetails().getJouneyKey();
        requestModel.lastName = mDataManager.getmJourneyDetails().getLastName();
        requestModel.recordLocator = mDataManager.getmJourneyDetails().getPnr();

        viewModel.getTripDetails(sessionManagement.getToken(), requestModel, this);

        showProgressDialog();
        viewModel.tripDetailsResponse.removeObservers(this);
        // On a null response the setup steps below still run, using whatever tripDetailsData held
        // before. On a first load that is null, and the null checks in each step leave the views
        // unchanged.
        viewModel.tripDetailsResponse.observe(this, response -> {
            if (response != null) {
                tripDetailsData = response.data;
            } else {
                viewBinding.arrow.setVisibility(View.INVISIBLE);
                SpiritSnackbar.create(this, getResources().getString(R.string.generic_error_msg),
                        R.drawable.failure).show();
            }
            checkBalanceDue();
            setupHeaderLabels();
            setupSegmentCards();
            setUpCheckinOrBoardingPass();
            displayAncillariesIcons();
            displaySuccessCheckinMsg();
            viewBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.VISIBLE);
            UtilityMethods.setDataManagerValues(mDataManager);
            // This fallback reads DataManager's passenger list after setDataManagerValues has run.
            if (passengers == null)
                passengers = mDataManager.getPassengerArrayList();
            // Analytics are sent after the pagers are set up, because saveAnalytics reads the
            // current segment page.
            saveAnalytics();
            dismissProgressDialog();
            viewModel.fetchMcUpsell();
        });
    }

    /**
     * Example: an outstandingBalance of 25.5 sets balanceDue to 25.5 and shows the card with the
     * server message. A missing balance, 0 or a negative amount resets balanceDue to 0 and hides
     * the card.
     */
    private void checkBalanceDue() {
        if (tripDetailsData != null &&
                tripDetailsData.balanceDue != null &&
                tripDetailsData.balanceDue.outstandingBalance > 0) {

            balanceDue = tripDetailsData.balanceDue.outstandingBalance;
            viewBinding.balanceDueCard.balanceDueCard.setVisibility(View.VISIBLE);
            viewBinding.balanceDueCard.textBalanceDueError.setText(tripDetailsData.balanceDue.message);

        } else {
            balanceDue = 0;
            viewBinding.balanceDueCard.balanceDueCard.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only while the balance card is visible, so a tap on the hidden card does nothing.
     */
    public void clickBalanceDue(View view) {
        if (viewBinding.balanceDueCard.balanceDueCard.getVisibility() == View.VISIBLE) {
            trackCtaAnalytics(getString(R.string.balance_due_uppercase));
            launchCartPayment();
        }
    }

    /**
     * The "sender" extra tells the payment screen that it was opened from trip details.
     */
    private void launchCartPayment() {
        Intent i = new Intent(this, CartPaymentActivity.class);
        i.putExtra("sender", "tripdetails");
        startActivity(i);
    }

    /**
     * With one segment, the origin and destination group is hidden and the date is centred by
     * setting its horizontal bias to 0.5. With more segments, the journey's overall origin and
     * destination are shown instead.
     */
    private void setupHeaderLabels() {
        if (tripDetailsData != null) {
            formattedUTCDate = UtilityMethods.getTripDetailsHeaderDate(tripDetailsData.designator.scheduledDepartureDateTimeUTC,
                    tripDetailsData.designator.scheduledArrivalDateTimeUTC);
            viewBinding.date.setText(UtilityMethods.getSafeString(formattedUTCDate));


            if (tripDetailsData.segments.size() == 1) {
                viewBinding.headerGroup.setVisibility(View.GONE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(viewBinding.constraintLayout);
                constraintSet.setHorizontalBias(R.id.date, 0.5f);
                constraintSet.applyTo(viewBinding.constraintLayout);

            } else {
                viewBinding.origin.setText(tripDetailsData.designator.origin);
                viewBinding.destination.setText(tripDetailsData.designator.destination);
            }
        }
    }

    /**
     * Without a journey key it only dismisses the progress dialog. Otherwise it resets shared data
     * and opens the boarding pass screen with the journey key, PNR and last name.
     */
    private void getCheckInDetail(CheckInSegmentPassengersModel passengers) {
        if (mDataManager.getmJourneyDetails().getJouneyKey() == null) {
            dismissProgressDialog();
            return;
        }
        dismissProgressDialog();
        UtilityMethods.resetData(this);
        Intent i = new Intent(this, BoardingPassActivity.class);
        i.putExtra("journeyKey", mDataManager.getmJourneyDetails().getJouneyKey());
        i.putExtra("recordLocator", mDataManager.getmJourneyDetails().getPnr());
        i.putExtra("lastName", mDataManager.getmJourneyDetails().getLastName());
        i.putExtra("sender", "tripdetails");
        startActivity(i);
    }


    /**
     * Records that check-in began from trip details; displaySuccessCheckinMsg later reads this
     * mark to decide whether to show the success message.
     */
    private void checkInClick(View view) {
        sessionManagement.addCheckInFlowInitiated("tripDetails");
        startCheckinFlow(tripDetailsData);
    }

    /**
     * Rebuilds both pagers from the current tripDetailsData. An empty segment list returns early,
     * leaving whatever adapters were already set.
     */
    private void setupSegmentCards() {

        if (tripDetailsData != null) {
            if (tripDetailsData.segments != null) {

                if (tripDetailsData.segments.isEmpty()) {
                    return;
                }

                viewBinding.segmentViewPager.setAdapter(new TripDetailFragmentPagerAdapter(this, tripDetailsData));

                adjustVisibilityOfDotsIndicator();
                // The index is non-zero only when the screen was opened from a push naming a
                // flight; see getCurrentIndex.
                int segmentIndex = getCurrentIndex(getIntent());

                setUpViewPager(getIntent(), segmentIndex);

                // The passenger adapter gets this activity as its listener, so card actions come
                // back through startPaxDetailsDialogFragment and refreshTripDetails.
                viewBinding.paxViewPager.setAdapter(new PaxDetailFragmentPagerAdapter(this, tripDetailsData.passengers, tripDetailsData, this));
                viewBinding.paxViewPager.setCurrentItem(0);

                // The configure callback sets no tab text, so the tabs act as plain page dots for
                // the passenger pager.
                TabLayoutMediator tabPaxLayoutMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.paxViewPager, (tab, position) -> {
                });
                tabPaxLayoutMediator.attach();

                // Runs after the pagers are set up so that the stored passengers carry the loyalty
                // data returned for this trip.
                setupPassengerLoyaltyData();
            }
        }
    }

    /**
     * Dots are attached to the segment pager only when there is more than one segment. Otherwise
     * the tab layout is made INVISIBLE rather than GONE, so it still takes up its space in the
     * layout.
     */
    private void adjustVisibilityOfDotsIndicator() {
        if (tripDetailsData.segments.size() > 1) {
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.segmentViewPager, (tab, position) -> {
            });
            tabLayoutMediator.attach();
        } else {
            viewBinding.tabLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Blanks the trip one and trip two journey keys, the departure and return booking keys and the
     * travel insurance purchase state in DataManager.
     */
    void populateDataManager() {
        mDataManager.setGetCallingClass(TAG);
        mDataManager.setJourneyKeyTripTwo("");
        mDataManager.setJourneyKeyTripOne("");
        mDataManager.setJourneyKeyTripTwo("");
        mDataManager.setJourneyKeyTripOne("");
        mDataManager.getBookingDataDeparture().setJourneyKey("");
        mDataManager.getBookingDataReturn().setJourneyKey("");
        mDataManager.setTravelGuardPurchased(false);
        mDataManager.setTravelGuardPolicyAmount("");

    }

    /**
     * Inflates the layout through data binding and obtains the view model from ViewModelProvider,
     * which keeps the same instance across configuration changes. Everything else in the activity
     * depends on these fields.
     */
    void initVariables() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail);
        mDataManager = DataManager.getInstance();
        viewModel = new ViewModelProvider(this).get(TripDetailsViewModel.class);
        analyticsUtilities = AnalyticsUtilities.getInstance();
        appDatabase = AppDatabase.getInstance(this);
    }

    /**
     * Called on creation and on every new intent. It copies the cancel flag into DataManager and
     * clears the cart and edit-payment flags, so later screens do not see state left over from an
     * earlier visit.
     */
    private void extractFromIntent(Intent intent) {
        isJourneyCanceled = intent.getBooleanExtra("JourneyCanceled", false);
        mDataManager.setFlagIsJourneyCancelled(isJourneyCanceled);
        mDataManager.clearFlags();
        mDataManager.setFromCartPaymentScreen(false);
        mDataManager.setFromEditPaymentBagOrSeat(false);
    }

    /**
     * Jumps to the given segment, with animation, only when the intent came from a push. Clip and
     * fade settings apply whenever the journey has at least one segment.
     */
    private void setUpViewPager(Intent intent, int segmentIndex) {
        if (mDataManager != null && mDataManager.getmJourneyDetails() != null && mDataManager.getmJourneyDetails().getSegmentArray() != null && mDataManager.getmJourneyDetails().getSegmentArray().size() > 0) {
            if (!TextUtils.isEmpty(intent.getStringExtra("sender")) && intent.getStringExtra("sender").equalsIgnoreCase("push")) {
                viewBinding.segmentViewPager.setCurrentItem(segmentIndex, true);
            }
            viewBinding.segmentViewPager.setClipToPadding(false);
            viewBinding.segmentViewPager.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * Only for push intents: it parses each segment JSON and compares identifier.identifier with
     * the "flightNumber" extra, ignoring case. Example: with identifiers "101" and "202" and a
     * flightNumber of "202", the result is 1. With no match, a different sender or no sender, the
     * result is 0. A segment that fails to parse is skipped.
     */
    private int getCurrentIndex(Intent intent) {
        int index = 0;
        if (!TextUtils.isEmpty(intent.getStringExtra("sender")) && intent.getStringExtra("sender").equalsIgnoreCase("push")) {
            String flightNumber = intent.getStringExtra("flightNumber");
            for (int i = 0; i < mDataManager.getmJourneyDetails().getSegmentArray().size(); i++) {
                String segmentString = mDataManager.getmJourneyDetails().getSegmentArray().get(i);
                try {
                    JSONObject jsonObject = new JSONObject(segmentString);
                    if (jsonObject.optJSONObject("identifier").optString("identifier").equalsIgnoreCase(flightNumber))
                        return i;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return index;
    }

    /**
     * Runs on every return to the screen, so the trip is reloaded each time, for example after
     * coming back from seats, bags or payment. Deeplink messages are shown again for as long as
     * the intent keeps those extras.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mDataManager.resetDeltaSeatList();
        if (getIntent() != null && getIntent().getExtras() != null) {
            deeplinkErrorMsg(getIntent().getExtras());
        }

        viewModel.isInternetConnected = sessionManagement.getConnected();
        if (viewModel.isInternetConnected) {
            // If the banner still shows the connection issue text, it is switched to its online
            // state before the fetch.
            if (viewBinding.toolbar.errorOffline.offlineError.getText().toString().equalsIgnoreCase(getString(R.string.connection_issue))) {
                setOnlineView(SpannableStringExtensionKt.getOfflineText(new SpannableString(""), this, viewBinding.toolbar.errorOffline), viewBinding.toolbar.errorOffline, true, false);
            }
            getTripDetails();
        } else {
            setOfflineView(viewBinding.toolbar.errorOffline, true);
            // The observer is registered before the cache request so that the cached result is not
            // missed.
            observeCachedTripDetailsData();
            viewModel.getCachedTripDetailsResponse(mDataManager.getmJourneyDetails().getPnr(), mDataManager.getmJourneyDetails().getJouneyKey());
        }

        // apptimize changes
        isMasterCardHolder = sessionManagement.getKeyProgramLevelCode().contains("H");
        // The attribute is 0 for cardholders, 1 for a logged-in non-holder and 2 for a non-holder
        // who is not logged in.
        Apptimize.setUserAttribute("is_mc_high_cardholder", !isMasterCardHolder ? (sessionManagement.isLoggedIn().equals("1") ? 1 : 2) : 0);
        Apptentive.engage(this, "viewed_trip_details");
    }

    /**
     * Runs the default back handling first. If the screen was opened from a push, or with
     * kickedOutToWallet set to true, it then starts the landing screen as a new, cleared task that
     * is kept out of recents, and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (getIntent() != null && getIntent().getExtras() != null) {
            String sender = getIntent().getExtras().getString("sender");

            if ((sender != null && sender.equalsIgnoreCase("push"))
                    || (getIntent().getExtras().containsKey("kickedOutToWallet") && getIntent().getExtras().getBoolean("kickedOutToWallet", false))) {
                Intent i = new Intent(this, LandingActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        }
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * A null or empty message shows the generic error text; any other message is shown as given.
     */
    @Override
    public void showError(String msg) {
        if (msg == null || msg.isEmpty()) {
            SpiritSnackbar.create(this, getResources().getString(R.string.generic_error_msg),
                    R.drawable.failure).show();
        } else {
            SpiritSnackbar.create(this, msg, R.drawable.failure).show();
        }
    }

    /**
     * Launches an intent handed back through the listener callbacks.
     */
    @Override
    public void startNextActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Checks the deeplink flags in a fixed order and shows a snackbar only for the first one that
     * is true: invalid PNR, boarding pass available, outside 24 hours, window closed, then
     * commitOnly.
     */
    private void deeplinkErrorMsg(Bundle bundle) {
        if (bundle.getBoolean("deeplink_invalid_pnr", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_canceled_trip_error_msg), R.drawable.failure).show();
        } else if (bundle.getBoolean("deeplink_boarding_pass_available", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_boarding_pass_available_msg), R.drawable.success).show();
        } else if (bundle.getBoolean("deeplink_outside_24_hours", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_not_eligible_checkin_msg), R.drawable.failure).show();
        } else if (bundle.getBoolean("deeplink_checkin_window_closed", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_not_checkin_window_closed_msg), R.drawable.failure).show();
        } else if (bundle.getBoolean("commitOnly", false)) {
            SpiritSnackbar.create(this, getString(R.string.your_reservation_has_been_updated), R.drawable.success).show();
        }
    }

    /**
     * If boarding passes are available, the boarding layout is shown. Otherwise the remaining
     * check-in minutes choose the view: -2 shows the window-unavailable label, any other negative
     * value hides the card, and a positive value shows the check-in card with a countdown. A value
     * of exactly 0 matches no branch and leaves the card as it was.
     */
    private void setUpCheckinOrBoardingPass() {
        if (tripDetailsData != null) {
            if (tripDetailsData.boardingPassesAvailable) {
                setUpBoardingPassView();
                showInhibitedBoardingPassErrorLabel();
            } else {
                int remainingTime = SpiritBusinessHelper.getRemainingCheckinAvailableMinutes(tripDetailsData.designator.scheduledDepartureDateTimeUTC, mDataManager.getmJourneyDetails().getMinutesBeforeCheckinCutoff(), mDataManager.getmJourneyDetails().getMinutesBeforeCheckinOpens());
                // -2 means the check-in window is unavailable
                if (!tripDetailsData.boardingPassesAvailable && remainingTime == -2) {
                    Apptimize.setUserAttribute("is_checkin_card_on", 0);
                    viewBinding.checkInCard.checkInCardView.setVisibility(View.GONE);
                    viewBinding.checkinWindowUnavailableLabel.setVisibility(View.VISIBLE);
                } else if (remainingTime < 0) {
                    Apptimize.setUserAttribute("is_checkin_card_on", 0);
                    viewBinding.checkInCard.checkInCardView.setVisibility(View.GONE);
                } else if (!tripDetailsData.boardingPassesAvailable && remainingTime > 0) {
                    setUpCheckinView();
                    sessionManagement.setCheckInRemainingTimeInMinutes(remainingTime);
                    // Example: 150 minutes gives 2 hours and the "S" suffix, and 60 minutes gives
                    // 1 hour with no suffix. For 45 minutes, hours is 0, so the minutes text shows
                    // 45 with the "S" suffix.
                    int hours = remainingTime / 60;
                    if (hours > 0) {
                        viewBinding.checkInCard.textRemainingTime.setText(String.format(getString(R.string.hour_s_remaining), hours, hours == 1 ? "" : "S"));
                    } else {
                        viewBinding.checkInCard.textRemainingTime.setText(String.format(getString(R.string.minutes_s_remaining), remainingTime, remainingTime == 1 ? "" : "S"));
                    }
                }
            }
        }
    }

    /**
     * Shows the check-in layout and the countdown. checkinCardClickHandler relies on the
     * countdown's visibility to treat a tap as a check-in.
     */
    void setUpCheckinView() {

        Apptimize.setUserAttribute("is_checkin_card_on", 1);
        viewBinding.checkInCard.checkInCardView.setVisibility(View.VISIBLE);
        viewBinding.checkInCard.checkinLayout.setVisibility(View.VISIBLE);
        viewBinding.checkInCard.textRemainingTime.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the countdown, so a tap on the card is handled as a boarding pass request rather than
     * a check-in.
     */
    void setUpBoardingPassView() {

        Apptimize.setUserAttribute("is_checkin_card_on", 1);
        viewBinding.checkInCard.checkInCardView.setVisibility(View.VISIBLE);
        viewBinding.checkInCard.checkinLayout.setVisibility(View.GONE);
        viewBinding.checkInCard.textRemainingTime.setVisibility(View.GONE);
        viewBinding.checkInCard.boardingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The countdown's visibility decides the action. Offline check-in is refused with a toast. An
     * offline boarding pass tap asks the view model whether a stored pass exists, and the
     * isCachedBoardingPass observer acts on the answer.
     */
    public void checkinCardClickHandler(View v) {
        if (viewBinding.checkInCard.textRemainingTime.getVisibility() == View.VISIBLE) {

            if (!sessionManagement.getConnected()) {
                CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
                return;
            }
            checkInClick(v);
        } else {
            if (!sessionManagement.getConnected()) {
                viewModel.getIsCachedBoardingPass(mDataManager.getmJourneyDetails().getPnr());
            } else
                onBoardingCardClick(v);
        }
    }

    private void onBoardingCardClick(View v) {
        onBoardingCardClickHandler();
    }

    /**
     * Every passenger is added with seat "Default" and a true flag. Entries that fail to parse are
     * logged and skipped, and a null list gives an empty passenger list. getCheckInDetail
     * dismisses the progress dialog shown here.
     */
    private void onBoardingCardClickHandler() {
        showProgressDialog();
        CheckInSegmentPassengersModel checkInSegmentPassengersModel = new CheckInSegmentPassengersModel();
        List<CheckInPassenger> passengersList = new ArrayList<>();
        for (int i = 0; passengers != null && i < passengers.size(); i++) {
            JSONObject object;
            try {
                object = new JSONObject(passengers.get(i));
                passengersList.add(new CheckInPassenger(object.optString("passengerKey"), "Default", true));

            } catch (JSONException e) {
                Logger.e("exception", e);
            }
        }
        checkInSegmentPassengersModel.setPassengers(passengersList);
        checkInSegmentPassengersModel.setStandby(false);
        checkInSegmentPassengersModel.setSeatsRequired(true);
        checkInSegmentPassengersModel.setAlreadyCheckedIn(true);

        getCheckInDetail(checkInSegmentPassengersModel);
    }

    /**
     * Sets the stored PNR to the trip's record locator (only when a PNR is already present), marks
     * the applied bundles and switches the user flow to check-in before building the extras. The
     * intent is then handed to the view model's sendACIA call with this activity as listener,
     * instead of being started directly.
     */
    private void startCheckinFlow(Data tripDetailsData) {
        if (mDataManager.getmJourneyDetails() != null && mDataManager.getmJourneyDetails().getPnr() != null)
            mDataManager.getmJourneyDetails().setPnr(tripDetailsData.recordLocator);
        checkBundlesApplied();
        mDataManager.setUserFlow("checkin");
        Intent intent = new Intent(this, CheckInPassengersDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("origin", tripDetailsData.designator.origin);
        bundle.putString("destination", tripDetailsData.designator.destination);
        bundle.putBoolean("checkInAllowed", true);
        bundle.putString("sender", "checkin");
        bundle.putString("originDestination", tripDetailsData.designator.origin + " - " + tripDetailsData.designator.destination);
        bundle.putStringArrayList("segmentArray", mDataManager.getSegmentArray());
        bundle.putString("formattedUTCDate", UtilityMethods.getSafeString(formattedUTCDate));
        bundle.putDouble("outstandingBalance", balanceDue);
        bundle.putString("pnr", tripDetailsData.recordLocator);

        intent.putExtras(bundle);
        showProgressDialog();
        viewModel.sendACIA(sessionManagement.getToken(), mDataManager.getmJourneyDetails().getJouneyKey(), intent, this);
    }

    /**
     * Needs all of these: the check-in mark set by checkInClick, a successful check-in and
     * available boarding passes. Clearing the waiver flag and the mark afterwards makes the
     * message appear only once per check-in.
     */
    private void displaySuccessCheckinMsg() {
        if (tripDetailsData != null && sessionManagement.ifCheckInFlowInitiated("tripDetails") && tripDetailsData.isCheckinSuccess && tripDetailsData.boardingPassesAvailable) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_boarding_pass_available_msg), R.drawable.success).show();
            if (mDataManager.waiverAccepted) {
                mDataManager.waiverAccepted = false;
            }
            sessionManagement.resetCheckInFlowInitiated();
        }
    }

    /**
     * After the check-in cutoff, the whole ancillary layout and each button group are hidden.
     * Otherwise each group's visibility follows its manageTravelButtons flag.
     */
    private void displayAncillariesIcons() {
        if (tripDetailsData != null) {
            if (tripDetailsData.afterCutOffCheckinTime) {
                viewBinding.ancillaryLayout.setVisibility(View.GONE);
                viewBinding.seatGroup.setVisibility(View.GONE);
                viewBinding.bagsGroup.setVisibility(View.GONE);
                viewBinding.changeFlightGroup.setVisibility(View.GONE);
                viewBinding.optionsGroup.setVisibility(View.GONE);
            } else {
                if (tripDetailsData.manageTravelButtons.seats) {
                    viewBinding.seatGroup.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.seatGroup.setVisibility(View.GONE);
                }

                if (tripDetailsData.manageTravelButtons.bags) {
                    viewBinding.bagsGroup.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.bagsGroup.setVisibility(View.GONE);
                }

                if (tripDetailsData.manageTravelButtons.changeFlight) {
                    viewBinding.changeFlightGroup.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.changeFlightGroup.setVisibility(View.GONE);
                }

                if (tripDetailsData.manageTravelButtons.options) {
                    viewBinding.optionsGroup.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.optionsGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Clears the check-in state and sets the manage-travel flow before the seat map opens. The
     * current segment page is passed as flightLegIndex, so the seat map opens on the flight shown.
     */
    public void seatClick(View view) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }

        mDataManager.setJourneyInCheckInState(false);
        mDataManager.setUserFlow("manage_travel");
        checkBundlesApplied();
        UtilityMethods.resetData(this);
        startActivity(new Intent(this, SeatMapActivity.class)
                .putExtra("origin", tripDetailsData.designator.origin)
                .putExtra("destination", tripDetailsData.designator.destination)
                .putExtra("flightLegIndex", viewBinding.segmentViewPager.getCurrentItem())
                .putExtra("segmentArray", mDataManager.getmJourneyDetails().getSegmentArray())
                .putExtra("sender", "tripdetails"));
    }

    /**
     * Same reset as seatClick, but without marking bundles. The trip's journey key is passed along
     * with the segment array.
     */
    public void bagsClick(View view) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }

        mDataManager.setJourneyInCheckInState(false);
        UtilityMethods.resetData(this);
        mDataManager.setUserFlow("manage_travel");
        startActivity(new Intent(this, BagsActivity.class)
                .putStringArrayListExtra("segmentArray", mDataManager.getmJourneyDetails().getSegmentArray())
                .putExtra("journeyKey", tripDetailsData.journeyKey)
                .putExtra("sender", "tripdetails"));
    }

    /**
     * checkInAllowed is false because options opened here belong to manage travel, not check-in.
     */
    public void optionsClick(View view) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }

        mDataManager.setJourneyInCheckInState(false);
        UtilityMethods.resetData(this);
        Intent intent = new Intent(this, OptionsActivity.class);
        intent.putExtra("sender", "tripdetails");
        intent.putExtra("checkInAllowed", false);
        intent.putStringArrayListExtra("segmentArray", mDataManager.getmJourneyDetails().getSegmentArray());
        startActivity(intent);
    }

    /**
     * Builds the external link from the PNR and last name and opens it only when it is non-empty.
     * The CTA is tracked whenever the device is connected, even if no link opened.
     */
    public void changeFlightClicked(View view) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }

        Uri uri = SpiritBusinessHelper.createUriForExternalLinksWithPnr(AppConstants.CHANGE_CANCEL_FLIGHT_URL, mDataManager.getmJourneyDetails().getPnr(), mDataManager.getmJourneyDetails().getLastName());
        if (uri != null && !uri.toString().isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        trackCtaAnalytics("CHANGE FLIGHT");
    }

    /**
     * Refuses when offline or when no trip has been loaded. After the check-in cutoff it shows an
     * error instead of opening the link. The CTA is tracked in both of the last two cases.
     */
    public void cancelReservation(View view) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }
        if (tripDetailsData == null) {
            SpiritSnackbar.create(this, getResources().getString(R.string.generic_error_msg),
                    R.drawable.failure).show();
            return;
        }

        if (tripDetailsData.afterCutOffCheckinTime) {
            SpiritSnackbar.create(this, getString(R.string.cancel_reservation_error_message), R.drawable.failure).show();
        } else {
            Uri uri = SpiritBusinessHelper.createUriForExternalLinksWithPnr(AppConstants.CHANGE_CANCEL_FLIGHT_URL, mDataManager.getmJourneyDetails().getPnr(), mDataManager.getmJourneyDetails().getLastName());
            if (uri != null && !uri.toString().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Cached boarding pass and analytics rows matching the PNR are deleted only when
                // the cancel link is opened.
                appDatabase.boardingPassDao().deleteFlightForBoardingPass(StringExtensionsKt.likeString(mDataManager.getmJourneyDetails().getPnr()));
                appDatabase.boardingPassDao().deleteAnalytics(StringExtensionsKt.likeString(mDataManager.getmJourneyDetails().getPnr()));
                startActivity(intent);
            }
        }
        trackCtaAnalytics("CANCEL THIS RESERVATION");
    }

    /**
     * The offline banner is hidden only when the connection is back. The swipe spinner is stopped
     * right away, because getTripDetails shows its own progress dialog.
     */
    private void pullToRefresh() {
        if (sessionManagement.getConnected() && viewBinding.toolbar.errorOffline.getRoot().getVisibility() == View.VISIBLE) {
            viewBinding.toolbar.errorOffline.getRoot().setVisibility(View.GONE);
        }
        getTripDetails();

        if (pullToRefreshData.isRefreshing()) {
            pullToRefreshData.setRefreshing(false);
        }
    }

    /**
     * The warning is shown only when boarding passes are available, there is more than one
     * passenger, and the helper reports a passenger with an inhibited boarding pass.
     */
    private void showInhibitedBoardingPassErrorLabel() {
        if (SpiritBusinessHelper.isPassengerWithInhibitedBoardingPass(tripDetailsData.passengers) && tripDetailsData.passengers.size() > 1 && tripDetailsData.boardingPassesAvailable) {
            viewBinding.checkInCard.boardingPassInhibitedErrorLabel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.checkInCard.boardingPassInhibitedErrorLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Refused when offline, and replaced by the balance warning dialog while anything is owed. An
     * international-to-US journey sets trip status 2 and the non-domestic form; any other journey
     * sets status 1 and the domestic form.
     */
    @Override
    public void startPaxDetailsDialogFragment(int passengerIndex, PassengersItem passenger) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }

        if (balanceDue > 0) {
            showBalanceDueWarningDialog();
            return;
        }

        boolean isDomesticFlow = true;
        boolean isInternational = SpiritBusinessHelper.isIntlToUSJourney(UtilityMethods.getAirportModel(this, tripDetailsData.designator.origin), UtilityMethods.getAirportModel(this, tripDetailsData.designator.destination));
        int tripStatus = 1;
        if (isInternational) {
            tripStatus = 2;
            isDomesticFlow = false;
        }

        Apptimize.setUserAttribute("active_trip_status", tripStatus);
        EditPassengerDetailsDialogFragment.getInstance(passenger, isDomesticFlow, passengerIndex, this).show(getSupportFragmentManager());
    }

    /**
     * Called back after a passenger edit so that the screen reloads the trip.
     */
    @Override
    public void refreshTripDetails() {
        getTripDetails();
    }

    /**
     * Sends one screen event built from the trip's analytics block and the counts held by the view
     * model. setAnalyticsValues must run first, because it computes those counts for the segment
     * page currently shown.
     */
    private void saveAnalytics() {
        if (tripDetailsData != null) {

            analyticsUtilities.populateValuesJourneyWise(mDataManager.getResponseJSONBooking(), true, tripDetailsData.journeyKey);

            viewModel.setAnalyticsValues(viewBinding.segmentViewPager.getCurrentItem());

            Properties properties = new Properties();
            properties.putValue("booking_source", tripDetailsData.analytics.bookingsource);
            properties.putValue("journey_checkin_ssrs", analyticsUtilities.getCheckinSSRs(tripDetailsData.analytics.pnrSsrCodes));
            properties.putValue("is_domestic", tripDetailsData.analytics.isDomestic);
            properties.putValue("journey_type", tripDetailsData.analytics.journeyType);
            properties.putValue("journey_segment_number", tripDetailsData.analytics.journeyNumber);
            properties.putValue("journey_number", tripDetailsData.analytics.journeyNumber);
            // Index 0 of each array is taken as the date and index 1 as the time.
            String[] departureDateTimeArray = analyticsUtilities.splitDateAndTime(tripDetailsData.designator.scheduledDepartureDateTimeUTC);
            String[] arrivalDateTimeArray = analyticsUtilities.splitDateAndTime(tripDetailsData.designator.scheduledArrivalDateTimeUTC);
            properties.putValue("journey_departure_date", departureDateTimeArray[0]);
            properties.putValue("journey_arrival_date", arrivalDateTimeArray[0]);
            properties.putValue("journey_departure_time", departureDateTimeArray[1]);
            properties.putValue("journey_arrival_time", arrivalDateTimeArray[1]);
            properties.putValue("pnr_loyalty_tier", tripDetailsData.analytics.pnrLoyaltyTier);
            properties.putValue("pnr_checkin_ssrs", tripDetailsData.analytics.pnrCheckinSsrs);
            properties.putValue("journey_connecting_count", tripDetailsData.analytics.journeyConnectingCount);
            properties.putValue("journey_thru_count", tripDetailsData.analytics.journeyThruCount);
            properties.putValue("pnr_fee_codes", tripDetailsData.analytics.pnrFeeCodes);
            properties.putValue("pnr_ssr_codes", tripDetailsData.analytics.pnrSsrCodes);
            properties.putValue("pnr_bundle_code", tripDetailsData.analytics.bundleSsr);
            properties.putValue("journey_origin", analyticsUtilities.stringToStringArray(tripDetailsData.designator.origin));
            properties.putValue("journey_destination", analyticsUtilities.stringToStringArray(tripDetailsData.designator.destination));
            properties.putValue("pnr_journey", tripDetailsData.analytics.pnrJourney);
            properties.putValue("pnr_journey_legs", tripDetailsData.analytics.pnrJourneyLegs);
            properties.putValue("pnr_journey_segments", tripDetailsData.analytics.pnrJourneySegments);
            properties.putValue("journey", tripDetailsData.analytics.pnrJourney);
            properties.putValue("journey_legs", tripDetailsData.analytics.pnrJourneyLegs);
            properties.putValue("journey_segments", tripDetailsData.analytics.pnrJourneySegments);
            properties.putValue("journey_carry_on_count", viewModel.journeyCarryOnCount);
            properties.putValue("journey_checked_bags_count", viewModel.journeyCheckedCount);
            properties.putValue("journey_pax_checked_bags_count", viewModel.journeyPaxCheckedCount);
            properties.putValue("journey_bike_count", viewModel.journeyBikeCount);
            properties.putValue("journey_pax_bike_count", viewModel.journeyPaxBikeCount);
            properties.putValue("journey_surf_count", viewModel.journeySurfCount);
            properties.putValue("journey_pax_surf_count", viewModel.journeyPaxSurfCount);
            properties.putValue("journey_pet_in_cabin_count", viewModel.journeyPetCabinCount);
            properties.putValue("journey_shortcut_boarding_count", viewModel.journeyShortcutBoardingCount);
            properties.putValue("journey_shortcut_security_count", viewModel.journeyShortcutSecurityCount);
            properties.putValue("journey_flight_flex_count", viewModel.journeyFlightFlexCount);

            properties.putValue("journey_seat_assignment_count", viewModel.journeySeatAssignmentCount);
            properties.putValue("journey_segments_pax_seat_assignment_count", viewModel.journeySegmentPaxSeatAssignmentCount);
            properties.putValue("journey_flight_duration", viewModel.journeyFlightDuration);
            properties.putValue("free_spirit_count", viewModel.freeSpiritCount);
            properties.putValue("known_traveler_count", viewModel.knownTravelerCount);
            properties.putValue("redress_count", viewModel.redressCount);
            // Null loyalty tier and inhibited SSR values are sent as empty strings.
            properties.putValue("pnr_loyalty_tier", tripDetailsData.analytics.loyaltyTier != null ? tripDetailsData.analytics.loyaltyTier : "");
            properties.putValue("journey_inhibited_cases", tripDetailsData.analytics.inhibitedSsrs != null ? tripDetailsData.analytics.inhibitedSsrs : "");
            properties.putValue("journey_restricted_ssrs", tripDetailsData.analytics.pnrRestrictedSsrs);
            properties.putValue("pax_adult_count", tripDetailsData.analytics.paxAdultCount);
            properties.putValue("pax_child_count", tripDetailsData.analytics.paxChildCount);
            properties.putValue("pax_infant_count", tripDetailsData.analytics.paxInfantCount);
            properties.putValue("pax_lapinfant_count", tripDetailsData.analytics.paxLapinfantCount);
            properties.putValue("pax_count", analyticsUtilities.getPaxCount(tripDetailsData));
            properties.putValue("pax_revenue_type", tripDetailsData.analytics.paxRevenueType);
            properties.putValue("pnr", tripDetailsData.recordLocator);
            properties.putValue("trip_flight_type", tripDetailsData.analytics.tripFlightType);
            properties.putValue("user_flow", "manage travel");
            Analytics.with(this).screen(getResources().getString(R.string.trip_details), properties);
        }
    }

    /**
     * Sends a "CTA Tapped" track event with the given label as "cta".
     */
    private void trackCtaAnalytics(String cta) {
        Properties properties = new Properties();
        properties.put("cta", cta);
        Analytics.with(this).track("CTA Tapped", properties);
    }

    // Copies the loyalty data of the trip details passengers onto the matching stored passengers.
    private void setupPassengerLoyaltyData() {
        List<Object> paxDetails = mDataManager.getPassengerListDetails();
        for (int i = 0; i < tripDetailsData.passengers.size(); i++) {
            for (int j = 0; j < paxDetails.size(); j++) {
                // Passengers are matched by passengerKey. Each match gets the trip's loyalty
                // object and a new Program whose level code is the passenger's loyalty tier.
                if (tripDetailsData.passengers.get(i).passengerKey.equals(((BasePassenger) paxDetails.get(j)).getPassengerKey())) {
                    ((BasePassenger) paxDetails.get(j)).loyalty = tripDetailsData.passengers.get(i).loyalty;
                    Program program = new Program();
                    program.levelCode = tripDetailsData.passengers.get(i).loyaltyTier;
                    ((BasePassenger) paxDetails.get(j)).program = program;
                }
            }
        }
    }


    /**
     * Shown instead of the passenger edit dialog whenever balanceDue is positive.
     */
    private void showBalanceDueWarningDialog() {
        FragmentManager fm = getSupportFragmentManager();
        BalanceDueDialogFragment balanceDueDialogFragment = new BalanceDueDialogFragment();
        balanceDueDialogFragment.show(fm, "fragment_balance_due");
    }

    /**
     * Apptimize : Get More Details
     *
     * @param view rootview
     */
    public void onMidCardMasterCardClick(View view) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }
        // The CTA label comes from the experiment string variable, with an empty default, so the
        // tracked label is empty when no variant value is set.
        String cta = ApptimizeVar.createString("title_bofa_account", "").value();
        Properties properties = new Properties();
        properties.put("cta", cta);
        Analytics.with(this).track("CTA Tapped", properties);
        new ExpandedMasterCardBottomSheet().show(getSupportFragmentManager(), "ExpandedMasterCardBottomSheet");
    }

    /**
     * App timize : Apply Now
     *
     * @param view rootview
     */
    public void onApplyNowMasterCardClick(View view) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(this, getResources().getString(R.string.offline_error_on_cta));
            return;
        }
        // The tracked url is the same link that is opened below. The expanded promo sheet is
        // closed before the browser opens.
        Properties properties = new Properties();
        properties.put("cta", "APPLY NOW");
        properties.put("url", "https://secure.bankofamerica.com/applynow/initialize-workflow.go?requesttype=C&campaignid=4049821&productoffercode=UX");
        Analytics.with(this).track("CTA Tapped", properties);
        onCloseFragmentByTag("ExpandedMasterCardBottomSheet");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://secure.bankofamerica.com/applynow/initialize-workflow.go?requesttype=C&campaignid=4049821&productoffercode=UX")));
    }

    /**
     * OnLoginInClick, start login flow
     *
     * @param view view
     */
    public void onLoginInOnMasterCardClick(View view) {
        // Closes the expanded promo sheet first. The return_to argument carries this activity's
        // tag to the login sheet.
        onCloseFragmentByTag("ExpandedMasterCardBottomSheet");
        LoginBottomSheet loginBottomSheet = new LoginBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("return_to", TAG);
        loginBottomSheet.setArguments(bundle);
        loginBottomSheet.show(getSupportFragmentManager(), "LoginBottomSheet");
    }

    /**
     * On Click on Expanded MC Dialog Fragment Closing
     *
     * @param view view
     */
    public void onCloseExpandedMCDialog(View view) {
        onCloseFragmentByTag("ExpandedMasterCardBottomSheet");
    }

    /**
     * @param fragmentIdentifier Close or Remove Fragment By There TAG
     */
    private void onCloseFragmentByTag(String fragmentIdentifier) {
        // Does nothing when no fragment has that tag. commit() schedules the removal rather than
        // performing it at once.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentIdentifier);
        if (fragment != null) {
            // remove the same
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    // Marks each known bundle code of the trip as applied.
    private void checkBundlesApplied() {
        // Only codes listed in allBundleCodes are marked, and an empty code is marked as not
        // applied. tripDetailsData must be loaded, because it is read without a null check.
        if (tripDetailsData.analytics != null && tripDetailsData.analytics.bundleSsr != null) {
            tripDetailsData.analytics.bundleSsr.forEach(bundle -> {
                if (Arrays.asList(AppConstants.allBundleCodes).contains(bundle))
                    mDataManager.setBundleApplied(!bundle.isEmpty(), bundle);
            });
        }
    }

    /**
     * Connectivity callback. Going offline dismisses any progress, shows the offline banner and
     * asks for cached data, which arrives through cachedTripDetailsData. Coming back online
     * restores the banner and refetches the trip.
     */
    @Override
    public void onChange(boolean isAvailable) {
        viewModel.isInternetConnected = isAvailable;
        if (!isAvailable) {
            dismissProgressDialog();
            setOfflineView(viewBinding.toolbar.errorOffline, true);
            viewModel.getCachedTripDetailsResponse(mDataManager.getmJourneyDetails().getPnr(), mDataManager.getmJourneyDetails().getJouneyKey());
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(new SpannableString(""), this, viewBinding.toolbar.errorOffline), viewBinding.toolbar.errorOffline, true, false);
            getTripDetails();
        }
    }
}
