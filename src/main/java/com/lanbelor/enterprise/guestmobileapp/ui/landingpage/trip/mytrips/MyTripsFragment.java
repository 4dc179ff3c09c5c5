/*
 * Drives the trips screen. onCreateView wires a trip repository into the activity-scoped
 * LandingActivityViewModel and registers observers on its LiveData. Those observers show or hide
 * the active flight card, the check-in or boarding-pass card, the balance-due card, the upcoming
 * and recent lists, the disruption and promotion cards, and the find-trip form used when there are
 * no trips. Trip, check-in and cart taps set a pending flag and request the booking JSON. The JSON
 * observer then clears each set flag and starts the matching activity. Offline, trips come from
 * the local database cache, and most actions show an offline toast instead.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apptentive.android.sdk.Apptentive;
import com.apptimize.Apptimize;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.MyTripsFragmentBinding;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripRepository;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.boardingpass.BoardingPassActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.CartPaymentActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInPassengersDetailActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help.ConnectivityBannerViewListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.DateDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.RecentTripsAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Layover;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsAPIRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSchedulingData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSegmentData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingErrorResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingJourney;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingPassengers;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.analytics.MyTripAnalyticsNode;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.TripClickedCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivityViewModel;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.ApplicationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.CheckConnectionListener;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.EditTextValidationKt;
import com.lanbelor.enterprise.guestmobileapp.utils.FormValidationKt;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * This fragment shows the active, upcoming and recent trips
 * If there are no trips at all the find trip option is shown
 */
public class MyTripsFragment extends BaseFragmentViewBindingNetworkCheck implements TripClickedCallback, AddTripListener, CheckConnectionListener {

    private static final String TAG = "MyTripsFragment";
    /**
     * Holds the last record locator given to addPnr. A null or empty argument leaves the previous
     * value in place.
     */
    private String pnrReceived = "";
    private DataManager dataManager;
    private SessionManagement sessionManagement;
    /**
     * The pending flags record which action requested a booking. The retrieveBookingJsonResponse
     * observer consumes each flag and clears it, so a later response does not relaunch the same
     * screen.
     */
    private boolean pendingCheckinPassengerActivity = false; //pending task to act as flag
    private boolean pendingTripDetailsActivity = false; //pending task to act as flag
    /**
     * While true, the retrieveBookingResponse observer consumes it instead of closing the progress
     * dialog and sending the trip-added analytics event.
     */
    private boolean pendingBoardingPassRequest = false;
    private boolean pendingCartRequest = false;
    /**
     * Outstanding balance of the active trip. The active-trip observer sets it from a positive
     * balance and resets it to 0.0 otherwise. It is passed to the check-in activity as
     * "outstandingBalance".
     */
    private double balanceDue = 0.0;
    /**
     * Reassigned in every onCreateView, so it refers to the repository built for the most recently
     * created view.
     */
    public static TripRepository tripsRepository;
    private MyTripsFragmentBinding tripsFragmentBinding;
    private LandingActivityViewModel viewModel;
    private SwipeRefreshLayout pullToRefreshData;
    /**
     * The host context is cast to this interface, so onCreateView throws ClassCastException if the
     * host activity does not implement it.
     */
    private ConnectivityBannerViewListener connectivityBannerViewListener;
    /**
     * Recomputed in every onResume from the session's program level code. While true, the
     * promotion card toggle keeps both promotion layouts hidden.
     */
    private boolean isMasterCardHolder = false;

    public static MyTripsFragment newInstance() {
        return new MyTripsFragment();
    }

    /**
     * Sentinel index meaning "the active trip, not a list row". viewTripDetailsClick compares
     * against it, and triggerTripDetailsActivity treats any negative index as not chosen.
     */
    final int ROW_DEFAULT_POSITION = -1;
    /**
     * Index of the tapped upcoming row. Each trip tap resets it to ROW_DEFAULT_POSITION before
     * setting it, so triggerTripDetailsActivity picks the journey key of the latest tap only.
     */
    int upcomingTripClicked;
    int recentTripClicked = ROW_DEFAULT_POSITION;

    /**
     * Setup order matters. The binding must exist before initPullToRefresh, the input
     * configuration and the observers, because all of them read views from it. The view model is
     * initialised with the new repository before any fetch is started.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataManager = DataManager.getInstance();
        sessionManagement = new SessionManagement(getActivity());
        connectivityBannerViewListener = (ConnectivityBannerViewListener) getContext();
        // This fragment is passed in as the CheckConnectionListener. Its onChange(false) dismisses
        // the dialog and switches to cached trips.
        tripsRepository = new TripRepository(new MyTripsAPIRequestModel(), RestClientHandler.getClient(requireContext()).create(APIEndPoint.class), new SessionManagement(getActivity()), AppDatabase.getInstance(requireContext()), this);
        tripsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.my_trips_fragment, container, false);
        // Scoped to the activity, so its fields outlive this fragment's view. onResume relies on
        // that to restore the last trips into the LiveData.
        viewModel = new ViewModelProvider(this.getActivity()).get(LandingActivityViewModel.class);
        viewModel.init(null, dataManager, (ApplicationHandler) getActivity().getApplicationContext(), tripsRepository, new NotificationHandler(getActivity(), null).checkFlightNotificationEnabled(), AppDatabase.getInstance(requireContext()).tripDetailsDao());
        initPullToRefresh();
        // BEGIN: Apptentive Integration.
        Apptentive.engage(getContext(), "viewed_my_trips");
        // END: Apptentive Integration.
        tripsFragmentBinding.layoutFindTrip.lastNameInput.etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Last names are capped at 32 characters and capitalised per word. The IME Next action
        // moves on to the confirmation code field.
        tripsFragmentBinding.layoutFindTrip.lastNameInput.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        tripsFragmentBinding.layoutFindTrip.lastNameInput.etValue.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        tripsFragmentBinding.layoutFindTrip.confirmationCodeInput.etValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // AllCaps runs before LengthFilter, so typed text is upper-cased and then cut to six
        // characters. For example, typing "abc123x" leaves "ABC123".
        tripsFragmentBinding.layoutFindTrip.confirmationCodeInput.etValue.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(6)});
        tripsFragmentBinding.layoutFindTrip.confirmationCodeInput.etValue.setImeOptions((EditorInfo.IME_ACTION_DONE));
        EditTextValidationKt.handlingEditTextActions(tripsFragmentBinding.layoutFindTrip.lastNameInput, requireContext());
        EditTextValidationKt.handlingEditTextActions(tripsFragmentBinding.layoutFindTrip.confirmationCodeInput, requireContext());
        // Observers are registered before the fetch below, so results from either the network or
        // the cache have a handler.
        initViewModelObservers();

        //  To avoid unnecessary calls to backend, fetch Trips only if device is connected.
        if (sessionManagement.getConnected()) {
            viewModel.fetchTrips(getViewLifecycleOwner());
        } else {
            // No network call is made offline. The dialog is closed and startObservingCachedTrips
            // feeds the getCachedTrips observer, which ignores the data while isInternetConnected
            // is true.
            dismissProgressDialog();
            viewModel.startObservingCachedTrips();
        }

        return tripsFragmentBinding.getRoot();
    }

    /**
     * Re-applies connection-dependent layouts, handles a logout, updates the experiment attribute,
     * and replays the trips saved in the view model so the cards redraw after another screen
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The view model keeps its own copy of the connection state. The active-trip, upcoming,
        // JSON and cache observers read this copy rather than the session.
        viewModel.isInternetConnected = sessionManagement.getConnected();
        showHideOfflineLayouts(viewModel.isInternetConnected);
        if (!sessionManagement.justLoggedOut() && sessionManagement.getConnected()) {
            showProgressDialog();
        }
        // Clear the trips of the user who just logged out
        if (sessionManagement.justLoggedOut()) {
            viewModel.clearTrips();
        }
        // The logout flag is cleared after both checks, so the trip list is cleared only once per
        // logout.
        sessionManagement.didJustLogOut(false);
        // Determine if logged-in user is a MasterCard holder
        isMasterCardHolder = sessionManagement.getKeyProgramLevelCode().contains("H");
        int isMcHighCardHolderValue = isMasterCardHolder ? 0 : sessionManagement.isLoggedIn().equals("1") ? 1 : 2;
        Apptimize.setUserAttribute("is_mc_high_cardholder", isMcHighCardHolderValue);
        // Restore the trip data saved in the view model into the live data
        if (viewModel.myTripsCurrentActiveTrip != null) {
            viewModel.currentActiveTrip.setValue(viewModel.myTripsCurrentActiveTrip);
        }
        if (viewModel.myTripsCurrentActiveSegment != null) {
            viewModel.currentActiveSegment.setValue(viewModel.myTripsCurrentActiveSegment);
        }
        if (viewModel.upComingTrips != null && !viewModel.upComingTrips.isEmpty()) {
            viewModel.upcomingTrips.setValue(viewModel.upComingTrips);
        }
        if (viewModel.savedRecentTrips != null && !viewModel.savedRecentTrips.isEmpty()) {
            viewModel.recentTrips.setValue(viewModel.savedRecentTrips);
        }

        if (!sessionManagement.getMyTripsRefresh()) {
            dismissProgressDialog();
        } else {
            sessionManagement.setMyTripsRefresh(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the dialog so it is not left open when another activity, such as trip details or
        // the boarding pass, takes over.
        this.dismissProgressDialog();
    }

    private void initPullToRefresh() {
        pullToRefreshData = tripsFragmentBinding.pullToRefresh;
        // Swiping calls pullToRefresh. The isDataRefreshed observer stops the spinner once the
        // view model reports fresh data.
        pullToRefreshData.setOnRefreshListener(this::pullToRefresh);
        pullToRefreshData.setColorSchemeColors(getResources().getColor(R.color.quantum_yellow, null));
        pullToRefreshData.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.black, null));
    }

    /**
     * The visibility of the remaining-time text selects the path. setUpCheckinCtaCard makes it
     * visible and setUpBoardingPassView hides it, so a visible label means check-in and anything
     * else means boarding pass.
     */
    public void startCheckinFlow() {
        if (tripsFragmentBinding.checkInCard.textRemainingTime.getVisibility() == View.VISIBLE) {
            //Perform checkin for the trip
            // check if internet connection exists
            if (!sessionManagement.getConnected()) {
                CustomToast.showError(getActivity(), getResources().getString(R.string.offline_error_on_cta));
                return;
            }
            showProgressDialog();
            pendingCheckinPassengerActivity = true;
            // A row index of -1 with an empty list type requests the active trip. The JSON
            // observer then sees pendingCheckinPassengerActivity and opens the passenger check-in
            // screen.
            viewModel.fetchRetrieveBookingResponseForTripAsJson(viewModel.currentActiveTrip.getValue().recordLocator, viewModel.currentActiveTrip.getValue().lastName, -1, "");
            // Required when checkin card shows boarding pass available msg to identify the
            // completion of current flow.
            sessionManagement.addCheckInFlowInitiated("myTrips");
        } else {
            // checkin unavailable
            // get cached boarding pass
            if (!sessionManagement.getConnected()) {
                // Earlier observers are removed first, so repeated offline taps do not stack
                // observers that would each open the boarding pass for one cached result.
                if (viewModel.getBoardingPassMutableLiveData().hasObservers()) {
                    viewModel.getBoardingPassMutableLiveData().removeObservers(getViewLifecycleOwner());
                }
                viewModel.getBoardingPassMutableLiveData().observe(getViewLifecycleOwner(), boardingPassList -> {
                    if (boardingPassList != null && !boardingPassList.isEmpty()) {
                        showProgressDialog();
                        showBoardingPass();
                    } else {
                        CustomToast.showError(getActivity(), getResources().getString(R.string.offline_error_on_cta));
                    }
                });
                // The lookup uses the active trip's record locator. The observer above opens the
                // boarding pass only for a non-empty list and shows the offline error otherwise.
                viewModel.getCachedBoardingPass(viewModel.currentActiveTrip.getValue().recordLocator);
            } else {
                // show loader and launch boarding pass
                showProgressDialog();
                showBoardingPass();
            }
        }
    }

