/*
 * Renders a booked trip's details and routes the user's actions from that screen. Each resume
 * fetches trip details through the view model when online, or loads a cached copy when offline.
 * Both LiveData streams feed the same render steps, which fill the header, the segment and
 * passenger pagers, and the balance-due, check-in or boarding-pass, wifi, bag-swap and banner
 * cards. Card taps lead to check-in (only after sendACIA succeeds), the boarding pass screen, the
 * cart, the express cart, or a web page built from PNR and last name. Most state is shared through
 * the DataManager held by the view model, and the tripDetailsInfoEntity field must be set by an
 * observer before handlers that dereference it run.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplicationExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BagSwapping;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityTripDetailBinding;
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentTripDetailsUseCase;
import com.lanbelor.enterprise.guestmobileapp.network.services.tripdetails.TripDetailsExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.support.CheckInCardStatus;
import com.lanbelor.enterprise.guestmobileapp.support.HighCardholderStatus;
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaAnalytics;
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.boardingpass.BoardingPassActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.ExpandedMasterCardBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.PassengerSeatViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInFlowNavigationKt;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInPassengersDetailActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpgradeYourFlightViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.TripDetailFragmentPagerAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginBottomSheetListener;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.stations.CheckInFlowViewModel;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManagerExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.DateUtilsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.IternaryShareUtlitsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

import static com.lanbelor.enterprise.guestmobileapp.constants.UserFlowTypeKt.USER_FLOW_TYPE_CHECK_IN;
import static com.lanbelor.enterprise.guestmobileapp.constants.UserFlowTypeKt.CI_INITIATOR_TRIP_DETAILS;

/**
 * This activity will show the details related to trip.
 * <p>
 * It will contain two view pagers. One for the segment cards and other for the passengers card,
 * with a dots indicator for the current visible card.
 */
public class TripDetailsActivity extends BaseRestoreActivity implements TripDetailsListener, LoginBottomSheetListener, UpSellListener {

    /**
     * Intent extra key names. EXTRA_TIME_OUT_RESET is read and then removed in onResume, so the
     * booking is retrieved again only on the first resume after such a launch.
     */
    public static String TRIP_DETAILS_INFO_ARGUMENT = "trip_details_info";
    public static String SEGMENT_POSITION_ARGUMENT = "segment_position";
    public static String EXTRA_TIME_OUT_RESET = "extra_time_out_reset";

    private final String TAG = TripDetailsActivity.class.getSimpleName();
    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();
    private final IFeatureFlags featureFlags = SpiritMobileApplication.getInstance().getFeatureFlags();
    /**
     * Compared case-insensitively against the first segment's flight status in isFlightCancelled.
     */
    private static final String CANCELED = "Cancelled";
    SessionManagement sessionManagement;
    ActivityTripDetailBinding viewBinding;
    SwipeRefreshLayout pullToRefreshData;
    /**
     * Records which card layout is showing. setUpCheckinView and setUpBoardingPassView set it, and
     * checkInOrBoardingPassClickListener reads it to decide whether to fetch bundle upsell data
     * first. It is CHECK_IN before any trip data arrives.
     */
    ButtonType buttonType = ButtonType.CHECK_IN;
    AnalyticsUtilities analyticsUtilities;
    /**
     * Filled from DataManager in defineVariables. The live trip details observer fills it only
     * while it is still null, so an earlier list is kept across refreshes.
     */
    private List<String> passengers;
    private CheckInFlowViewModel checkInFlowViewModel;
    /**
     * Outstanding balance from the latest render, or 0 when there is none. It is passed to the
     * check-in bundle and to launchCheckIn.
     */
    private double balanceDue = 0;
    TripDetailsViewModel viewModel;
    PassengerSeatViewModel passengerSeatViewModel;
    private BoaBannerViewModel boaViewModel;
    UpgradeYourFlightViewModel upgradeYourFlightViewModel;
    /**
     * Recomputed on every onResume from the session's program level code.
     */
    private boolean isMasterCardHolder = false;
    /**
     * Set by setupHeaderLabels from the designator's arrival date. startCheckinFlow uses it to
     * build the date shown in check-in, so it stays null until header labels have run with data.
     */
    private String formattedUTCDate;
    /**
     * Latest entity from either the live or the cached observer. Several click handlers
     * dereference it without a null check, so they expect trip data to have arrived first.
     */
    TripDetailsInfoEntity tripDetailsInfoEntity;