    /**
     * Show Recent Trips in My Trip screen
     *
     * @param dataList List of trips
     */

    private void showRecentTrips(List<MyTripsJourneyData> dataList) {
        // A new layout manager and adapter are installed on every update, so each recent-trips
        // change rebinds the whole list.
        tripsFragmentBinding.rvRecentTrips.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecorator decor = new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.divider_line));
        // The RecyclerView keeps its item decorations across adapter swaps, so the divider is
        // added only once to avoid stacked lines.
        if (tripsFragmentBinding.rvRecentTrips.getItemDecorationCount() == 0) {
            tripsFragmentBinding.rvRecentTrips.addItemDecoration(decor);
        }
        tripsFragmentBinding.rvRecentTrips.setAdapter(new RecentTripsAdapter(dataList, this));
        tripsFragmentBinding.rvRecentTrips.setNestedScrollingEnabled(false);
    }

    /**
     * Records the balance-due tap and requests the active trip's booking. The JSON observer then
     * sees pendingCartRequest and opens CartPaymentActivity with the data manager's segment array.
     */
    public void launchCartPayment() {
        trackCTAAnalytics(getActivity(), getString(R.string.balance_due_uppercase));
        showProgressDialog();
        pendingCartRequest = true;
        viewModel.fetchRetrieveBookingResponseForTripAsJson(viewModel.currentActiveTrip.getValue().recordLocator, viewModel.currentActiveTrip.getValue().lastName, -1, "");
    }

    /**
     * Sends a "CTA Tapped" analytics event whose "cta" property is the label passed in.
     */
    public void trackCTAAnalytics(Context context, String ctaEventName) {
        Properties properties = new Properties();
        properties.put("cta", ctaEventName);
        Analytics analytics = Analytics.with(context);
        analytics.track("CTA Tapped", properties);
    }

    void showBalanceDueCardForActiveTrip(String msg) {
        tripsFragmentBinding.myTripsBalanceDueCard.balanceDueCard.setVisibility(View.VISIBLE);
        tripsFragmentBinding.myTripsBalanceDueCard.textBalanceDueError.setText(msg);
    }

    void hideBalanceDueCardForActiveTrip() {
        tripsFragmentBinding.myTripsBalanceDueCard.balanceDueCard.setVisibility(View.GONE);
    }

    @Override
    public void viewTripDetailsClick(View view, int upcomingTrip) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(getActivity(), getResources().getString(R.string.offline_error_on_cta));
            return;
        }
        trackCTAAnalytics(getActivity(), getString(R.string.upcoming_trip));
        showProgressDialog();
        pendingTripDetailsActivity = true;
        // Both indexes are reset first. Otherwise a recent row tapped earlier, say index 2, would
        // still pick the recent journey key when the active card is tapped later.
        upcomingTripClicked = recentTripClicked = ROW_DEFAULT_POSITION;
        if (upcomingTrip == ROW_DEFAULT_POSITION) {
            Apptentive.engage(getContext(), "tapped_active_trip");
            viewModel.fetchRetrieveBookingResponseForTripAsJson(viewModel.currentActiveTrip.getValue().recordLocator, viewModel.currentActiveTrip.getValue().lastName, upcomingTrip, "");
        } else {
            Apptentive.engage(getContext(), "tapped_upcoming_trip");
            upcomingTripClicked = upcomingTrip;
            String recordLocator = viewModel.upcomingTrips.getValue().get(upcomingTrip).recordLocator;
            String lastName = viewModel.upcomingTrips.getValue().get(upcomingTrip).lastName;
            viewModel.fetchRetrieveBookingResponseForTripAsJson(recordLocator, lastName, upcomingTrip, "upcoming");
        }
    }

    @Override
    public void onRecentTripClicked(int recentTripPosition) {
        if (!sessionManagement.getConnected()) {
            CustomToast.showError(getActivity(), getResources().getString(R.string.offline_error_on_cta));
            return;
        }
        trackCTAAnalytics(getActivity(), getString(R.string.recent_trip));
        if (viewModel.recentTrips.getValue() != null && !viewModel.recentTrips.getValue().isEmpty()) {
            String recordLocator = viewModel.recentTrips.getValue().get(recentTripPosition).recordLocator;
            String lastName = viewModel.recentTrips.getValue().get(recentTripPosition).lastName;
            upcomingTripClicked = ROW_DEFAULT_POSITION;
            recentTripClicked = recentTripPosition;
            if (!TextUtils.isEmpty(recordLocator) && !TextUtils.isEmpty(lastName)) {
                showProgressDialog();
                pendingTripDetailsActivity = true;
                viewModel.fetchRetrieveBookingResponseForTripAsJson(recordLocator, lastName, recentTripPosition, "recent");
            }
        }
    }


    public void addPnr(String pnr) {
        if (pnr != null && !pnr.isEmpty()) {
            pnrReceived = pnr;
        }
    }

    /**
     * Initialize various Observers attached to ViewModel
     */

    private void initViewModelObservers() {
        // The recent-trips observer closes the dialog on every emission. It hides the card for an
        // empty list, and otherwise saves the list for onResume and hides the no-trip group.
        viewModel.recentTrips.observe(getViewLifecycleOwner(), recentTripData -> {
            dismissProgressDialog();
            if (viewModel.recentTrips.getValue() == null || viewModel.recentTrips.getValue().isEmpty()) {
                tripsFragmentBinding.cvRecentTrips.setVisibility(View.GONE);
            } else {
                viewModel.savedRecentTrips = recentTripData;
                tripsFragmentBinding.cvRecentTrips.setVisibility(View.VISIBLE);
                tripsFragmentBinding.noTripGroup.setVisibility(View.GONE);
                showRecentTrips(viewModel.recentTrips.getValue());
                if (!viewModel.recentTrips.getValue().isEmpty()) {
                    tripsFragmentBinding.noTripGroup.setVisibility(View.GONE);
                }
            }

        });
        viewModel.currentActiveTrip.observe(getViewLifecycleOwner(), myTripsCurrentActiveTrip -> {
            // The attribute is 2 for an international active trip, 1 for a domestic one and 0 when
            // there is none.
            int activeTripStatus = 0;
            if(myTripsCurrentActiveTrip != null) {
                activeTripStatus = myTripsCurrentActiveTrip.isInternational ? 2 : 1;
            }
            Apptimize.setUserAttribute("active_trip_status", activeTripStatus);
            viewModel.currentActiveTrip.removeObservers(this);
            // The card is shown only for an outstanding balance above 0. It is hidden and
            // balanceDue reset when balanceDue is null or its outstanding balance is not above 0.
            if (viewModel.currentActiveTrip.getValue() != null && viewModel.currentActiveTrip.getValue().balanceDue != null && viewModel.currentActiveTrip.getValue().balanceDue.outstandingBalance > 0) {
                balanceDue = viewModel.currentActiveTrip.getValue().balanceDue.outstandingBalance;
                showBalanceDueCardForActiveTrip(viewModel.currentActiveTrip.getValue().balanceDue.message);
            }

            // This check and the one above cannot both hold, so at most one of showing and hiding
            // the balance card happens. A null trip leaves the card as it was.
            if (viewModel.currentActiveTrip.getValue() != null && (viewModel.currentActiveTrip.getValue().balanceDue == null || viewModel.currentActiveTrip.getValue().balanceDue.outstandingBalance <= 0)) {
                balanceDue = 0.0;
                hideBalanceDueCardForActiveTrip();
            }

            // The empty-state group is shown only when there is no active trip and both the
            // upcoming and recent lists are null or empty.
            if (myTripsCurrentActiveTrip == null) {
                // Do not show the checkin card on the apptimize
                Apptimize.setUserAttribute("is_checkin_card_on", 0);
                if ((viewModel.upcomingTrips.getValue() == null || viewModel.upcomingTrips.getValue().size() == 0) && (viewModel.recentTrips.getValue() == null || viewModel.recentTrips.getValue().size() == 0)) {
                    tripsFragmentBinding.noTripGroup.setVisibility(View.VISIBLE);
                }
            } else {
                viewModel.myTripsCurrentActiveTrip = myTripsCurrentActiveTrip;
                tripsFragmentBinding.noTripGroup.setVisibility(View.GONE);
                // Only the add trip option is available in case of online mode
                if (viewModel.isInternetConnected) {
                    tripsFragmentBinding.layoutAddNewTrip.constraintLayoutAddNewTrip.setVisibility(View.VISIBLE);
                }
            }
            // The upsell is fetched again on every active-trip emission, whether or not a trip
            // exists.
            viewModel.fetchMcUpsell();
        });

        // Fills the active flight card from the segment. A null segment hides the card and its
        // trip-details link.
        viewModel.currentActiveSegment.observe(getViewLifecycleOwner(), myTripsCurrentActiveSegment -> {
            if (myTripsCurrentActiveSegment == null) {
                tripsFragmentBinding.myTripsActiveCard.flightCardLayout.setVisibility(View.GONE);
                tripsFragmentBinding.myTripsActiveCard.viewTripDetailsLabelGroup.setVisibility(View.GONE);
            } else {
                viewModel.myTripsCurrentActiveSegment = myTripsCurrentActiveSegment;
                tripsFragmentBinding.myTripsActiveCard.flightCardLayout.setVisibility(View.VISIBLE);
                tripsFragmentBinding.myTripsActiveCard.viewTripDetailsLabelGroup.setVisibility(View.VISIBLE);
                tripsFragmentBinding.myTripsActiveCard.origin.setText(myTripsCurrentActiveSegment.flightInfo.origin);
                tripsFragmentBinding.myTripsActiveCard.destination.setText(myTripsCurrentActiveSegment.flightInfo.destination);

                tripsFragmentBinding.myTripsActiveCard.flightInfo.setText(myTripsCurrentActiveSegment.flightInfo.aircraftType);
                // This reads currentActiveTrip without a null check, so the code expects a
                // non-null segment only while an active trip is set.
                String recordLocator = viewModel.currentActiveTrip.getValue().recordLocator;
                String lastName = viewModel.currentActiveTrip.getValue().lastName;
                // The locator and last name are stored as view tags under tag_locator and
                // tag_last_name on the trip-details label.
                tripsFragmentBinding.myTripsActiveCard.viewTripDetailsLabel.setTag(R.id.tag_locator, recordLocator);
                tripsFragmentBinding.myTripsActiveCard.viewTripDetailsLabel.setTag(R.id.tag_last_name, lastName);

                /*
                 * Different status corresponds to different bg colors
                 */
                setFlightStatusColorCode(myTripsCurrentActiveSegment);

                displayGateAndTerminalLabels(myTripsCurrentActiveSegment);
                displayLayoverInfo(myTripsCurrentActiveSegment.layover);
                setupDepartureArrivalDetails(myTripsCurrentActiveSegment.scheduling);
                // The check-in display is set before shouldShowMenuCard. The menu-card observer
                // hides the menu unless the flight card made visible above is showing.
                setupCheckinOrBoardingPassDisplay();
                viewModel.shouldShowMenuCard();
            }
        });

        viewModel.upcomingTrips.observe(getViewLifecycleOwner(), upComingTrips -> {
            // An empty or null list hides the card and fetches the upsell, then returns before
            // viewModel.upComingTrips is overwritten, so onResume may replay the previous
            // non-empty list.
            if (upComingTrips == null || (upComingTrips != null && upComingTrips.isEmpty())) {
                tripsFragmentBinding.cardviewUpcomingTrips.setVisibility(View.GONE);
                // When there are no UpComing Trips - fetch MC Upsell
                viewModel.fetchMcUpsell();
                return;
            }
            viewModel.upComingTrips = upComingTrips;

            // Show add a new trip only in online mode ( do not show in offline mode )
            if (tripsFragmentBinding.layoutAddNewTrip.constraintLayoutAddNewTrip.getVisibility() == View.GONE
                    && viewModel.currentActiveTrip.getValue() != null && viewModel.isInternetConnected) {
                tripsFragmentBinding.layoutAddNewTrip.constraintLayoutAddNewTrip.setVisibility(View.VISIBLE);
            }
            tripsFragmentBinding.noTripGroup.setVisibility(View.GONE);
            tripsFragmentBinding.cardviewUpcomingTrips.setVisibility(View.VISIBLE);
            tripsFragmentBinding.recyclerviewUpcomingTrips.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerItemDecorator decor = new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.divider_line));
            if (tripsFragmentBinding.recyclerviewUpcomingTrips.getItemDecorationCount() == 0) {
                tripsFragmentBinding.recyclerviewUpcomingTrips.addItemDecoration(decor);
            }
            tripsFragmentBinding.recyclerviewUpcomingTrips.setAdapter(new UpcomingTripsDetailAdapter(upComingTrips, this));
            tripsFragmentBinding.recyclerviewUpcomingTrips.setNestedScrollingEnabled(false);
        });
        viewModel.iropBodyText.observe(getViewLifecycleOwner(), iropBodyText -> tripsFragmentBinding.layoutIropCard.iropBody.setText(iropBodyText));
        viewModel.iropHeaderText.observe(getViewLifecycleOwner(), iropHeaderText -> tripsFragmentBinding.layoutIropCard.iropHeader.setText(iropHeaderText));
        viewModel.iropShouldShow.observe(getViewLifecycleOwner(), this::iropVisibilityToggle);
        // Empty texts are ignored, so the previous text stays. The text is written to both
        // promotion layouts because either one may be the visible one.
        viewModel.titleBofa.observe(getViewLifecycleOwner(), joinBofaText -> {
            if (!joinBofaText.isEmpty()) {
                tripsFragmentBinding.idMasterCardLayoutFindTrip.idCardMainDescription.setText(joinBofaText);
                tripsFragmentBinding.idMasterCardLayout.idCardMainDescription.setText(joinBofaText);
            }
        });
        viewModel.bodyBofa.observe(getViewLifecycleOwner(), headingBofaTxt -> {
            if (!headingBofaTxt.isEmpty()) {
                tripsFragmentBinding.idMasterCardLayoutFindTrip.idCardMinorDescription.setText(headingBofaTxt);
                tripsFragmentBinding.idMasterCardLayout.idCardMinorDescription.setText(headingBofaTxt);
            }
        });
        viewModel.displayCardBofa.observe(getViewLifecycleOwner(), this::displayCardBofAToggle);
        // Unless a boarding-pass request consumes it, each response closes the dialog, and each
        // non-null response also sends the "Trip Added" analytics event.
        viewModel.retrieveBookingResponse.observe(getViewLifecycleOwner(), retrieveBookingResponse -> {
            if (pendingBoardingPassRequest) {
                pendingBoardingPassRequest = false;
            } else {
                dismissProgressDialog();
                if (retrieveBookingResponse != null) {
                    sendTripAddedAnalyticsEvent(retrieveBookingResponse);
                }
            }
        });
        // Central handler for the pending actions. The flags are checked independently, so if
        // several are set, each matching screen is started in turn.
        viewModel.retrieveBookingJsonResponse.observe(getViewLifecycleOwner(), jsonObject -> {
            dismissProgressDialog();
            if (viewModel.isInternetConnected) {
                if (jsonObject != null) {
                    if (pendingCheckinPassengerActivity) {
                        pendingCheckinPassengerActivity = false;
                        triggerCheckinPassengerActivity();
                    }
                    if (pendingTripDetailsActivity) {
                        pendingTripDetailsActivity = false;
                        // The last name comes from the passenger returned first by getKey. With
                        // passengers keyed "P1" and "P2" in that iteration order, P1's last name
                        // is used.
                        DateDetails dateDetails = new Gson().fromJson(jsonObject.toString(), DateDetails.class);
                        triggerTripDetailsActivity(dateDetails.details.passengers.get(getKey(dateDetails)).name.last, dateDetails.details.recordLocator);
                    }
                    if (pendingCartRequest) {
                        pendingCartRequest = false;
                        Intent intent = new Intent(getActivity(), CartPaymentActivity.class);
                        intent.putExtra("sender", "tripdetails");
                        intent.putExtra("segmentArray", dataManager.getmJourneyDetails().getSegmentArray());
                        this.startActivity(intent);
                    }
                    // Reset the response so that it is not handled again
                    viewModel.retrieveBookingJsonResponse.setValue(null);
                }
            } else {
                // Offline: open trip details with the offline record locator and last name
                if (pendingTripDetailsActivity) {
                    pendingTripDetailsActivity = false;
                    // With the view model offline, trip details open with the locator and last
                    // name the view model kept for offline mode.
                    triggerTripDetailsActivity(viewModel.offlineModeLastName, viewModel.offlineModeRecordLocator);
                }
            }
        });
        viewModel.isDataRefreshed.observe(getViewLifecycleOwner(), isRefreshed -> {
            dismissProgressDialog();
            // The spinner is stopped only for a true value while a swipe refresh is in progress.
            // The offline banner is hidden once the session reports a connection.
            if (isRefreshed && pullToRefreshData.isRefreshing()) {
                pullToRefreshData.setRefreshing(false);
                if (sessionManagement.getConnected()) {
                    connectivityBannerViewListener.displayBanner(false);
                }
            }
        });
        viewModel.retrieveBookingErrorJsonResponse.observe(getViewLifecycleOwner(), jsonObject -> {
            if (jsonObject != null) {
                RetrieveBookingErrorResponse retrieveBookingErrorResponse = new Gson().fromJson(jsonObject.toString(), RetrieveBookingErrorResponse.class);
                dismissProgressDialog();
                // Only the first error is inspected. If its code contains "Timeout", its
                // rawMessage is shown; any other error shows the generic trip-not-found text.
                if (retrieveBookingErrorResponse.retrieveBookingError != null && !retrieveBookingErrorResponse.retrieveBookingError.isEmpty() && retrieveBookingErrorResponse.retrieveBookingError.get(0).code.contains("Timeout")) {
                    CustomToast.showError(getActivity(), retrieveBookingErrorResponse.retrieveBookingError.get(0).rawMessage);
                } else {
                    CustomToast.showError(getActivity(), getString(R.string.trip_could_not_found));
                }

            }
        });
        viewModel.flagTripAlreadyPresent.observe(getViewLifecycleOwner(), flagTripAlreadyPresent -> {
            if (flagTripAlreadyPresent) {
                dismissProgressDialog();
                CustomToast.showError(getActivity(), getString(R.string.trip_already_added));
            }
        });
        viewModel.flagTripInPast.observe(getViewLifecycleOwner(), flagTripInPast -> {
            if (flagTripInPast) {
                dismissProgressDialog();
                CustomToast.showError(getActivity(), getString(R.string.trip_expired));
            }
        });
        // Observer for DB data - for offline mode
        viewModel.getCachedTrips().observe(getViewLifecycleOwner(), dbPojos -> {
            if (dbPojos == null || dbPojos.isEmpty() || viewModel.isInternetConnected)
                return;
            MyTripsData myTripsDbData = new MyTripsData();
            List<MyTripsJourneyData> journeyDataList = new ArrayList<>();
            dbPojos.forEach(dbPojo -> {
                MyTripsJourneyData data = dbPojo.myTripsJourneyData;
                if (dbPojo.segments == null || dbPojo.segments.isEmpty())
                    return;
                data.segments = dbPojo.segments;
                journeyDataList.add(data);
            });
            myTripsDbData.journeys = journeyDataList;
            if (myTripsDbData.journeys == null || myTripsDbData.journeys.isEmpty())
                return;
            viewModel.sortCachedTrips(myTripsDbData, UtilityMethods::getTimeDiffWithCurrentTime);
        });
        // Registered only when nothing observes the flag. LiveData drops the observer when the
        // view lifecycle it was bound to ends, so a recreated view registers a new one.
        if (!viewModel.flagShowMenuCard.hasObservers()) {
            final Observer<Integer> observer = new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {

                    // The incoming value is a View visibility constant. It is ignored, and the
                    // menu is hidden, whenever the active flight card is not visible.
                    if (tripsFragmentBinding.myTripsActiveCard.flightCardLayout.getVisibility() != View.VISIBLE) {
                        tripsFragmentBinding.idMenuFlightCard.menuCardParent.setVisibility(View.GONE);
                        return;
                    }

                    tripsFragmentBinding.idMenuFlightCard.menuCardParent.setVisibility(integer);

                    if (integer == View.VISIBLE) {
                        // A VISIBLE value can still be overridden for a cancelled or arrived
                        // segment.
                        removeFlightMenuCardIfRequired();
                    }
                }
            };
            viewModel.flagShowMenuCard.observe(getViewLifecycleOwner(), observer);
        }
        // Observers from this view's owner are removed before re-adding, so one analytics node
        // produces one screen event.
        if(viewModel.myTripsAnalyticsNode.hasObservers()) {
            viewModel.myTripsAnalyticsNode.removeObservers(getViewLifecycleOwner());
        }
        viewModel.myTripsAnalyticsNode.observe(getViewLifecycleOwner(), this::trackScreenCall);
    }

    /**
     * Hides the flight menu card when the active segment has arrived or been cancelled.
     */
    private void removeFlightMenuCardIfRequired() {
        // The status is compared in lower case, so "Arrived" or "CANCELLED" also hide the menu
        // card.
        if(viewModel.currentActiveSegment.getValue() != null) {
            if(viewModel.currentActiveSegment.getValue().flightInfo.flightStatus != null) {
                String status = viewModel.currentActiveSegment.getValue().flightInfo.flightStatus;
                if (!TextUtils.isEmpty(status) && (status.toLowerCase().equals("cancelled") || status.toLowerCase().equals("arrived"))) {
                    tripsFragmentBinding.idMenuFlightCard.menuCardParent.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Analytics Event For pnr defines screen call to analytics.
     * Maps data from Analytics Node
     */
    private void trackScreenCall(MyTripAnalyticsNode myTripAnalyticsNode) {
        // Null nodes send nothing. Null loyalty tiers are filtered out, so ["A", null] is reported
        // as ["A"], and "is_offline" reflects the session connection state.
        if(myTripAnalyticsNode == null)
            return;
        Properties properties = new Properties();
        properties.put("agent_booking_pnr_count", myTripAnalyticsNode.agentBookingPnrCount);
        properties.put("app_booking_pnr_count", myTripAnalyticsNode.appBookingPnrCount);
        properties.put("gds_booking_pnr_count", myTripAnalyticsNode.gdsBookingPnrCount);
        properties.put("is_see_agent_card_available", myTripAnalyticsNode.isSeeAgentCardAvailable);
        properties.put("recent_trip_count", myTripAnalyticsNode.recentTripCount);
        properties.put("upcoming_trip_count", myTripAnalyticsNode.upcomingTripCount);
        properties.put("user_checkin_ssrs", myTripAnalyticsNode.userCheckinSsrs);
        properties.put("user_domestic_trip_count", myTripAnalyticsNode.userDomesticTripCount);
        properties.put("user_international_trip_count", myTripAnalyticsNode.userInternationalTripCount);
        properties.put("user_journey_destination", myTripAnalyticsNode.userJourneyDestination);
        properties.put("user_journey_origin", myTripAnalyticsNode.userJourneyOrigin);
        properties.put("user_journey", myTripAnalyticsNode.userJourney);
        if (myTripAnalyticsNode.userLoyaltyTier != null) {
            List<String> userLoyaltyTier = myTripAnalyticsNode.userLoyaltyTier.stream().filter(Objects::nonNull).collect(Collectors.toList());
            properties.put("user_loyalty_tier", userLoyaltyTier);
        }
        properties.put("user_pnr_bundle_code", myTripAnalyticsNode.userPnrBundleCode);
        properties.put("user_pnr", myTripAnalyticsNode.userPnr);
        properties.put("user_pnr_trip_count", myTripAnalyticsNode.userPnrTripCount);
        properties.put("web_booking_pnr_count", myTripAnalyticsNode.webBookingPnrCount);
        properties.put("is_offline", !sessionManagement.getConnected());

        Analytics.with(getContext()).screen("My Trips", properties);
    }

    /**
     * Counts passengers by type code: "ADT" counts as adult, "CHD" as child and "INF" as infant;
     * other codes are ignored. The booking needs a non-null journey list and at least one
     * passenger, because the entry at index 0 is read.
     */
    private void sendTripAddedAnalyticsEvent(RetrieveBookingResponse retrieveBookingResponse) {
        int adultCount = 0;
        int childCount = 0;
        int infantCount = 0;
        int infantONLap = 0;
        RetrieveBookingData data = retrieveBookingResponse.retrieveBookingData;
        List<RetrieveBookingJourney> journeys = data.journeys;
        String tripType = "";
        // Two journeys are reported as "round trip" and one as "one way". Any other count leaves
        // the trip type empty.
        if (journeys.size() == 2) {
            tripType = "round trip";
        } else if (journeys.size() == 1) {
            tripType = "one way";
        }
        for (String key : data.passengersArrayMap.keySet()) {
            switch (data.passengersArrayMap.get(key).passengerTypeCode) {
                case "ADT":
                    adultCount += 1;
                    break;
                case "CHD":
                    childCount += 1;
                    break;
                case "INF":
                    infantCount += 1;
                    break;
                default:
            }
        }
        String passengerkey = data.passengersArrayMap.keyAt(0);
        RetrieveBookingPassengers passengerData = data.passengersArrayMap.get(passengerkey);
        // The first passenger's type code is reported when the business helper marks it as
        // non-revenue, and "Revenue" otherwise.
        String passenger_fare_type = SpiritBusinessHelper.isPassengerNonRev(passengerData.passengerTypeCode) ? passengerData.passengerTypeCode : "Revenue";
        Properties properties = AnalyticsUtilities.getTripAddedProperties(AnalyticsUtilities.getBookingSource(data), AnalyticsUtilities.isDomestic(journeys), passengerData.paxName.last, data.passengersArrayMap.size(), adultCount, childCount, infantCount, infantONLap, passenger_fare_type, data.recordLocator, journeys, tripType);
        Analytics analytics = Analytics.with(getContext());
        analytics.track("Trip Added", properties);

    }

    /**
     * The label first gets the raw status, and then each case may replace it. Matching is on the
     * lower-cased status, so "OnTime" hits the "ontime" case, while "On Time" falls to the
     * default, which keeps the raw text and uses the neutral circle.
     */
    private void setFlightStatusColorCode(MyTripsSegmentData myTripsCurrentActiveSegment) {
        if (myTripsCurrentActiveSegment.flightInfo.flightStatus != null) {
            Drawable statusBgCircle;
            String flightStatus = myTripsCurrentActiveSegment.flightInfo.flightStatus;
            tripsFragmentBinding.myTripsActiveCard.flightStatusLabel.setText(flightStatus);
            switch (flightStatus.toLowerCase()) {
                case "cancelled":
                    statusBgCircle = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_solid_diverted_or_canceled_color);
                    tripsFragmentBinding.myTripsActiveCard.flightStatusLabel.setText(flightStatus.toUpperCase());
                    // Hide the menu card
                    tripsFragmentBinding.idMenuFlightCard.menuCardParent.setVisibility(View.GONE);
                    break;

                case "ontime":
                    statusBgCircle = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_solid_ontime_color);
                    tripsFragmentBinding.myTripsActiveCard.flightStatusLabel.setText(getResources().getString(R.string.on_time).toUpperCase());
                    break;

                case "inflight":
                    statusBgCircle = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_solid_inflight_color);
                    tripsFragmentBinding.myTripsActiveCard.flightStatusLabel.setText(getResources().getString(R.string.in_flight).toUpperCase());
                    break;

                case "delayed":
                    statusBgCircle = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_solid_delayed_color);
                    tripsFragmentBinding.myTripsActiveCard.flightStatusLabel.setText(flightStatus.toUpperCase());
                    break;

                case "arrived":
                    statusBgCircle = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_solid_arrived_color);
                    tripsFragmentBinding.myTripsActiveCard.flightStatusLabel.setText(flightStatus.toUpperCase());
                    // Hide the menu card
                    tripsFragmentBinding.idMenuFlightCard.menuCardParent.setVisibility(View.GONE);
                    break;

                case "diverted":
                    statusBgCircle = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_solid_diverted_or_canceled_color);
                    // A diverted status keeps its raw label and also shows the segment
                    // announcement, if there is one.
                    displayAnnouncement(myTripsCurrentActiveSegment);
                    break;
                default:
                    statusBgCircle = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_solid_color);
                    break;
            }
            // Set background for the status indicator
            tripsFragmentBinding.myTripsActiveCard.statusImg.setBackground(statusBgCircle);
        }
    }

    /**
     * Delayed maps to the delay colour, diverted and cancelled map to error red, and everything
     * else maps to gray. The argument must be non-null.
     */
    private int getDepartureArrivalDelayOrCanceledColor(String destinationFlightStatus) {
        switch (destinationFlightStatus.toLowerCase()) {
            case "delayed":
                return ContextCompat.getColor(requireContext(), R.color.delayed_color_code);
            case "diverted":
            case "cancelled":
                return ContextCompat.getColor(requireContext(), R.color.error_red);
            default:
                return ContextCompat.getColor(requireContext(), R.color.colorGray);
        }
    }

    private void displayAnnouncement(MyTripsSegmentData myTripsCurrentActiveSegment) {
        // The announcement group is only ever shown here. An empty announcement leaves any earlier
        // state untouched.
        if (!TextUtils.isEmpty(myTripsCurrentActiveSegment.announcement)) {
            tripsFragmentBinding.myTripsActiveCard.announcementGroup.setVisibility(View.VISIBLE);
            tripsFragmentBinding.myTripsActiveCard.optionalAllowanceLabel.setText(myTripsCurrentActiveSegment.announcement);
        }
    }

    /**
     * Text is replaced only when data is present, so fields missing from the segment keep their
     * earlier or layout values. originFlightStatus must be non-null because equalsIgnoreCase is
     * called on it.
     */
    private void displayDepartureTime(MyTripsSchedulingData scheduling) {

        if (scheduling.originFull != null && !scheduling.originFull.isEmpty()) {
            tripsFragmentBinding.myTripsActiveCard.originInfo.setText(scheduling.originFull);
        }
        if (scheduling.estimatedDepartureDateTime != null) {
            tripsFragmentBinding.myTripsActiveCard.departureTime.setText(scheduling.estimatedDepartureDateTime);
        }
        if (scheduling.departed) {
            tripsFragmentBinding.myTripsActiveCard.departureText.setText(getResources().getString(R.string.departed_caps));
        }

        // The status bar appears for cancelled or delayed departures. Only a delay adds the
        // scheduled-time line next to the estimated time.
        if (scheduling.originFlightStatus.equalsIgnoreCase("cancelled") || scheduling.originFlightStatus.equalsIgnoreCase("delayed")) {
            tripsFragmentBinding.myTripsActiveCard.originStatusBar.setBackgroundColor(getDepartureArrivalDelayOrCanceledColor(scheduling.originFlightStatus));
            tripsFragmentBinding.myTripsActiveCard.originStatusBar.setVisibility(View.VISIBLE);
            if (scheduling.originFlightStatus.equalsIgnoreCase("delayed")) {
                tripsFragmentBinding.myTripsActiveCard.departureScheduled.setVisibility(View.VISIBLE);
                tripsFragmentBinding.myTripsActiveCard.departureScheduled.setText(String.format(getResources().getString(R.string.scheduled_time), scheduling.scheduledDepartureDateTime));
            }
        }
    }

    /**
     * Mirrors displayDepartureTime for the arrival side and also shows the red-eye label when the
     * arrival falls on the next day. destinationFlightStatus must be non-null.
     */
    private void displayArrivalStatusBarLabels(MyTripsSchedulingData scheduling) {

        if (scheduling.destinationFull != null && !scheduling.destinationFull.isEmpty()) {
            tripsFragmentBinding.myTripsActiveCard.destinationInfo.setText(scheduling.destinationFull);
        }
        if (scheduling.estimatedArrivalDateTime != null) {
            tripsFragmentBinding.myTripsActiveCard.arrivalTime.setText(scheduling.estimatedArrivalDateTime);
        }
        if (scheduling.arrived) {
            tripsFragmentBinding.myTripsActiveCard.arrivalText.setText(getResources().getString(R.string.arrived_caps));
        }

        if (scheduling.nextDay) {
            tripsFragmentBinding.myTripsActiveCard.arrivalRedEyeLabel.setVisibility(View.VISIBLE);
        }
        if (scheduling.destinationFlightStatus.equalsIgnoreCase("cancelled") || scheduling.destinationFlightStatus.equalsIgnoreCase("delayed")) {
            tripsFragmentBinding.myTripsActiveCard.destinationStatusBar.setBackgroundColor(getDepartureArrivalDelayOrCanceledColor(scheduling.destinationFlightStatus));
            tripsFragmentBinding.myTripsActiveCard.destinationStatusBar.setVisibility(View.VISIBLE);
            if (scheduling.destinationFlightStatus.equalsIgnoreCase("delayed")) {
                tripsFragmentBinding.myTripsActiveCard.arrivalScheduled.setVisibility(View.VISIBLE);
                tripsFragmentBinding.myTripsActiveCard.arrivalScheduled.setText(String.format(getResources().getString(R.string.scheduled_time), scheduling.scheduledArrivalDateTime));
            }
        }
    }

    private void displayLayoverInfo(Layover layover) {
        // The layover row appears only when a next station code is present. The format receives
        // hours, minutes and the station code, in that order.
        if (layover != null && layover.nextStationCode != null) {
            tripsFragmentBinding.myTripsActiveCard.layoverTime.setVisibility(View.VISIBLE);
            tripsFragmentBinding.myTripsActiveCard.layoverSeparator.setVisibility(View.VISIBLE);
            tripsFragmentBinding.myTripsActiveCard.layoverTime.setText(String.format(getResources().getString(R.string.layover_text), layover.hoursDuration, layover.minutesDuration, layover.nextStationCode));
        }
    }

    /**
     * A null schedule skips departure, arrival and duration, leaving those views as they were.
     */
    private void setupDepartureArrivalDetails(MyTripsSchedulingData scheduling) {
        if (scheduling != null) {
            displayDepartureTime(scheduling);
            displayArrivalStatusBarLabels(scheduling);
            String flightDuration = String.format(getResources().getString(R.string.hour_minute_flight_duration), scheduling.hoursDuration, scheduling.minutesDuration);
            tripsFragmentBinding.myTripsActiveCard.flightTime.setText(flightDuration);
        }
    }

    private void displayGateAndTerminalLabels(MyTripsSegmentData myTripsCurrentActiveSegment) {
        if (myTripsCurrentActiveSegment.scheduling != null) {
            // Each empty gate or terminal value falls back to the placeholder string, so all four
            // fields show something once a schedule exists.
            if (!TextUtils.isEmpty(myTripsCurrentActiveSegment.scheduling.departureGate)) {
                tripsFragmentBinding.myTripsActiveCard.originGateInfo.setText(myTripsCurrentActiveSegment.scheduling.departureGate);
            } else {
                tripsFragmentBinding.myTripsActiveCard.originGateInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));
            }

            if (!TextUtils.isEmpty(myTripsCurrentActiveSegment.scheduling.departureTerminal)) {
                tripsFragmentBinding.myTripsActiveCard.originTermInfo.setText(myTripsCurrentActiveSegment.scheduling.departureTerminal);
            } else {
                tripsFragmentBinding.myTripsActiveCard.originTermInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));
            }

            if (!TextUtils.isEmpty(myTripsCurrentActiveSegment.scheduling.arrivalGate)) {
                tripsFragmentBinding.myTripsActiveCard.destinationGateInfo.setText(myTripsCurrentActiveSegment.scheduling.arrivalGate);
            } else {
                tripsFragmentBinding.myTripsActiveCard.destinationGateInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));
            }

            if (!TextUtils.isEmpty(myTripsCurrentActiveSegment.scheduling.arrivalTerminal)) {
                tripsFragmentBinding.myTripsActiveCard.destinationTermInfo.setText(myTripsCurrentActiveSegment.scheduling.arrivalTerminal);
            } else {
                tripsFragmentBinding.myTripsActiveCard.destinationTermInfo.setText(getResources().getString(R.string.double_dash_if_empty_details));
            }
        }

    }

    /**
     * The journey key is chosen by priority: upcoming index if 0 or more, then recent index if 0
     * or more, then the active trip. For example, upcoming -1 and recent 3 uses recent row 3's
     * key.
     */
    private void triggerTripDetailsActivity(String lastName, String recordLocator) {
        Intent intent = new Intent(getActivity(), TripDetailsActivity.class);
        // Together these flags bring an existing TripDetailsActivity to the top and clear the
        // activities above it, rather than stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (upcomingTripClicked >= 0 && viewModel.upcomingTrips != null && viewModel.upcomingTrips.getValue() != null && !viewModel.upcomingTrips.getValue().isEmpty()) {
            dataManager.getmJourneyDetails().setJouneyKey(viewModel.upcomingTrips.getValue().get(upcomingTripClicked).journeyKey);
        } else if (recentTripClicked >= 0 && viewModel.recentTrips.getValue() != null && !viewModel.recentTrips.getValue().isEmpty()) {
            dataManager.getmJourneyDetails().setJouneyKey(viewModel.recentTrips.getValue().get(recentTripClicked).journeyKey);
        } else {
            dataManager.getmJourneyDetails().setJouneyKey(viewModel.currentActiveTrip.getValue().journeyKey);
        }
        dataManager.getmJourneyDetails().setLastName(lastName);
        dataManager.getmJourneyDetails().setPnr(recordLocator);
        // get min before checkin timings
        MyTripsJourneyData currentActiveTrip = viewModel.currentActiveTrip.getValue();
        if (currentActiveTrip != null) {
            // Check-in timing always comes from the active trip, even when the opened trip is an
            // upcoming or recent one.
            dataManager.getmJourneyDetails().setMinutesBeforeCheckinOpens(currentActiveTrip.defaultMinutesBeforeCheckinOpens);
            dataManager.getmJourneyDetails().setMinutesBeforeCheckinCutoff(currentActiveTrip.checkinTimeCutoff);
        }
        startActivity(intent);
    }

    /**
     * Returns the first key in the passenger set's iteration order, or null when the set is empty.
     */
    private String getKey(DateDetails dateDetails) {
        Set<String> key = dateDetails.details.passengers.keySet();
        Iterator<String> iterator = key.iterator();
        while (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    /**
     * Origin is taken from the first segment and destination from the last. For example, segments
     * A→B and B→C give "A - C". The PNR is read from the current booking JSON at
     * "data"."recordLocator".
     */
    private void triggerCheckinPassengerActivity() {
        MyTripsJourneyData currentActiveTrip = viewModel.currentActiveTrip.getValue();
        Intent intent = new Intent(getActivity(), CheckInPassengersDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("checkInAllowed", true);
        bundle.putString("sender", "checkin");
        if (currentActiveTrip != null) {
            bundle.putString("origin", currentActiveTrip.segments.get(0).flightInfo.origin);
            bundle.putString("destination", currentActiveTrip.segments.get(currentActiveTrip.segments.size() - 1).flightInfo.destination);
            bundle.putString("originDestination", currentActiveTrip.segments.get(0).flightInfo.origin + " - " + currentActiveTrip.segments.get(currentActiveTrip.segments.size() - 1).flightInfo.destination);
        }
        bundle.putDouble("outstandingBalance", balanceDue);
        bundle.putString("pnr", (viewModel.retrieveBookingJsonResponse.getValue().optJSONObject("data").optString("recordLocator")));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showBoardingPass() {
        // The dialog is closed before launching. Nothing is launched when there is no active trip.
        dismissProgressDialog();
        if (viewModel.currentActiveTrip.getValue() != null) {
            String journeyKey = viewModel.currentActiveTrip.getValue().journeyKey;
            String recordLocator = viewModel.currentActiveTrip.getValue().recordLocator;
            String lastName = viewModel.currentActiveTrip.getValue().lastName;
            Intent intent = new Intent(getContext(), BoardingPassActivity.class);
            intent.putExtra("journeyKey", journeyKey);
            intent.putExtra("recordLocator", recordLocator);
            intent.putExtra("lastName", lastName);
            intent.putExtra("sender", "mytrips");
            startActivity(intent);
        }
    }

    /**
     * Existing boarding passes take priority over the check-in window. Otherwise the business
     * helper computes the minutes left from the first segment's UTC departure, the cutoff and the
     * default opening minutes.
     */
    private void setupCheckinOrBoardingPassDisplay() {
        MyTripsSegmentData flightSegment = viewModel.currentActiveSegment.getValue();
        MyTripsJourneyData currentActiveTrip = viewModel.currentActiveTrip.getValue();
        if (currentActiveTrip != null && currentActiveTrip.boardingPassesAvailable) { // BP exists
            setUpBoardingPassView();
            return;
        }
        // BP doesn't exist
        // show checkin card if remaining minutes for checkin as > 0 else hide the checkin card
        int remainingMinutes = SpiritBusinessHelper.getRemainingCheckinAvailableMinutes(Objects.requireNonNull(viewModel.currentActiveTrip.getValue()).segments.get(0).estimatedDepartureDateTimeUTC, currentActiveTrip.checkinTimeCutoff, currentActiveTrip.defaultMinutesBeforeCheckinOpens);
        // The helper returns -2 or -3 as special values. -2 looks the same as any other
        // non-positive result (card hidden, unavailable label shown), while -3 hides both.
        if (remainingMinutes == -2) {
            // hide checkin available card and show checkin unavailable label
            tripsFragmentBinding.checkInCard.checkInCardView.setVisibility(View.GONE);
            tripsFragmentBinding.checkinWindowUnavailableLabel.setVisibility(View.VISIBLE);
            return;
        } else if (remainingMinutes == -3) {
            // hide checkin available card and hide checkin unavailable label
            tripsFragmentBinding.checkInCard.checkInCardView.setVisibility(View.GONE);
            tripsFragmentBinding.checkinWindowUnavailableLabel.setVisibility(View.GONE);
            return;
        } else if (remainingMinutes <= 0) {
            // hide the checkin available card and show checkin unavailable label
            tripsFragmentBinding.checkInCard.checkInCardView.setVisibility(View.GONE);
            tripsFragmentBinding.checkinWindowUnavailableLabel.setVisibility(View.VISIBLE);
            return;
        }
        // A positive window on a cancelled flight leaves the card and label unchanged, and no
        // remaining time is stored in the session.
        if(!"cancelled".equalsIgnoreCase(flightSegment.flightInfo.flightStatus)) {
            setUpCheckinCtaCard(remainingMinutes);
            //Add Checkin remaining time in minutes in session.
            sessionManagement.setCheckInRemainingTimeInMinutes(remainingMinutes);
        }
    }

    void setUpCheckinCtaCard(int remainingMinutes) {
        Apptimize.setUserAttribute("is_checkin_card_on", 1);
        tripsFragmentBinding.checkinWindowUnavailableLabel.setVisibility(View.GONE);
        tripsFragmentBinding.checkInCard.checkInCardView.setVisibility(View.VISIBLE);
        tripsFragmentBinding.checkInCard.checkinLayout.setVisibility(View.VISIBLE);
        tripsFragmentBinding.checkInCard.textRemainingTime.setVisibility(View.VISIBLE);
        tripsFragmentBinding.checkInCard.boardingLayout.setVisibility(View.GONE);

        // Integer division chooses the unit. 150 minutes shows 2 hours with suffix "S", 60 shows 1
        // hour with no suffix, and 45 shows 45 minutes with "S".
        int remainingHoursToShow = remainingMinutes / 60;
        if (remainingHoursToShow > 0) {
            tripsFragmentBinding.checkInCard.textRemainingTime.setText(String.format(getString(R.string.hour_s_remaining), remainingHoursToShow, (remainingHoursToShow == 1) ? "" : "S"));
        } else {
            tripsFragmentBinding.checkInCard.textRemainingTime.setText(String.format(getString(R.string.minutes_s_remaining), remainingMinutes, (remainingMinutes == 1) ? "" : "S"));
        }

    }

    /**
     * Hiding the remaining-time text here is what sends startCheckinFlow down the boarding-pass
     * branch.
     */
    void setUpBoardingPassView() {
        Apptimize.setUserAttribute("is_checkin_card_on", 1);
        tripsFragmentBinding.checkInCard.checkInCardView.setVisibility(View.VISIBLE);
        tripsFragmentBinding.checkInCard.textRemainingTime.setVisibility(View.GONE);
        tripsFragmentBinding.checkInCard.checkinLayout.setVisibility(View.GONE);
        tripsFragmentBinding.checkInCard.boardingLayout.setVisibility(View.VISIBLE);

        // The success snackbar appears once per check-in flow started from this screen, because
        // the marker is reset right after showing it.
        if (sessionManagement.ifCheckInFlowInitiated("myTrips")) {
            SpiritSnackbar.create(getActivity(), getResources().getString(R.string.deeplink_boarding_pass_available_msg), R.drawable.success).show();
            sessionManagement.resetCheckInFlowInitiated();
        }
    }

    /**
     * Refreshes the disruption notice, the upsell and the trips. The callback result leads to
     * isDataRefreshed, which stops the spinner.
     */
    public void pullToRefresh() {
        viewModel.fetchIrop();
        viewModel.fetchMcUpsell();
        viewModel.tripRepository.getMyTrips(viewModel.myTripsDataCallback, new NotificationHandler(getActivity(), null).checkFlightNotificationEnabled());
    }

    /**
     * Opens the disruption link in an external viewer. A null or empty URL does nothing.
     */
    public void openIropUrl() {
        String iropUrl = viewModel.iropUrl.getValue();
        if (iropUrl != null && !iropUrl.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(iropUrl)));
        }
    }

    /**
     * Both fields are validated and marked separately, so both errors can show at once. The last
     * name is trimmed but the confirmation code is not, and the offline check comes only after
     * validation passes.
     */
    public void findMyTrip() {
        trackCTAAnalytics(getActivity(), getString(R.string.find_trip_plus));
        String lastName = tripsFragmentBinding.layoutFindTrip.lastNameInput.etValue.getText().toString().trim();
        String pnr = tripsFragmentBinding.layoutFindTrip.confirmationCodeInput.etValue.getText().toString();
        boolean isLastnameValid = Validation.isName(lastName,true);
        boolean isPnrValid = Validation.isRecordLocator(pnr,true);

        if (!isLastnameValid) {
            FormValidationKt.toggleErrorOn(tripsFragmentBinding.layoutFindTrip.lastNameInput, getString(R.string.find_it_error_last_name),getContext().getDrawable(R.drawable.ic_red_border_white_solid_curve));
        } else {
            FormValidationKt.toggleErrorOff(tripsFragmentBinding.layoutFindTrip.lastNameInput, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve));
        }

        if (!isPnrValid) {
            FormValidationKt.toggleErrorOn(tripsFragmentBinding.layoutFindTrip.confirmationCodeInput, getString(R.string.find_it_error_confirmation_code),getContext().getDrawable(R.drawable.ic_red_border_white_solid_curve));
        } else {
            FormValidationKt.toggleErrorOff(tripsFragmentBinding.layoutFindTrip.confirmationCodeInput, requireActivity().getDrawable(R.drawable.ic_gray_border_white_solid_curve));
        }

        if (!isLastnameValid || !isPnrValid) {
            return;
        }
        if(!sessionManagement.getConnected()) {
            CustomToast.showError(getActivity(), getResources().getString(R.string.offline_error_on_cta));
            return;
        }
        showProgressDialog();
        // Results arrive through the retrieveBookingResponse, error-JSON, already-added and
        // trip-in-past observers, each of which closes the dialog.
        viewModel.fetchBookingForTrip(pnr, lastName);
    }

    /**
     * Only OK closes the dialog, because it is not cancelable and the second button is hidden.
     * LinkMovementMethod makes links in the message clickable.
     */
    private void showErrorDialog(String message) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View alertView = getLayoutInflater().inflate(R.layout.dialog_passenger, null);
        dialog.setView(alertView);
        TextView tvMainMessage = (TextView) alertView.findViewById(R.id.tvMsg);
        TextView tvAcceptBtn = (TextView) alertView.findViewById(R.id.tvOk);
        TextView tvNegativeBtn = (TextView) alertView.findViewById(R.id.tvAccept);

        tvMainMessage.setText(message);
        tvMainMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvAcceptBtn.setVisibility(View.VISIBLE);
        tvAcceptBtn.setText(getString(R.string.ok_dlg_btn_label));
        tvNegativeBtn.setVisibility(View.GONE);

        tvAcceptBtn.setOnClickListener(view -> dialog.cancel());
        dialog.setCancelable(false);
        dialog.show();
    }

    public void triggerMyTripEndpointOnLogin() {
        // Uses the same repository call and callback as pullToRefresh, without the disruption or
        // upsell refresh.
        viewModel.tripRepository.getMyTrips(viewModel.myTripsDataCallback, new NotificationHandler(getActivity(), null).checkFlightNotificationEnabled());
    }

    @Override
    public void onAddTripClick() {
        // Focus and keyboard are used only when the find-trip form is showing.
        if (tripsFragmentBinding.noTripGroup.getVisibility() == View.VISIBLE) {
            tripsFragmentBinding.layoutFindTrip.lastNameInput.etValue.requestFocus();
            openSoftKeyboard();
        }
    }

    private void openSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is closed explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onCheckConnOfflineError() {
        if(!sessionManagement.getConnected()) {
            CustomToast.showError(getActivity(), getResources().getString(R.string.offline_error_on_cta));
        }
    }

    private void iropVisibilityToggle(Boolean iropShouldShow) {
        // The disruption card needs both the view-model flag and a live session connection.
        if(iropShouldShow && sessionManagement.getConnected()) {
            tripsFragmentBinding.layoutIropCard.layoutIrop.setVisibility(View.VISIBLE);
        } else {
            tripsFragmentBinding.layoutIropCard.layoutIrop.setVisibility(View.GONE);
        }
    }

    private void displayCardBofAToggle(Boolean displayCardBofa) {
        // The promotion card goes in the empty-state layout when the no-trip group is visible, and
        // in the trips layout otherwise. Card holders and offline sessions get neither.
        if(displayCardBofa && !isMasterCardHolder && sessionManagement.getConnected()) {
            if(tripsFragmentBinding.noTripGroup.getVisibility() == View.VISIBLE) {
                tripsFragmentBinding.idMasterCardLayoutFindTrip.mastercardCardParent.setVisibility(View.VISIBLE);
                tripsFragmentBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.GONE);
            } else {
                tripsFragmentBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.VISIBLE);
                tripsFragmentBinding.idMasterCardLayoutFindTrip.mastercardCardParent.setVisibility(View.GONE);
            }
        } else {
            tripsFragmentBinding.idMasterCardLayoutFindTrip.mastercardCardParent.setVisibility(View.GONE);
            tripsFragmentBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.GONE);
        }
    }

    public void showHideOfflineLayouts(Boolean online) {
        dismissProgressDialog();
        // Online, the current flag values are re-applied. Offline, the disruption card, both
        // promotion layouts and the add-trip row are hidden.
        if(online) {
            if(viewModel.iropShouldShow.getValue()!= null) {
                iropVisibilityToggle(viewModel.iropShouldShow.getValue());
            }
            if(viewModel.displayCardBofa.getValue() != null && viewModel.displayCardBofa.getValue()) {
                displayCardBofAToggle(viewModel.displayCardBofa.getValue());
            }
        } else {
            tripsFragmentBinding.layoutIropCard.layoutIrop.setVisibility(View.GONE);
            tripsFragmentBinding.idMasterCardLayoutFindTrip.mastercardCardParent.setVisibility(View.GONE);
            tripsFragmentBinding.idMasterCardLayout.mastercardCardParent.setVisibility(View.GONE);
            tripsFragmentBinding.layoutAddNewTrip.constraintLayoutAddNewTrip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onChange(boolean value) {
        // A false value dismisses the dialog and switches the screen to cached trips. True does
        // nothing here.
        if(!value) {
            dismissProgressDialog();
            viewModel.startObservingCachedTrips();
        }

    }
}