    /**
     * Takes a View so it can act as a click handler. It delegates to onBackPressed, so toolbar
     * back and system back share the same navigation rules.
     */
    public void backButton(View view) {
        onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() reads in onResume (sender, timeout
        // reset, deeplink flags, review flag) see the newest extras rather than the launching
        // ones.
        setIntent(intent);
    }

    @Override
    protected boolean isAllowDefaultTransition() {
        // True only when override_transition is true and sender is "push". For example, a push
        // launch without override_transition gets no slide animation.
        return getIntent().getBooleanExtra("override_transition", false) &&
                "push".equals(getIntent().getStringExtra("sender"));
    }

    @Override
    public void onAppActivityCreate() {
        // initVariables must run first: it inflates the binding and builds the view models that
        // defineVariables and both observer setups dereference.
        if (isAllowDefaultTransition()) {
            overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        }
        initVariables();
        defineVariables();
        initObservers();
        initBOFAObservers();
    }

    private void initObservers() {
        // Errors dismiss the dialog shown by getTripDetails. A null exception message becomes "",
        // which showError turns into the generic error text.
        viewModel.getTripDetailsError().observe(this, error -> {
            dismissProgressDialog();
            String message = error.getException().getMessage()!=null? error.getException().getMessage():"";
            showError(message);
        });
        // Render pipeline for fresh server data. The entity is stored first because every display
        // helper reads the field, not the lambda argument.
        viewModel.getTripDetails().observe(this, tripDetailsInfoEntity -> {
            logger.d(TAG, "viewModel.getTripDetails() on changed called with result: " + tripDetailsInfoEntity.toString());
            this.tripDetailsInfoEntity = tripDetailsInfoEntity;
            TripDetailsActivityExtensionKt.createTravelGuardView(this);
            checkBalanceDue();
            setupHeaderLabels();
            setupSegmentCards();
            setUpCheckinOrBoardingPass();
            displayUpdateModifyTripCtas();
            displaySuccessCheckinMsg();
            displayWifiCard();
            displaySwapMyBagsCard();
            sharePnrDetails();
            // Banner visibility uses whatever BOA banner value is current when trip details
            // arrive. A null LiveData, a null value or isShow false all hide the container.
            boolean shouldShowMasterCard = boaViewModel.getBoaBannerLiveData() != null
                    && boaViewModel.getBoaBannerLiveData().getValue() != null
                    && boaViewModel.getBoaBannerLiveData().getValue().isShow();
            viewBinding.idMasterCardLayout.mastercardCardParent.setVisibility(shouldShowMasterCard ? View.VISIBLE : View.GONE);
            UtilityMethods.setDataManagerValues(viewModel.getCurrentDataManager());
            // Only fills the list if defineVariables found none, using DataManager's own passenger
            // list.
            if (this.passengers == null) {
                this.passengers = viewModel.getCurrentDataManager().getPassengerArrayList();
            }
            // Analytics, dialog dismissal, the check-in flag reset and the in-app review run on
            // live data only; the cached observer skips analytics and review.
            trackTripDetailsAnalytics(tripDetailsInfoEntity);
            dismissProgressDialog();
            setCheckInStatusFalse();
            launchInAppReview();
            // Origin and destination from the designator drive both the seat lookup and the
            // stations pair; the designator must be non-null here.
            passengerSeatViewModel.getOriginDestination(tripDetailsInfoEntity.designator.origin, tripDetailsInfoEntity.designator.destination);
            checkInFlowViewModel.getStationsPair(tripDetailsInfoEntity.designator.origin, tripDetailsInfoEntity.designator.destination);
        });
        // Offline path. It repeats the live render except for travel guard, the check-in success
        // message, PNR sharing, analytics, in-app review and the seat lookup. A null cache shows
        // the generic error, because showError treats "" as empty.
        viewModel.getCachedTripDetails().observe(this, tripDetailsInfoEntity -> {
            if (tripDetailsInfoEntity != null) {
                this.tripDetailsInfoEntity = tripDetailsInfoEntity;
                checkBalanceDue();
                setupHeaderLabels();
                setupSegmentCards();
                setUpCheckinOrBoardingPass();
                displayUpdateModifyTripCtas();
                displayWifiCard();
                dismissProgressDialog();
                setCheckInStatusFalse();
                displaySwapMyBagsCard();
                boolean shouldShowMasterCard = boaViewModel.getBoaBannerLiveData() != null
                        && boaViewModel.getBoaBannerLiveData().getValue() != null
                        && boaViewModel.getBoaBannerLiveData().getValue().isShow();
                viewBinding.idMasterCardLayout.mastercardCardParent.setVisibility(shouldShowMasterCard ? View.VISIBLE : View.GONE);
                checkInFlowViewModel.getStationsPair(tripDetailsInfoEntity.designator.origin, tripDetailsInfoEntity.designator.destination);
            } else {
                showError("");
            }
        });
        // Extension functions attach the upsell carousel and bundle upgrade observers. The seat
        // origin/destination observer has an empty body, but observing still keeps that LiveData
        // active while this activity is started.
        TripDetailsActivityExtensionKt.upsellCarouselModalUIState(this);
        TripDetailsActivityExtensionKt.observeBundleUpgrade(this);
        passengerSeatViewModel.getCheckInOriginDestinationStationsByUseCase().observe(this, data -> { });
    }

    private void sharePnrDetails() {
        // The share icon and the PNR text both open the itinerary share. The lambdas read the
        // field at tap time, so a later refresh's entity is the one that gets shared.
        if (tripDetailsInfoEntity != null) {
            viewBinding.ivPnrSharing.setOnClickListener(v ->
                    IternaryShareUtlitsKt.shareItineraryDetails(this, tripDetailsInfoEntity.getPnrSharingInfo()));
            viewBinding.pnr.setOnClickListener(pnr ->
                    IternaryShareUtlitsKt.shareItineraryDetails(this, tripDetailsInfoEntity.getPnrSharingInfo()));
        }
    }

    private void setCheckInStatusFalse() {
        // Clears the shared DataManager's check-in-in-progress flag every time trip details are
        // rendered.
        viewModel.getCurrentDataManager().setJourneyInCheckInState(false);
    }

    private boolean isFlightCancelled() {
        // Checks only the first segment, and matches "cancelled" in any letter case. A null
        // entity, empty segments, or a null flightInfo or status all give false.
        return tripDetailsInfoEntity != null
                && tripDetailsInfoEntity.segments != null
                && !tripDetailsInfoEntity.segments.isEmpty()
                && tripDetailsInfoEntity.segments.get(0).flightInfo != null && Objects.requireNonNull(tripDetailsInfoEntity.segments.get(0).flightInfo).flightStatus != null && Objects.requireNonNull(Objects.requireNonNull(tripDetailsInfoEntity.segments.get(0).flightInfo).flightStatus).equalsIgnoreCase(CANCELED);
    }

    private void displayUpdateModifyTripCtas() {
        viewBinding.updateModifyTripLayout.setVisibility(View.VISIBLE);
        viewBinding.updateTripLayout.title.setText(R.string.update_trip);
        // Before cutoff and when not cancelled, the subtitle depends on passenger type: NRSA, JC
        // or JF show bags only, NRSP shows seats and bags, and everyone else sees seats, bags and
        // options. Otherwise the subtitle is INVISIBLE, so it still takes up its space.
        if (!tripDetailsInfoEntity.isAfterCutOffCheckinTime() && !isFlightCancelled()) {
            int subtitle;
            if (viewModel.isNrsaPaxType() || viewModel.isJcPaxType() || viewModel.isJfPaxType()) {
                subtitle = R.string.bags_label;
            } else if (viewModel.isNrspPaxType()) {
                subtitle = R.string.seats_bags_label;
            } else {
                subtitle = R.string.seats_bags_and_options;
            }
            viewBinding.updateTripLayout.subtitle.setText(subtitle);
            viewBinding.updateTripLayout.subtitle.setVisibility(View.VISIBLE);
        } else {
            viewBinding.updateTripLayout.subtitle.setVisibility(View.INVISIBLE);
        }
        viewBinding.updateTripLayout.imageView.setImageResource(R.drawable.ic_vacation);

        viewBinding.modifyTripLayout.title.setText(R.string.modify_flight);
        viewBinding.modifyTripLayout.subtitle.setText(R.string.change_or_cancel);
        viewBinding.modifyTripLayout.imageView.setImageResource(R.drawable.ic_airplane_blue);

        // Listeners are reattached on every render. Both handlers read tripDetailsInfoEntity at
        // tap time.
        viewBinding.modifyTripLayout.layoutContainer.setOnClickListener(v -> modifyFlightOnClick());
        viewBinding.updateTripLayout.layoutContainer.setOnClickListener(v -> updateTripOnClick());
    }

    private void trackTripDetailsAnalytics(TripDetailsInfoEntity tripDetailsInfoEntity) {

        // Journey-specific analytics values come from the booking JSON, filtered by this journey's
        // key. The current segment page index then selects which segment's values are tracked.
        analyticsUtilities.populateValuesJourneyWise(
                viewModel.getCurrentDataManager().getResponseJSONBooking(),
                true,
                tripDetailsInfoEntity.getJourneyKey());
        viewModel.setAnalyticsValues(viewBinding.segmentViewPager.getCurrentItem());
        viewModel.trackTripDetailsAnalytics();
    }

    /**
     * @apiNote display the wifi card, which opens the wifi codes sheet
     */
    private void displayWifiCard() {
        // The card shows only when wifi details exist. The tag lookup stops repeated taps from
        // stacking a second bottom sheet while one is already attached.
        if (tripDetailsInfoEntity.getWifiDetails() != null) {
            viewBinding.wifiLayout.wifiCardParent.setVisibility(View.VISIBLE);
            viewBinding.wifiLayout.wifiCardParent.setOnClickListener(v -> {
                if (getSupportFragmentManager().findFragmentByTag("WifiCodesBottomSheet") == null) {

                    WifiCodesBottomSheet wifiCodesBottomSheet = WifiCodesBottomSheet.newInstance(
                            tripDetailsInfoEntity.getWifiDetails());
                    wifiCodesBottomSheet.show(getSupportFragmentManager(), "WifiCodesBottomSheet");
                }
            });
        } else {
            viewBinding.wifiLayout.wifiCardParent.setVisibility(View.GONE);
        }
    }

    /**
     * @apiNote display Bag Swap card
     */
    private void displaySwapMyBagsCard() {
        // Hidden when bag swapping is disabled or there is no UI config. When a config exists but
        // getBagSwapping returns null, visibility is left as an earlier render set it.
        if (!tripDetailsInfoEntity.getEnableBagSwapping() || tripDetailsInfoEntity.getUiConfig() == null) {
            viewBinding.swapMyBagsLayout.swapBagCardLayout.setVisibility(View.GONE);
            return;
        }
        if (tripDetailsInfoEntity.getUiConfig().getBagSwapping() != null) {
            // Showing the bag swap card hides the bundle upsell list. Tapping it takes the same
            // path as modify flight: offline check, cutoff check, then the web page.
            viewBinding.upgradeYourFlightLayout.rvBundleUpsell.setVisibility(View.GONE);

            BagSwapping bagSwapping = tripDetailsInfoEntity.getUiConfig().getBagSwapping();
            // The bundle name is inserted into the included_with_bundle format string.
            viewBinding.swapMyBagsLayout.topUpSellTitle.setText(String.format(getResources().getString(R.string.included_with_bundle), bagSwapping.getBundleName()));
            viewBinding.swapMyBagsLayout.tvBagsTitle.setText(bagSwapping.getTitle());
            viewBinding.swapMyBagsLayout.tvBagSubtitle.setText(bagSwapping.getSubTitle());
            viewBinding.swapMyBagsLayout.swapBagCardLayout.setVisibility(View.VISIBLE);
            viewBinding.swapMyBagsLayout.swapBagCardLayout.setOnClickListener(v -> modifyFlightOnClick());
        }
    }

    private void defineVariables() {
        // Marks this screen as the caller in the shared DataManager; populateDataManager sets the
        // same value again.
        viewModel.getCurrentDataManager().setGetCallingClass("TripDetailsActivity");
        sessionManagement = new SessionManagement(this);

        // Journey details are preferred when they carry a PNR; otherwise DataManager's own list is
        // used. If neither is available, passengers stays null until the live observer fills it.
        if (viewModel.getCurrentDataManager().getmJourneyDetails() != null && viewModel.getCurrentDataManager().getmJourneyDetails().getPnr() != null) {
            passengers = viewModel.getCurrentDataManager().getmJourneyDetails().getPassengerArrayList();
        } else if (viewModel.getCurrentDataManager().getPassengerArrayList() != null) {
            passengers = viewModel.getCurrentDataManager().getPassengerArrayList();
        }
        viewBinding.activityTripDetailToolbar.tvTitleToolbar.setVisibility(View.VISIBLE);
        viewBinding.activityTripDetailToolbar.tvTitleToolbar.setText(R.string.trip_details);
        viewBinding.activityTripDetailToolbar.tvDone.setVisibility(View.GONE);
        pullToRefreshData = viewBinding.pullToRefresh;
        // Pull-to-refresh reloads trip details without retrieving the booking again.
        pullToRefreshData.setOnRefreshListener(this::pullToRefresh);

        pullToRefreshData.setColorSchemeColors(
                getResources().getColor(R.color.quantum_yellow, null));
        pullToRefreshData.setProgressBackgroundColorSchemeColor(
                getResources().getColor(R.color.black, null));
        // Clears travel guard state before the first fetch. registerOnPageCallbacks then couples
        // the two pagers before any adapter is set.
        populateDataManager();
        registerOnPageCallbacks();
        // The PNR text is set only from journey details. Without a PNR the field keeps its layout
        // default, although setupHeaderLabels still makes it visible.
        if (viewModel.getCurrentDataManager().getmJourneyDetails() != null && viewModel.getCurrentDataManager().getmJourneyDetails().getPnr() != null) {
            viewBinding.pnr.setText(viewModel.getCurrentDataManager().getmJourneyDetails().getPnr());
        }
    }

    private void initBOFAObservers() {
        // Content and the click handler are bound only when the banner says to show. The NCB
        // variant swaps the card image. The container's visibility is decided in the trip details
        // observers, not here.
        boaViewModel.getBoaBannerLiveData().observe(this, it -> {
            if (it.isShow()) {
                viewBinding.idMasterCardLayout.setBoaBanner(it);
                viewBinding.idMasterCardLayout.mastercardCardParent.setOnClickListener(v -> onMidCardMasterCardClick());
                if (it.isNcb()) {
                    viewBinding.idMasterCardLayout.idCardImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.boa_travel_more_world_elite_card_ncb_blue));
                }
            }
        });
    }

    private void registerOnPageCallbacks() {
        // Keeps two pages on each side attached in both pagers, so neighbouring fragments are not
        // rebuilt while swiping.
        viewBinding.paxViewPager.setOffscreenPageLimit(2);
        viewBinding.segmentViewPager.setOffscreenPageLimit(2);

        // Each pager copies the other's scroll pixel offset, so segment cards and passenger cards
        // move together. scrollTo shifts the view's content by pixels; it does not change the
        // selected page.
        viewBinding.segmentViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled (int position, float positionOffset, int
        positionOffsetPixels){
            viewBinding.paxViewPager.scrollTo(positionOffsetPixels, 0);
        }
    });
        viewBinding.paxViewPager.registerOnPageChangeCallback(new

    ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled (int position, float positionOffset, int
        positionOffsetPixels){
            viewBinding.segmentViewPager.scrollTo(positionOffsetPixels, 0);
        }
    });
    }

    /**
     * @param updateTripDetails when true, the booking is retrieved again before the trip details
     * @apiNote get data from API
     */
    private void getTripDetails(final boolean updateTripDetails) {

        if (viewModel.getCurrentDataManager().getmJourneyDetails() != null) {
            // The dialog is shown only when journey details exist. It is dismissed by the trip
            // details observers or by the error branches.
            showProgressDialog();
            // Before the booking retrieval, a null last name or PNR throws from requireNonNull.
            // The catch then dismisses the dialog and shows the generic error. fetchTripDetails
            // runs only when the retrieval observer receives Success.
            if (updateTripDetails) {
                try {
                    String lastName = viewModel.getCurrentDataManager().getmJourneyDetails().getLastName();
                    String pnr = viewModel.getCurrentDataManager().getmJourneyDetails().getPnr();
                    Objects.requireNonNull(lastName);
                    Objects.requireNonNull(pnr);
                    viewModel.retrieveJsonObjectForLegacyTripSelection(pnr, lastName)
                            .observe(this, result -> {
                                if (result instanceof ObjResult.Success) {
                                    viewModel.fetchTripDetails();
                                } else if (result instanceof ObjResult.Error) {
                                    dismissProgressDialog();
                                    showError(null);
                                }
                            });
                } catch (Exception ignored) {
                    dismissProgressDialog();
                    showError(null);
                }

            } else {
                // The plain refresh path. Results reach the observers registered in initObservers.
                viewModel.fetchTripDetails();
            }
        }
    }

    private void checkBalanceDue() {
        // The listener is attached on every render, but clickBalanceDue acts only while the card
        // is visible. For example, an outstanding balance of 45.50 shows the card with the server
        // message and stores 45.50; 0 or a negative value hides the card and stores 0.
        viewBinding.balanceDueCard.balanceDueCard.setOnClickListener(v -> {
            clickBalanceDue();
        });
        if (tripDetailsInfoEntity != null && tripDetailsInfoEntity.getBalanceDue() != null && tripDetailsInfoEntity.getBalanceDue().getOutstandingBalance() > 0) {
            balanceDue = tripDetailsInfoEntity.getBalanceDue().getOutstandingBalance();
            viewBinding.balanceDueCard.balanceDueCard.setVisibility(View.VISIBLE);
            viewBinding.balanceDueCard.textBalanceDueError.setText(tripDetailsInfoEntity.getBalanceDue().getMessage());
        } else {
            balanceDue = 0;
            viewBinding.balanceDueCard.balanceDueCard.setVisibility(View.GONE);
        }
    }

    public void clickBalanceDue() {
        // The visibility guard keeps taps on a hidden card from tracking analytics or opening the
        // cart.
        if (viewBinding.balanceDueCard.balanceDueCard.getVisibility() == View.VISIBLE) {
            trackCtaAnalytics(getString(R.string.balance_due_uppercase));
            launchCartPayment();
        }
    }

    private void launchCartPayment() {
        Intent cartIntent = new Intent(this, CartActivity.class);
        // Tags the cart launch with sender "tripdetails".
        cartIntent.putExtra("sender", "tripdetails");
        startActivity(cartIntent);
    }

    private void setupHeaderLabels() {
        if (tripDetailsInfoEntity != null) {
            // The raw arrival date string is kept for the check-in flow; only the converted form
            // is shown in the date header.
            formattedUTCDate = tripDetailsInfoEntity.designator.flightArrivalDate;
            viewBinding.date.setText(DateUtilsKt.convertDateString(formattedUTCDate));
            viewBinding.confTv.setVisibility(View.VISIBLE);
            viewBinding.pnr.setVisibility(View.VISIBLE);
            viewBinding.ivPnrSharing.setVisibility(View.VISIBLE);
        }
    }

    private void getCheckInDetail(final boolean processBoardingPassPreviewOffline) {

        // Journey details must be non-null here. Without a journey key, only the dialog opened by
        // onBoardingCardClickHandler is dismissed.
        if (viewModel.getCurrentDataManager().getmJourneyDetails().getJourneyKey() != null) {
            dismissProgressDialog();
            // UtilityMethods.resetData runs before the boarding pass screen starts. PNR, last name
            // and the offline-preview flag travel as extras.
            UtilityMethods.resetData(this);
            Intent intent = new Intent(this, BoardingPassActivity.class);
            intent.putExtra("journeyKey", viewModel.getCurrentDataManager().getmJourneyDetails().getJourneyKey());
            intent.putExtra("recordLocator", viewModel.getCurrentDataManager().getmJourneyDetails().getPnr());
            intent.putExtra("lastName", viewModel.getCurrentDataManager().getmJourneyDetails().getLastName());
            intent.putExtra("sender", "tripdetails");
            intent.putExtra("preview_boarding_pass_offline", processBoardingPassPreviewOffline);
            startActivity(intent);

        } else {
            dismissProgressDialog();
        }
    }

    void initiateCheckInProcess() {
        // Sends analytics first, then records in the session that check-in began from trip
        // details. displaySuccessCheckinMsg later checks and resets that marker.
        checkInFlowViewModel.sendBeginCheckInAnalytics();
        sessionManagement.addCheckInFlowInitiated("tripDetails");
        startCheckinFlow();
    }

    private void setupSegmentCards() {
        // Adapters are rebuilt only when at least one segment exists. With no segments, the pagers
        // keep whatever adapters they had before.
        if (tripDetailsInfoEntity != null && tripDetailsInfoEntity.segments != null && !tripDetailsInfoEntity.segments.isEmpty()) {
            setupSegmentsAdapter();
            setupPassengersAdapter();
            setupPassengerLoyaltyData();
        }
    }

    private void setupSegmentsAdapter() {
        // A new adapter is built on every render, then the page is moved to the segment chosen by
        // getCurrentIndex from the intent.
        TripDetailFragmentPagerAdapter segmentAdapter = new TripDetailFragmentPagerAdapter(logger, this, tripDetailsInfoEntity);
        segmentAdapter.setSegmentsCount(tripDetailsInfoEntity.segments.size());
        viewBinding.segmentViewPager.setAdapter(segmentAdapter);
        segmentAdapter.notifyDataSetChanged();
        adjustVisibilityOfDotsIndicator();
        setUpViewPager(getCurrentIndex(getIntent()));
    }

    private void adjustVisibilityOfDotsIndicator() {
        // Dots are attached to the segment pager only when there is more than one segment; for a
        // single segment the tab layout is hidden.
        if (tripDetailsInfoEntity.segments.size() > 1) {
            new TabLayoutMediator(viewBinding.tabLayout, viewBinding.segmentViewPager, (tab, position) -> {
            }).attach();
        } else {
            viewBinding.tabLayout.setVisibility(View.GONE);
        }
    }

    private void setupPassengersAdapter() {
        // The callback lets a passenger card request a reload: it shows the dialog and refetches
        // trip details. It returns null to satisfy the Kotlin function type from Java.
        PaxDetailFragmentPagerAdapter paxAdapter =
                new PaxDetailFragmentPagerAdapter(this, tripDetailsInfoEntity, () -> {
                    showProgressDialog();
                    viewModel.fetchTripDetails();

                    return null;

                });
        paxAdapter.setSegmentsCount(tripDetailsInfoEntity.segments.size());
        viewBinding.paxViewPager.setAdapter(paxAdapter);
        paxAdapter.notifyDataSetChanged();
        // The same tab layout is also bound to the passenger pager.
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.paxViewPager, (tab, position) -> {
        }).attach();
    }

    void populateDataManager() {
        // Clears the travel guard purchased flag and its amount in the shared DataManager.
        viewModel.getCurrentDataManager().setGetCallingClass("TripDetailsActivity");
        viewModel.getCurrentDataManager().setTravelGuardPurchased(false);
        viewModel.getCurrentDataManager().setTravelGuardPolicyAmount("");
    }

    void initVariables() {
        // The binding must exist before any other step touches viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail);
        analyticsUtilities = AnalyticsUtilities.getInstance();
        TripDetailsAnalytics tripDetailsTracking =
                new TripDetailsAnalytics(SpiritMobileApplication.getInstance().getSegmentAnalyticsManager(), analyticsUtilities);

        // ViewModelProvider returns the same instance across configuration changes. The factory's
        // arguments are used only when the instance is first created.
        viewModel = new ViewModelProvider(this, new TripDetailsViewModel.Factory(
                SpiritMobileApplication.getInstance().getLogger(), SpiritMobileApplication.getInstance(),
                SpiritMobileApplication.getInstance().getTripDetailsRepository(),
                new SessionManagement(this), DataManager.getInstance(),
                tripDetailsTracking, SpiritMobileApplication.getInstance().getInAppReviewManager())
        ).get(TripDetailsViewModel.class);
      
        boaViewModel = new ViewModelProvider(
                this,
                new BoaBannerViewModel.Factory(
                        SpiritMobileApplication.getInstance().getLogger(),
                        SpiritMobileApplication.getInstance(),
                        SpiritMobileApplication.getInstance().getSpiritPrefHelper(),
                        new BoaAnalytics(
                                SpiritMobileApplication.getInstance().getLogger(),
                                SpiritMobileApplication.getInstance().getSegmentAnalyticsManager()
                        ),
                        SpiritMobileApplication.getInstance().getBoaContentRepository(),
                        new BoaContentTripDetailsUseCase(
                                SpiritMobileApplication.getInstance().getLogger(),
                                SpiritMobileApplication.getInstance().getSpiritPrefHelper(),
                                SpiritMobileApplication.getInstance().getBoaContentRepository(),
                                SpiritMobileApplication.getInstance().getFeatureFlags()
                        )
                )
        ).get(BoaBannerViewModel.class);

        // The seat view model is built through the helper below so onResume and launchCheckIn
        // share the same instance.
        passengerSeatViewModel = getPassengerSeatViewModel();

        // Only the presence of the extra matters; its value is not read.
        if (getIntent().hasExtra("show_toast_on_trip_detail_from_express_cart")) {
            showSuccessBarMessage(R.string.message_on_coming_back_on_trip_detail_from_express_cart);
        }

        upgradeYourFlightViewModel = new ViewModelProvider(this,
                new UpgradeYourFlightViewModel.Factory(
                        SpiritMobileApplication.getInstance().getLogger(),
                        SpiritMobileApplicationExtensionKt.myTripCmsRepoProvider(SpiritMobileApplication.getInstance()),
                        SpiritMobileApplicationExtensionKt.upsellAvailabilityRepoProvider(SpiritMobileApplication.getInstance()),
                        SpiritMobileApplication.getInstance().getBundleRepository(),
                        SpiritMobileApplication.getInstance().getSpiritPrefHelper(),
                        DataManager.getInstance(),
                        SpiritMobileApplicationExtensionKt.provideBundleUpsellUseCase(SpiritMobileApplication.getInstance()))
        ).get(UpgradeYourFlightViewModel.class);
        // The stations view model comes from an extension function; it supplies the station pairs
        // and the international-journey flag used by launchCheckIn.
        checkInFlowViewModel = TripDetailsActivityExtKt.provideStationsViewModel(this);
    }

    private PassengerSeatViewModel getPassengerSeatViewModel() {
        return new ViewModelProvider(this, new PassengerSeatViewModel.Factory(
                logger, SpiritMobileApplication.getInstance(),
                SpiritMobileApplication.getInstance().getPassengerSeatRepository())
        ).get(PassengerSeatViewModel.class);
    }

    private void setUpViewPager(int index) {

        // Acts only when journey details hold at least one segment entry. The selected page moves
        // only for push launches, and with smooth scrolling.
        if (viewModel.getCurrentDataManager() != null && viewModel.getCurrentDataManager().getmJourneyDetails() != null && viewModel.getCurrentDataManager().getmJourneyDetails().getSegmentArray() != null && viewModel.getCurrentDataManager().getmJourneyDetails().getSegmentArray().size() > 0) {
            if ("push".equals(getIntent().getStringExtra("sender"))) {
                viewBinding.segmentViewPager.setCurrentItem(index, true);
            }
            viewBinding.segmentViewPager.setClipToPadding(false);
            viewBinding.segmentViewPager.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * For push launches, matches the intent's flightNumber against identifier.identifier in each
     * segment JSON, ignoring case. For example, with segments [A, B] where B's identifier equals
     * flightNumber, the result is 1. No match, or a non-push sender, gives 0. Segments that fail
     * to parse are logged and skipped.
     */
    private int getCurrentIndex(Intent intent) {
        int index = 0;
        if ("push".equals(getIntent().getStringExtra("sender"))) {
            String flightNo = intent.getStringExtra("flightNumber");
            for (int i = 0; i < viewModel.getCurrentDataManager().getmJourneyDetails().getSegmentArray().size(); i++) {
                String flightInfo = viewModel.getCurrentDataManager().getmJourneyDetails().getSegmentArray().get(i);
                try {
                    JSONObject segment = new JSONObject(flightInfo);
                    JSONObject identifier = segment.optJSONObject("identifier");
                    if (identifier.optString("identifier").equalsIgnoreCase(flightNo)) {
                        index = i;
                        break;
                    }
                } catch (JSONException e) {
                    logger.e(TAG, e, "Error parsing JSON");
                }
            }
        }
        return index;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sets the shared screen-event user flow to 1 on every resume.
        viewModel.getCurrentDataManager().setUserFlowForScreenEvent(1);

        // Seat selections and the seat delta list are cleared on each resume, so the check-in flow
        // starts from empty seat state.
        passengerSeatViewModel.clearPassengerSeatTable();

        viewModel.getCurrentDataManager().resetDeltaSeatList();
        // One-shot deeplink messages are shown before any data loads.
        if (getIntent() != null && getIntent().getExtras() != null) {
            deeplinkErrorMsg(getIntent().getExtras());
        }

        viewModel.setInternetConnected(sessionManagement.getConnected());

        if (viewModel.isInternetConnected()) {
            // The offline banner is switched back only when it currently shows the
            // connection-issue text.
            if (viewBinding.activityTripDetailToolbar.errorOffline.offlineError.getText().toString().equalsIgnoreCase(getString(R.string.connection_issue))) {
                setOnlineView(SpannableStringExtensionKt.getOfflineText(this, viewBinding.activityTripDetailToolbar.errorOffline),
                        viewBinding.activityTripDetailToolbar.errorOffline, true, false);
            }

            boolean shouldUpdateData = false;
            Bundle mBundle = getIntent().getExtras();
            // The timeout reset takes precedence and is removed after use, so only this resume
            // retrieves the booking. updateMyTripsData is not removed, so it causes retrieval on
            // every resume while it is set.
            if (mBundle != null && mBundle.getBoolean(EXTRA_TIME_OUT_RESET, false)) {
                shouldUpdateData = mBundle.getBoolean(EXTRA_TIME_OUT_RESET, false);
                getIntent().removeExtra(EXTRA_TIME_OUT_RESET);
            } else if (mBundle != null && mBundle.getBoolean("updateMyTripsData", false)) {
                shouldUpdateData = mBundle.getBoolean("updateMyTripsData", false);
            }
            getTripDetails(shouldUpdateData);
        } else {
            setOfflineView(viewBinding.activityTripDetailToolbar.errorOffline, true);
            // Offline: shows the offline banner and renders from cache through
            // getCachedTripDetails.
            viewModel.retrieveCachedTripDetails();
        }

        // A logged-in user whose program level code contains "H" is Holder, any other logged-in
        // user is NoCard, and a logged-out user is Guest even when the code contains "H".
        isMasterCardHolder = sessionManagement.getKeyProgramLevelCode().contains("H");

        HighCardholderStatus status = HighCardholderStatus.Guest;
        if (sessionManagement.isLoggedIn() && isMasterCardHolder) {
            status = HighCardholderStatus.Holder;
        } else if (sessionManagement.isLoggedIn()) {
            status = HighCardholderStatus.NoCard;
        }
        featureFlags.setHighCardHolderStatus(status);
    }

    @Override
    public void onBackPressed() {
        // Push launches, or kickedOutToWallet set to true, go to the landing screen's trips.
        // Otherwise updateMyTripsData returns RESULT_OK with the current intent to the caller.
        // Every other case, including no extras, also goes to landing. Each path finishes this
        // activity.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if ("push".equals(getIntent().getStringExtra("sender")) || getIntent().getExtras().containsKey("kickedOutToWallet") && getIntent().getExtras().getBoolean("kickedOutToWallet", false)) {
                startActivity(createLandingIntent());
                finish();
            } else if (getIntent().getBooleanExtra("updateMyTripsData", false)) {
                setResult(RESULT_OK, getIntent());
                finish();
            } else {
                startActivity(createLandingIntent());
                finish();
            }
        } else {
            startActivity(createLandingIntent());
            finish();
        }
    }

    @Override
    public void showError(String errorString) {
        // A null or empty message falls back to the generic error text.
        if (errorString != null && !errorString.isEmpty()) {
            SpiritSnackbar.create(this, errorString, R.drawable.failure).show();
        } else {
            SpiritSnackbar.create(this, getResources().getString(R.string.generic_error_msg), R.drawable.failure).show();
        }
    }

    @Override
    public void startNextActivity(Intent intent) {
        startActivity(intent);
    }

    private void deeplinkErrorMsg(Bundle extras) {
        // Only the first matching flag is shown per resume, and its extra is removed so it appears
        // once. For example, with both deeplink_invalid_pnr and commitOnly true, the first resume
        // shows the invalid-PNR message and the next resume shows the reservation-updated message.
        if (extras.getBoolean("deeplink_invalid_pnr", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_canceled_trip_error_msg), R.drawable.failure).show();
            getIntent().removeExtra("deeplink_invalid_pnr");
        } else if (extras.getBoolean("deeplink_boarding_pass_available", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_boarding_pass_available_msg), R.drawable.success).show();
            getIntent().removeExtra("deeplink_boarding_pass_available");
        } else if (extras.getBoolean("deeplink_outside_24_hours", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_not_eligible_checkin_msg), R.drawable.failure).show();
            getIntent().removeExtra("deeplink_outside_24_hours");
        } else if (extras.getBoolean("deeplink_checkin_window_closed", false)) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_not_checkin_window_closed_msg), R.drawable.failure).show();
            getIntent().removeExtra("deeplink_checkin_window_closed");
        } else if (extras.getBoolean("commitOnly", false)) {
            SpiritSnackbar.create(this, getString(R.string.your_reservation_has_been_updated), R.drawable.success).show();
            getIntent().removeExtra("commitOnly");
        }
    }

    /**
     * @apiNote checking for checkin time window
     */
    private void setUpCheckinOrBoardingPass() {
        // Boarding pass availability takes precedence. Otherwise: after cutoff, the card is hidden
        // and the unavailable label shown; before the window, the card is hidden; within the
        // window, check-in is shown with the remaining time. If none of these apply, the card is
        // left as it was.
        if (tripDetailsInfoEntity != null) {
            if (tripDetailsInfoEntity.isBoardingPassesAvailable()) {
                setUpBoardingPassView();
                showInhibitedBoardingPassErrorLabel();
            } else {
                // Minutes come from the segment chosen by getCurrentIndex, so a push launch uses
                // the notified flight's departure time.
                int remainingCheckinAvailableMinutes = getRemainingCheckinAvailableMinutes();
                if (!tripDetailsInfoEntity.isBoardingPassesAvailable() && tripDetailsInfoEntity.isAfterCutOffCheckinTime()) {
                    featureFlags.setCheckInCardStatus(CheckInCardStatus.OFF);
                    viewBinding.checkInCard.checkInCardView.setVisibility(View.GONE);
                    viewBinding.checkinWindowUnavailableLabel.setVisibility(View.VISIBLE);
                } else if (tripDetailsInfoEntity.isBeforeCheckinTimeWindow()) {
                    featureFlags.setCheckInCardStatus(CheckInCardStatus.OFF);
                    viewBinding.checkInCard.checkInCardView.setVisibility(View.GONE);
                } else if (!tripDetailsInfoEntity.isBoardingPassesAvailable() && tripDetailsInfoEntity.isWithinCheckinTimeWindow()) {
                    setUpCheckinView();
                    sessionManagement.setCheckInRemainingTimeInMinutes(remainingCheckinAvailableMinutes);
                    viewBinding.checkInCard.textRemainingTime.setText(tripDetailsInfoEntity.getCheckinTimeRemainingMessage());
                }
            }
        }
    }

    private int getRemainingCheckinAvailableMinutes() {
        // Combines the selected segment's UTC departure time with the journey's cutoff and opening
        // offsets; journey details must be non-null.
        return SpiritBusinessHelper.getRemainingCheckinAvailableMinutes(tripDetailsInfoEntity.segments.get(getCurrentIndex(getIntent())).schedule.getScheduledDepartureDateTimeUTC(), viewModel.getCurrentDataManager().getmJourneyDetails().getMinutesBeforeCheckinCutoff(), viewModel.getCurrentDataManager().getmJourneyDetails().getMinutesBeforeCheckinOpens());
    }

    /**
     * @apiNote when boarding pass is unavailable, showing checkin View
     */
    void setUpCheckinView() {
        // Turns the global check-in card flag ON. Making textRemainingTime visible is what
        // checkInOrBoardingPassClickHandler uses to tell check-in apart from boarding pass.
        featureFlags.setCheckInCardStatus(CheckInCardStatus.ON);
        viewBinding.checkInCard.checkInCardView.setVisibility(View.VISIBLE);
        viewBinding.checkInCard.checkinLayout.setVisibility(View.VISIBLE);
        viewBinding.checkInCard.textRemainingTime.setVisibility(View.VISIBLE);
        viewBinding.checkInCard.boardingLayout.setVisibility(View.GONE);
        buttonType = ButtonType.CHECK_IN;
    }

    /**
     * @apiNote when boarding pass is available, showing boardingPass View
     */
    void setUpBoardingPassView() {
        // The mirror of setUpCheckinView: the remaining-time text is hidden, so the click handler
        // takes the boarding pass branch.
        featureFlags.setCheckInCardStatus(CheckInCardStatus.ON);
        viewBinding.checkInCard.checkInCardView.setVisibility(View.VISIBLE);
        viewBinding.checkInCard.checkinLayout.setVisibility(View.GONE);
        viewBinding.checkInCard.textRemainingTime.setVisibility(View.GONE);
        viewBinding.checkInCard.boardingLayout.setVisibility(View.VISIBLE);
        buttonType = ButtonType.BOARDING_PASS;
    }

    public void checkInOrBoardingPassClickListener(View view) {
        // Resets the upsell-modal-shown flag before each tap. Check-in without express check-in
        // first resets bundle-upgraded and fetches upsell availability; that result is observed
        // elsewhere rather than handled here. Boarding pass taps and express check-in go straight
        // to the handler.
        DataManagerExtensionKt.setCIUpsellModalShown(upgradeYourFlightViewModel.getDataManager(), false);
        if (buttonType == ButtonType.CHECK_IN && !viewModel.isExpressCheckinEnabled()) {
            SpiritMobileApplication.getInstance().getSpiritPrefHelper().setBundleUpgraded(false);
            upgradeYourFlightViewModel.fetchBundleUpsellAvailabilityData();
        } else {
            checkInOrBoardingPassClickHandler();
        }
    }

    /**
     * @apiNote implementing the clicks on checkin and OnBoarding layouts
     */
    public void checkInOrBoardingPassClickHandler() {
        // The branch is chosen by the remaining-time text's visibility, not by buttonType. Both
        // branches need a connection check because offline check-in is refused.
        if (viewBinding.checkInCard.textRemainingTime.getVisibility() == View.VISIBLE) {
            if (!viewModel.getSessionManagement().getConnected()) {
                SpiritSnackbar.create(this, getString(R.string.offline_error_on_cta), R.drawable.failure).show();
            } else {
                initiateCheckInProcess();
            }
        } else {
            // Offline boarding pass: calls the repository's suspend lookup through a hand-built
            // Continuation to see whether a stored pass exists for this PNR and journey key. If it
            // does, the pass opens in offline preview mode.
            if (!viewModel.getSessionManagement().getConnected()) {
                try {
                    String journeyKey = viewModel.getCurrentDataManager().getmJourneyDetails().getJourneyKey();
                    String pnr = viewModel.getCurrentDataManager().getmJourneyDetails().getPnr();
                    // A null journey key or PNR throws here and lands in the catch below, which
                    // shows the offline error.
                    Objects.requireNonNull(journeyKey);
                    Objects.requireNonNull(pnr);
                    SpiritMobileApplication
                            .getInstance()
                            .getBoardingPassRepository()
                            .findBoardingPass(pnr, journeyKey, new Continuation<Boolean>() {
                                @Override
                                public CoroutineContext getContext() {
                                    // Runs the resumption on the main dispatcher; runOnUiThread
                                    // below also keeps the snackbar and navigation on the main
                                    // thread.
                                    return Dispatchers.getMain();
                                }

                                @Override
                                public void resumeWith(Object result) {
                                    logger.d(TAG, "resumeWith() called");
                                    runOnUiThread(() -> {
                                        boolean boardingPassAvailable = (boolean) result;
                                        if (boardingPassAvailable) {
                                            onBoardingCardClickHandler(true);
                                        } else {
                                            SpiritSnackbar.create(TripDetailsActivity.this, getString(R.string.offline_error_on_cta), R.drawable.failure).show();
                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                    SpiritSnackbar.create(TripDetailsActivity.this, getString(R.string.offline_error_on_cta), R.drawable.failure).show();
                }


            } else {
                // Online: opens the boarding pass screen normally, without offline preview.
                onBoardingCardClickHandler(false);
            }
        }
    }

    private void onBoardingCardClickHandler(boolean processBoardingPassOffline) {
        // The dialog shown here is dismissed in both branches of getCheckInDetail.
        showProgressDialog();
        getCheckInDetail(processBoardingPassOffline);
    }

    private void startCheckinFlow() {
        // The PNR is overwritten with the entity's record locator only when journey details
        // already hold a PNR.
        if (viewModel.getCurrentDataManager().getmJourneyDetails() != null && viewModel.getCurrentDataManager().getmJourneyDetails().getPnr() != null) {
            viewModel.getCurrentDataManager().getmJourneyDetails().setPnr(tripDetailsInfoEntity.getRecordLocator());
        }

        // Builds the check-in display date from the entity and the arrival date kept by
        // setupHeaderLabels.
        String dateToShowOnCheckInFlow = TripDetailsExtensionKt.getDateToShowOnCheckInFlow(tripDetailsInfoEntity, formattedUTCDate);

        // Applied bundles are recorded in DataManager before the check-in flow starts.
        checkBundlesApplied();


        viewModel.getCurrentDataManager().setUserFlow(USER_FLOW_TYPE_CHECK_IN);
        viewModel.getCurrentDataManager().setUserFlowInitiator(CI_INITIATOR_TRIP_DETAILS);
        Intent intentReviewPassenger = new Intent(this, CheckInPassengersDetailActivity.class);
        // The bundle carries the journey, route and balance. originDestination joins codes with "
        // - "; for example, origin FLL and destination LAS give "FLL - LAS".
        Bundle bundle = new Bundle();
        bundle.putString("journeyKey", tripDetailsInfoEntity.getJourneyKey());
        bundle.putString("origin", tripDetailsInfoEntity.designator.origin);
        bundle.putString("destination", tripDetailsInfoEntity.designator.destination);
        bundle.putBoolean("checkInAllowed", true);
        bundle.putString("sender", "checkin");
        bundle.putString("originDestination", tripDetailsInfoEntity.designator.origin + " - " + tripDetailsInfoEntity.designator.destination);
        bundle.putString("formattedUTCDate", UtilityMethods.getSafeString(dateToShowOnCheckInFlow));
        bundle.putDouble("outstandingBalance", balanceDue);
        bundle.putString("pnr", tripDetailsInfoEntity.getRecordLocator());

        try {
            // A null journey key throws before sendACIA runs, and the catch shows the generic
            // error. On Success, the stored intent goes to proceedToCheckIn; on Error, the generic
            // message is shown instead.
            Objects.requireNonNull(viewModel.getCurrentDataManager().getmJourneyDetails().getJourneyKey());
            intentReviewPassenger.putExtras(bundle);
            viewModel.updateReviewPassengerIntent(intentReviewPassenger);
            showProgressDialog();
            viewModel.sendACIA(viewModel.getCurrentDataManager().getmJourneyDetails().getJourneyKey())
                    .observe(this, result -> {
                        logger.d(TAG, "viewModel.sendACIA().onChanged called with result: " + result);

                        if (result instanceof ObjResult.Error) {
                            dismissProgressDialog();
                            showSnackBarMessage(R.string.generic_error_msg);
                        } else if (result instanceof ObjResult.Success) {
                            dismissProgressDialog();
                            TripDetailsActivityExtensionKt.proceedToCheckIn(this, intentReviewPassenger);
                        }
                    });
        } catch (Exception e) {
            showSnackBarMessage(R.string.generic_error_msg);
        }
    }

    void launchCheckInNavigation(Intent intentReviewPassenger) {
        // Passes the shared DataManager, config, balance, trip entity, the prepared intent, the
        // international flag and the upsell-modal flag. The callback clears the seat table and
        // returns null for the Kotlin function type.
        CheckInFlowNavigationKt.launchCheckIn(
                this,
                DataManager.getInstance(), null,
                SpiritMobileApplication.getInstance().getConfigRepo(),
                balanceDue, null,
                tripDetailsInfoEntity,
                intentReviewPassenger,
                checkInFlowViewModel.isInternationalJourney(),
                DataManagerExtensionKt.isCIUpsellModalShown(viewModel.getCurrentDataManager()),
                () -> {
                    passengerSeatViewModel.clearPassengerSeatTable();
                    return null;
                });

    }

    private void displaySuccessCheckinMsg() {
        // The snackbar appears only when check-in started from this screen and the trip now
        // reports success with boarding passes. The marker is then reset, so it shows once, and
        // waiverAccepted is cleared.
        if (tripDetailsInfoEntity != null && sessionManagement.ifCheckInFlowInitiated("tripDetails") && tripDetailsInfoEntity.isCheckinSuccess() && tripDetailsInfoEntity.isBoardingPassesAvailable()) {
            SpiritSnackbar.create(this, getString(R.string.deeplink_boarding_pass_available_msg), R.drawable.success).show();
            if (viewModel.getCurrentDataManager().waiverAccepted) {
                viewModel.getCurrentDataManager().waiverAccepted = false;
            }
            sessionManagement.resetCheckInFlowInitiated();
        }
    }

    /**
     * @apiNote trip details screen click listener for update trip cta
     */
    public void updateTripOnClick() {
        // After cutoff, non-revenue users go to the web page and others are warned. Before cutoff
        // with express check-in, the same split applies with the multiple-bundle message.
        // Otherwise, a cancelled flight is warned and anything else opens the express cart. CTA
        // analytics are tracked on every path.
        if (tripDetailsInfoEntity.isAfterCutOffCheckinTime()) {
            if (viewModel.isNonRevenue()) {
                redirectToWeb();
            } else {
                SpiritSnackbar.create(this, getString(R.string.check_in_window_passed_warning_message), R.drawable.warning_amber).show();
            }
        } else {
            if (viewModel.isExpressCheckinEnabled()) {
                if (viewModel.isNonRevenue()) {
                    redirectToWeb();
                } else {
                    SpiritSnackbar.create(this, getString(R.string.multiple_bundle_error), R.drawable.warning_amber).show();
                }
            } else {
                if(isFlightCancelled()){
                    SpiritSnackbar.create(this, getString(R.string.multiple_bundle_error), R.drawable.warning_amber).show();
                }
                else{
                    SpiritMobileApplication.getInstance().getSpiritPrefHelper().setBundleUpgraded(false);
                Intent intent = new Intent(this, ExpressCartActivity.class);
                intent.putExtra("SCREEN_SENDER", ExpressCartViewModel.ExpressCartScreen.None);
                intent.putExtra("sender", "tripdetails");
                startActivity(intent);
                }
            }
        }
        trackCtaAnalytics("CTA Tapped");
    }

    /**
     * @apiNote on click listener method for modify flight
     */
    private void modifyFlightOnClick() {
        // Checks run in order: offline, then cutoff, then the web page. For example, online after
        // cutoff shows the warning and never opens the browser.
        if (!sessionManagement.getConnected()) {
            SpiritSnackbar.create(this, getString(R.string.offline_error_on_cta), R.drawable.failure).show();
        } else if (tripDetailsInfoEntity.isAfterCutOffCheckinTime()){
            SpiritSnackbar.create(this, getString(R.string.check_in_window_passed_warning_message), R.drawable.warning_amber).show();
        } else {
            redirectToWeb();
        }
        trackCtaAnalytics("CTA Tapped");
    }

    private void redirectToWeb() {
        // Journey details must be non-null. A missing PNR or last name only logs a warning, with
        // no message to the user.
        String pnr = viewModel.getCurrentDataManager().getmJourneyDetails().getPnr();
        String paxLastName = viewModel.getCurrentDataManager().getmJourneyDetails().getLastName();
        if (pnr != null && paxLastName != null) {
            // The environment provider builds the cancel-reservation URL, which is opened with
            // ACTION_VIEW.
            Uri uri = Uri.parse(SpiritMobileApplication.getInstance().getEnvironmentProvider().getCancelReservationUrl(pnr, paxLastName).toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            SpiritMobileApplication.getInstance().getLogger().w(TAG, "pnr or paxLastName is null when attempting to cancel Reservation.");
        }
    }

    /**
     * @apiNote pull to refresh the current view.
     */
    private void pullToRefresh() {
        // Offline, the spinner stops at once and nothing reloads. Online, the offline banner is
        // hidden and trip details reload without booking retrieval; the spinner is cleared right
        // after the fetch starts, while any progress dialog stays until an observer dismisses it.
        if (!viewModel.getSessionManagement().getConnected()) {
            pullToRefreshData.setRefreshing(false);
        } else {
            View v = viewBinding.activityTripDetailToolbar.errorOffline.getRoot();
            if (v.getVisibility() == View.VISIBLE) {
                v.setVisibility(View.GONE);
            }
            getTripDetails(false);
            if (pullToRefreshData.isRefreshing()) {
                pullToRefreshData.setRefreshing(false);
            }
        }
    }

    private void showInhibitedBoardingPassErrorLabel() {
        // Shown only for trips with more than one passenger, available boarding passes, and at
        // least one passenger with an inhibited pass. This method does not hide the label again.
        if (SpiritBusinessHelper.isPassengerWithInhibitedBoardingPass(tripDetailsInfoEntity.getPassengers())
                && tripDetailsInfoEntity.getPassengers().size() > 1 && tripDetailsInfoEntity.isBoardingPassesAvailable()) {
            viewBinding.checkInCard.boardingPassInhibitedErrorLabel.setVisibility(View.VISIBLE);
        }
    }

    private void trackCtaAnalytics(String cta) {
        // Every call sends the event name "CTA Tapped". The cta argument becomes the property; the
        // update and modify handlers also pass "CTA Tapped" as that value.
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("CTA Tapped",
                AnalyticsUtilities.getTrackCtaAnalytics(cta));
    }

    private void setupPassengerLoyaltyData() {
        // Entries of passengerListDetails are cast to BasePassenger. Each trip passenger is
        // matched by passenger key, and each match gets the trip's loyalty data plus a Program
        // holding the loyalty tier as its level code.
        List<Object> passengerListDetails =
                viewModel.getCurrentDataManager().getPassengerListDetails();

        for (int i = 0; i < tripDetailsInfoEntity.getPassengers().size(); i++) {
            for (int j = 0; j < passengerListDetails.size(); j++) {
                if (tripDetailsInfoEntity.getPassengers().get(i).getPassengerKey().equals(((BasePassenger) passengerListDetails.get(j)).getPassengerKey())) {
                    ((BasePassenger) passengerListDetails.get(j)).loyalty =
                            tripDetailsInfoEntity.getPassengers().get(i).getLoyalty().toBasePassengerLoyalty();

                    Program program = new Program();
                    program.levelCode = tripDetailsInfoEntity.getPassengers().get(i).loyaltyTier;
                    ((BasePassenger) passengerListDetails.get(j)).program = program;
                }
            }
        }
    }

    public void onMidCardMasterCardClick() {
        // An offline tap only shows the error; online, the tap is tracked and the expanded card
        // sheet opens.
        if (!viewModel.getSessionManagement().getConnected()) {
            SpiritSnackbar.create(this, getString(R.string.offline_error_on_cta),
                    R.drawable.failure).show();
        } else {
            boaViewModel.getBoaAnalytics().trackCta("Trip Details");
            ExpandedMasterCardBottomSheet.Companion.newInstance("Trip Details").show(getSupportFragmentManager(), "ExpandedMasterCardBottomSheet");
        }
    }

    public void onLoginInOnMasterCardClick(View view) {
        // The return_to argument names this screen; login results come back through
        // onLoginSuccessful.
        LoginBottomSheet loginBottomSheet = new LoginBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("return_to", "TripDetailsActivity");
        loginBottomSheet.setArguments(bundle);
        loginBottomSheet.show(getSupportFragmentManager(), "LoginBottomSheet");
        viewModel.setLoginLocationForAnalytics();
    }

    public void onCloseExpandedMCDialog(View view) {
        onCloseFragmentByTag("ExpandedMasterCardBottomSheet");
    }

    private void onCloseFragmentByTag(String tag) {
        // Removes the fragment only if one with that tag is attached.
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
        if (f != null)
            getSupportFragmentManager().beginTransaction().remove(f).commit();
    }

    private void checkBundlesApplied(){
      // For each bundle SSR code that appears in AppConstants.allBundleCodes, marks that bundle as
      // applied in DataManager. An empty code that is in the list is passed with false.
      if(tripDetailsInfoEntity.getAnalytics() == null || tripDetailsInfoEntity.getAnalytics().getBundleSsr() == null) {
            return;
        }
       tripDetailsInfoEntity.getAnalytics().getBundleSsr().forEach(bundleCode -> {
            if (Arrays.asList(AppConstants.allBundleCodes).contains(bundleCode)) {
                viewModel.getCurrentDataManager().setBundleApplied(!bundleCode.isEmpty(), bundleCode);
            }
        });
    }

    @Override
    public void onChange(boolean isConnected) {
        viewModel.setInternetConnected(isConnected);
        if (!isConnected) {
            dismissProgressDialog();
            setOfflineView(viewBinding.activityTripDetailToolbar.errorOffline, true);
            viewModel.retrieveCachedTripDetails();
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(this, viewBinding.activityTripDetailToolbar.errorOffline),
                    viewBinding.activityTripDetailToolbar.errorOffline, true, false);
            getTripDetails(false);
        }
    }

    private Intent createLandingIntent() {
        // CLEAR_TOP removes activities above an existing landing screen, and launchmytrips asks it
        // to open trips.
        Intent intentLanding = new Intent(TripDetailsActivity.this, LandingActivity.class);
        intentLanding.putExtra("launchmytrips", true);
        intentLanding.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intentLanding;
    }

    @Override
    public void onLoginSuccessful(boolean isPasswordUpdate) {
        // Calls onResume directly, so the logged-in state reloads data and recomputes card-holder
        // status.
        onResume();

        if (isPasswordUpdate) {
            showSuccessBarMessage(R.string.your_password_updated);
        }
    }


    @Override
    protected void showSuccessBarMessage(int resID) {
        SpiritSnackbar.create(this, getString(resID), R.drawable.success).show();
    }

    private void launchInAppReview() {
        // The review launches once per intent: the extra is removed after the first launch.
        if (isLaunchInAppReview()) {
            viewModel.launchInAppReview(this);
            getIntent().removeExtra("LAUNCH_IN_APP_REVIEW");
        }
    }

    private boolean isLaunchInAppReview() {
        return getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("LAUNCH_IN_APP_REVIEW");
    }

    @Override
    public void onUpSellClicked() {
        modifyFlightOnClick();
    }

    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        // Supplies the toolbar and the root view for window inset handling.
        return new InsetViews(
                viewBinding.activityTripDetailToolbar.layoutToolbar,
                viewBinding.getRoot());
    }

}
