/*
 * Shows the seat map for one flight segment and lets the user assign, swap or delete a seat for
 * each passenger chosen in a spinner, then moves on to the next passenger, the next segment (by
 * starting another instance of itself), or to bags, cart or payment. onAppActivityCreate sets up
 * fields, views and LiveData observers, then requests the seat map. The seat-map result triggers a
 * passenger-seat fetch, whose observer runs handleSeatMapResponse to build the picker and seat
 * grid. Seat taps lead to assignOrDeleteSeats, and the assign-seat observer updates each
 * passenger's per-leg lists at totalFlightsLegIndex. paxIndex, currentPaxKey, currentSeatUnit and
 * flightLegIndex are shared state that these steps read and rewrite in turn.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fullstory.FS;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult;
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatBottomSheetBinding;
import com.lanbelor.enterprise.guestmobileapp.databinding.SeatMapActivityBinding;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.AssignSeatInfo;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.DataForUpsellBottomSheet;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.FlightPassengerList;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.InfoModel;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Passengers;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengersAnalytics;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.TopTileUpsellDetailedMessage;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem;
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse;
import com.lanbelor.enterprise.guestmobileapp.domain.seats.UnitsItemExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper;
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException;
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException;
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartAnalytics;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.BundleUpsellBottomSheetViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.PassengerSeatViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSeat;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.SeatListener;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal;
import com.lanbelor.enterprise.guestmobileapp.utils.ActivityExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SeatsUtility;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import static com.lanbelor.enterprise.guestmobileapp.constants.UserFlowTypeKt.USER_FLOW_TYPE_BOOKING;
import static com.lanbelor.enterprise.guestmobileapp.constants.UserFlowTypeKt.USER_FLOW_TYPE_MANAGE_TRAVEL;
import static com.lanbelor.enterprise.guestmobileapp.constants.UserFlowTypeKt.USER_FLOW_TYPE_CHECK_IN;

public class SeatMapActivity extends BaseRestoreActivity implements SeatListener {
  private static final String TAG = "SeatMapActivity";

  /**
   * Journey key sent with seat assignment and analytics calls; set from booking data in
   * setUpVariables and replaced by the response's journey key in handleSeatMapResponse.
   */
  String journeyKey = "";
  String segmentKey = "";
  BottomSheetDialog bottomSheetDialog;
  SeatMapViewModelLegacy viewModel;
  SeatBottomSheetBinding seatBottomSheetBinding;
  SessionManagement mSession;
  AnalyticsUtilities utilities;
  private PassengersAnalytics analytics;
  /**
   * Index into every passenger's assignedSeatList, isSeatAssignedList and
   * assignedSeatDuringBookingList; it is the incoming "totalFlightsLegIndex" extra (default -1)
   * plus one, so the first screen uses 0 and each next-segment screen adds one.
   */
  int totalFlightsLegIndex;
  /**
   * Read from the "commitOnly" extra; when true both seat availability flags start as true, so
   * they pass on to the next segment screen.
   */
  boolean commitOnly;
  String tripType = "";
  SeatMapActivityBinding seatBinding;
  /**
   * Raw segment JSON strings from DataManager, filled only outside the booking flow;
   * getPriorityCode reads the first entry.
   */
  ArrayList<String> segmentArray = new ArrayList<>();
  private List<FlightResponseBundleInfo> bundleListFromDB;
  DataManager dataManager;
  /**
   * Position in the seat-map details list `data` for the segment on screen; taken from the
   * "flightLegIndex" extra, and in manage travel replaced by the entry whose segment key matches
   * the "segmentKey" extra.
   */
  int flightLegIndex = 0;
  /**
   * Position in listPassengers of the passenger selected in the spinner; getCurrentPaxKey and most
   * per-passenger lookups index with it.
   */
  private int paxIndex;
  SeatSpinnerAdapter paxSeatSpinner;
  HashMap<String, InfoModel> currentFees;
  String currentSegmentKey;
  boolean isBundleApplied = false;
  /**
   * used to remember seat sector when user upgrade bundle after seat is already assigned.
   */
  private int paxIndexForSeatLevelUpsell;
  /**
   * Set once the user skips to another segment or leaves the screen; it stops the seat-level
   * upsell in post-booking flows and stops the top upsell banner from being shown again.
   */
  boolean isSeatLevelUpsellSkipped = false;
  /**
   * Seat-map details for every segment from the last response, indexed by flightLegIndex; null
   * until the first successful response.
   */
  List<SeatInfo> data;
  /**
   * Seat unit the user last tapped (or the one restored after a bundle upsell); assignment, swap,
   * exit-row and analytics steps all act on it.
   */
  UnitsItem currentSeatUnit;
  /**
   * Seat button that was tapped; on a successful non-delete assignment its text is set to the
   * passenger's initials.
   */
  Button selectedSeat;
  double deltaPrice = 0.0;
  /**
   * Passengers from DataManager with those lacking a seat first; the spinner, paxIndex and every
   * per-leg seat list refer to this order.
   */
  List<BasePassenger> listPassengers = new ArrayList<>();
  boolean isCheckedIn = false;
  BasePassenger passenger;
  private CustomAlertDialog mProgressDialog;
  /**
   * Key of the selected passenger; compared case-insensitively against response and seat data.
   */
  String currentPaxKey = "";
  PassengerSeatViewModel passengerSeatViewModel;
  SeatMapViewModel seatMapViewModel;

  /**
   * Both must be true for the next segment screen to get "commitOnly"; the seatTotal observer sets
   * the count flag when at least one seat is counted and the price flag only when that total is
   * 0.0.
   */
  boolean isSeatCountAvailable, isSeatPriceAvailable;
  private String sender = "";
  private double totalseatticketPrice = 0;

  BundleUpsellBottomSheetViewModel bundleUpsellBottomSheetViewModel;
  /**
   * Set by a touch on the spinner, so onItemSelected can tell a user choice from a programmatic
   * setSelection.
   */
  private boolean detectSelectionByUser = false;
  /**
   * Arguments of the last assignOrDeleteSeats call, kept so onChange can repeat it once the
   * connection comes back.
   */
  private String cachedExistingUnitKey = "";
  private boolean cachedIsDeleteOnly = false;
  /**
   * Set when an assign call failed with a connection error while the session reported no
   * connection; cleared by onChange when it retries.
   */
  private boolean assignNetworkIssue = false;

  // Mini Cart
  private MiniCartFragment miniCartFragment = null;
  private MiniCartAnalytics miniCartAnalytics = null;
  private MiniCartViewModel miniCartViewModel = null;
  /**
   * True after any successful assignment on this screen; it stops the top-of-map upsell from
   * showing again on the first leg.
   */
  private Boolean isSeatSelected = false;
  Boolean isViewVisible = true;
  String equipmentSeatConfigType = "";
  private List<TopTileUpsellDetailedMessage> topTileMessageList = null;

  @Override
  public void onAppActivityCreate() {
    // Must run first: later steps call getIntent().getExtras() without a null check.
    ensureIntentExtras();

    // Setup
    setUpVariables();
    setUpViews();
    setUpViewModels();

    // Outside booking, seats already bought are read from the stored booking JSON and saved in the
    // passenger-seat store, unless a bundle was just upgraded and the seat map is being reloaded.
    if (dataManager.getUserFlow() != USER_FLOW_TYPE_BOOKING
            && !seatMapViewModel.isBundleUpgraded()) {
      // Update local model based on BD Json Payload
      List<DeltaSeat> purchasedSeats = viewModel.extractPurchasedSeatsFromBookingJson();

      if (purchasedSeats != null) {
        // Insert on database
        passengerSeatViewModel.purchasedSeatPassengerList = purchasedSeats;
        passengerSeatViewModel.insertPurchasedSeats(purchasedSeats);
      }
    }

    // Manage travel, or a bundle upsell that came from check-in, loads the seat map by segment key
    // alone with an empty journey key; the check-in upsell flag is cleared so the next entry uses
    // the normal path.
    if ((dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL
        || dataManager.getIsBundleUpsellInCheckInFlow())) {

      showProgressDialog();

      String requestedSegmentKey =
          Objects.requireNonNull(getIntent().getExtras())
              .getString("segmentKey", "");

      // Fetch seat map
      seatMapViewModel.retrieveSeatMap(
          requestedSegmentKey, dataManager.getUserFlow(), "", false);
      dataManager.setIsBundleUpsellInCheckInFlow(false);

    } else {
      // Other flows fetch by journey key; with an empty key no request is made and the screen
      // waits with its views hidden.
      if (!TextUtils.isEmpty(journeyKey)) {
        getSeatMapResponse();
      }
    }
    // Bundles from the local database are kept for the upsell banner in setUpRecyclerView and
    // handed to the view model along with the applied bundle SSR.
    seatMapViewModel
        .getBundle()
        .observe(
            this,
            listFlightResponseBundleInfo -> {
              bundleListFromDB = listFlightResponseBundleInfo;
              seatMapViewModel.setBundlesFromDB(bundleListFromDB);
              seatMapViewModel.setUpsellBundle(bundleListFromDB, dataManager.getBundleSSRApplied());
            });
  }

  /**
   * Gives the activity a non-null Intent with a non-null extras Bundle, so later
   * getExtras().getInt/getString calls return their defaults instead of failing on a missing
   * bundle.
   */
  private void ensureIntentExtras() {
    Intent intent = getIntent();
    if (intent == null) {
      intent = new Intent();
      setIntent(intent);
    }
    if (intent.getExtras() == null) intent.putExtras(new Bundle());
  }

  /**
   * With a current passenger key, returns the analytics of the first response passenger whose key
   * matches case-insensitively; with no key yet, uses the passenger at paxIndex; an empty list
   * without a key gives null, which the tracking helpers check before use.
   */
  private PassengersAnalytics getPaxAnalytics(List<Passengers> pax) {
    if (!TextUtils.isEmpty(currentPaxKey)) {
      var paxList = pax.stream()
          .filter(passengers ->
              passengers != null && passengers.passengerKey.equalsIgnoreCase(currentPaxKey))
          .collect(Collectors.toList());

      return paxList.get(0).analytics;
    } else {
      if (pax.isEmpty()) {
        return null;
      }

      return pax.get(paxIndex).analytics;
    }
  }

  private void setUpViewModels() {
    // Bundle-upgrade observers are attached before the others, so they are in place before any
    // response arrives.
    SeatMapActivityExtensionKt.setupObserversOnBundleUpgrade(this);
    // Observe the seat count LiveData
    viewModel.seatCount.observe(
        this,
        integer -> {
          // This block will execute whenever the seat count changes
          setupMiniCart();
        });

    // Observe the seat total LiveData
    viewModel.seatTotal.observe(
        this,
        aDouble -> {
          // Update price
          if (viewModel.seatCount.getValue() != null
              && viewModel.seatCount.getValue() > 0) {
            isSeatCountAvailable = true;
            if (aDouble == 0.0) {
              isSeatPriceAvailable = true;
            }
          }
          setupMiniCart();
        });

    // 1. Seat Map API
    seatMapViewModel
        .getSeatMapResponse()
        .observe(
            this,
            apiResponse -> {
              if (apiResponse instanceof ObjResult.Loading) {
                // Show Loading

              } else if (apiResponse instanceof ObjResult.ConnectionError) {
                dismissProgressDialog();
                showGenericError();

              } else if (apiResponse instanceof ObjResult.Error) {
                dismissProgressDialog();

                var error = ((ObjResult.Error) apiResponse).getException();
                if ((error instanceof UnauthorizedException)
                    || (error instanceof BookingTimeoutException)) {
                  ActivityExtensionsKt.showBookingTimeoutErrorDialog(this, false);
                } else {
                  dismissProgressDialog();
                  showGenericError();
                  // After a generic failure the array index is moved back by one, but not below 0.
                  if (viewModel.seatMapArrayIndex > 0) {
                    viewModel.seatMapArrayIndex--;
                  }
                }

              } else if (apiResponse instanceof ObjResult.Success) {
                dismissProgressDialog();
                SeatMapResponse response = ((ObjResult.Success<SeatMapResponse>) apiResponse).getData();

                // After a bundle upgrade reload, shows a success snackbar if the view model asks
                // for it and, when the user upgraded from a seat tap, assigns that remembered seat
                // to the passenger at paxIndex without reopening the bottom sheet.
                if (seatMapViewModel.isBundleUpgraded()) {
                  if (seatMapViewModel.getShouldDisplayUpsellToast()) {
                    SpiritSnackbar.create(
                            this,
                            getString(
                                    R.string.bundle_upgrade_success,
                                    seatMapViewModel.getAppliedBundleName()), R.drawable.success)
                            .show();
                  }

                  if (bundleUpsellBottomSheetViewModel.
                          isAssignSeatAfterBundleUpsell()) {
                    currentSeatUnit = bundleUpsellBottomSheetViewModel.getUnitsItem();
                    setPaxIndexForSeatLevelUpsell(paxIndex);
                    triggerSeatChange();
                  }
                }

                // The response is stored before the passenger-seat fetch because that fetch's
                // observer only calls handleSeatMapResponse when this value is non-null.
                viewModel.seatMapResponse.setValue(response);
                passengerSeatViewModel.fetchPassengerSeatList();
              }
            });

    // 2. Assign Seat API
    seatMapViewModel
        .getAssignSeatResponse()
        .observe(
            this,
            apiResponse -> {
              if (apiResponse instanceof ObjResult.Loading) {

                // Do nothing

              } else if (apiResponse instanceof ObjResult.Success) {
                handleAssignSeatSuccessResponse(
                    ((ObjResult.Success<AssignSeatInfo>) apiResponse).getData());

              } else if (apiResponse instanceof ObjResult.ConnectionError) {
                dismissProgressDialog();
                if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                  bottomSheetDialog.dismiss();
                }
                showGenericError();
                if (!mSession.getConnected()) {
                  assignNetworkIssue = true;
                }
              } else if (apiResponse instanceof ObjResult.Error) {
                handleAssignSeatErrorResponse((ObjResult.Error) apiResponse);
              }
            });

    // 3. Passenger seat list API
    passengerSeatViewModel
        .getPassengerSeatList()
        .observe(
            this,
            apiResponse -> {
              if (viewModel.seatMapResponse.getValue() != null) {
                handleSeatMapResponse();
              }
            });
    // A true value from the seat-assign event advances the spinner to the next passenger.
    passengerSeatViewModel
        .getOnSeatAssign()
        .observe(
            this,
            aBoolean -> {
              if (aBoolean) {
                nextPaxOnSpinner();
              }
            });

    // The "pick a seat" banner and its divider are shown while seats remain unassigned and hidden
    // once all are assigned or when force selection is on.
    passengerSeatViewModel.isAllSeatsAssigned().observe(
        this, aBoolean -> {
          if (!aBoolean
              && !SeatMapActivityExtensionKt.isForceSelectionEnabled(this)) {

            showSeatAssignmentMessage();
          }
          else {
            hideSeatAssignmentMessage();
          }
        });

    // Mini-cart fetch started from the collapsed cart: loading shows the progress dialog and
    // success opens the cart sheet.
    miniCartViewModel.getCartResponse().observe(
            this,
            result -> {
              if (result instanceof ObjResult.Loading) {
                showProgressDialog();
              } else if (result instanceof ObjResult.ConnectionError) {
                dismissProgressDialog();
                showSnackBarMessage(R.string.app_offline);
              } else if (result instanceof ObjResult.Error) {
                dismissProgressDialog();
                ActivityExtensionsKt.showErrorDialog(
                        this, ((ObjResult.Error) result).getException(), true);
              } else if (result instanceof ObjResult.Success) {
                dismissProgressDialog();
                openMiniCart();
              }
            });

    // retrieveBookingInState
    setupGetBookingObserver();
  }

  /**
   * Resets the tapped seat's look first so a failed assignment does not leave it drawn as
   * selected; timeouts go to the timeout dialog, anything else closes the sheet and shows a seat
   * error snackbar.
   */
  private void handleAssignSeatErrorResponse(ObjResult.Error apiResponse) {
    if (currentSeatUnit != null) {
      SeatMapActivityExtensionKt.resetSelectedSeatUi(this, currentSeatUnit);
    }
    dismissProgressDialog();

    if ((apiResponse.getException() instanceof BookingTimeoutException)
            || (apiResponse.getException() instanceof UnauthorizedException)) {
      ActivityExtensionsKt.showBookingTimeoutErrorDialog(this, false);

    } else {
      if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
        bottomSheetDialog.dismiss();
      }
      ActivityExtensionsKt.showSpiritSnackBarMessage(
              this, getString(R.string.seat_generic_error), R.drawable.failure);
    }
  }

  /**
   * Applies a confirmed assignment or deletion to local state in a fixed order: close the sheet,
   * free the seat from any other passenger, clear the current passenger's old seat, refresh the
   * store, then record the new seat.
   */
  private void handleAssignSeatSuccessResponse(AssignSeatInfo data) {
    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
      bottomSheetDialog.dismiss();
    }
    // For a real assignment the seat may have belonged to another passenger on this leg; that
    // passenger's entry is cleared first.
    if (!data.isDeleteOnly()) {
      viewModel.unAssignSeatOnSeatSwap(currentSeatUnit, listPassengers, totalFlightsLegIndex, currentSegmentKey);
    }
    // The current passenger's old seat is always freed, so a deletion needs no further step and a
    // swap never leaves two seats for one passenger.
    unAssignCurrentPaxSeat();
    // Update passenger-seat list when user assign a seat
    passengerSeatViewModel.refreshPaxSeats();
    isSeatSelected = true;
    seatBinding.tvUpgradeOptions.setVisibility(View.GONE);
    seatBinding.seatMapUpsell.rootBundleUpsell.setVisibility(View.GONE);
    // Only a real assignment with a tapped button writes the new seat and initials; a deletion
    // just redraws the spinner rows.
    if (selectedSeat != null && !data.isDeleteOnly()) {
      updateSeat(selectedSeat);
      saveSeatUnitToPax();
    } else {
      paxSeatSpinner.notifyDataSetChanged();
    }

    // The change is saved as a DeltaSeat only when both the unit key and segment key are
    // non-empty; the delete key from the response lets DataManager replace or drop the old entry.
    if (!(TextUtils.isEmpty(currentSeatUnit.unitKey) || TextUtils.isEmpty(currentSegmentKey))) {
      // Save unit in persistence
      DeltaSeat seat = new DeltaSeat();
      seat.setUnitKey(currentSeatUnit.unitKey);
      seat.setSegmentKey(currentSegmentKey);
      seat.setPassengerKey(data.getPassengerKey());
      // The fee is cast to int, so a fee of 12.99 is stored as 12.
      seat.setDeltaPrice((int) SeatsUtility.calculateFee(currentSeatUnit, data.getPassengerKey()));
      seat.designator = currentSeatUnit.designator;
      dataManager.setDeltaSeatList(seat, data.getDeleteKey());
    }

    // In manage travel a checked-in passenger's new seat is marked disabled in the legacy view
    // model.
    if (isCheckedIn && (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL)) {
      viewModel.setSeatDisabled(currentSeatUnit);
    }
    if (!data.isDeleteOnly()) {
      nextPaxOnSpinner();
    }

    dismissProgressDialog();
  }

  /**
   * Handle logic based on the response of Seat Map API
   */
  private void handleSeatMapResponse() {
    Bundle b = getIntent().getExtras();
    flightLegIndex = b.getInt("flightLegIndex", 0);

    SeatMapResponse localSeatMapResponse = viewModel.seatMapResponse.getValue();

    // Show all view once response is success.
    showViewElements();

    if (localSeatMapResponse != null) {
      topTileMessageList = SeatMapActivityExtensionKt.getTopTileUpsellMessageList(localSeatMapResponse);
      var seatDetails = localSeatMapResponse.getSeatMapDetails();

      data = seatDetails;
      if ((data != null) && (data.size() > 0)) {
        // If the user enter from the time seat screen , it should set for that seat screen
        if (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL) {
          segmentKey = getIntent().getExtras().getString("segmentKey", "");
          if (!segmentKey.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
              if (segmentKey.equalsIgnoreCase(data.get(i).segmentKey)) {
                flightLegIndex = i;
              }
            }
          }
        }

        // The upsell sheet view model gets the aircraft seat configuration of the chosen segment
        // before any upsell can open.
        bundleUpsellBottomSheetViewModel.setEquipmentConfigType(data.get(flightLegIndex).seatMap.getEquipmentSeatConfigType().getType());
        SeatMapActivityExtensionKt.showHideSkipButton(this, flightLegIndex);

        journeyKey = data.get(flightLegIndex).journeyKey;
        SeatInfo dataItem = data.get(flightLegIndex);

        // Both this activity and the passenger-seat view model keep the current segment key; seat
        // assignment and recycler setup read the view model copy.
        passengerSeatViewModel.currentSegmentKey = dataItem.segmentKey;
        currentSegmentKey = dataItem.segmentKey;

        initSeatAssignmentMessage(dataItem);

        // For Check-in
        if (sender != null && sender.equalsIgnoreCase("checkin")) {
          segmentKey = dataItem.segmentKey;
        }

        List<Passengers> pax = dataItem.passengers;

        FlightPassengerList responseHolder = new FlightPassengerList();
        responseHolder.setPerSeatResponseJSON(dataItem);
        responseHolder.setPassengerList(pax);
        updateInitials(pax);
        // Analytics for the selected passenger are refreshed from the new segment so later
        // tracking events use this leg's prices.
        analytics = getPaxAnalytics(dataItem.passengers);
        // With dynamic bundles, a bundle counts as applied only when the segment has a bundle
        // code; otherwise the flag stored in DataManager decides.
        if (SeatMapActivityExtensionKt.isDynamicBundleEnable(seatMapViewModel)) {
          isBundleApplied = dataItem.getBundleCode() != null;
        } else {
          isBundleApplied = dataManager.isBundleApplied();
        }
        // A holder is appended on every rebuild; seatMapArrayIndex must stay inside this list for
        // the picker to be set up.
        viewModel.responseArraySeatMapList.add(responseHolder);
        isCheckedIn = dataItem.isCheckedin;

        if (dataItem == null) {
          return;
        }

        if (dataItem.seatMap == null) {
          return;
        }

        // Assign purchased seats
        List<DeltaSeat> purchasedSeats = passengerSeatViewModel.getAssignedPassengerSeatList();
        for (DeltaSeat deltaSeat : purchasedSeats) {
          assignSeatToPax(deltaSeat);
        }

        // On Trip Details (Modify Trip) we should not update qty and price
        if (sender != null && !sender.equalsIgnoreCase("tripdetails")) {
          viewModel.updatePriceQuantity(listPassengers, totalFlightsLegIndex);
        }

        // equipmentSeatConfigType
        equipmentSeatConfigType = dataItem.seatMap.getEquipmentSeatConfigType().getType();
        // Setup recycler view
        setUpRecyclerView(dataItem);
        SeatMapActivityExtensionKt.showBfsAlertDialog(this);

        // Track seats screen analytics
        seatMapViewModel.trackSeatScreen(data, flightLegIndex);
      }

      if (viewModel.seatMapArrayIndex >= 0
          && viewModel.seatMapArrayIndex < viewModel.responseArraySeatMapList.size()) {
        initializePicker();
      }
    }

    // Only the first leg can show the bundle upgrade banner and upsell tile.
    if (flightLegIndex > 0) {
      seatBinding.tvUpgradeOptions.setVisibility(View.GONE);
      seatBinding.seatMapUpsell.rootBundleUpsell.setVisibility(View.GONE);
    }

    if ((viewModel.seatMapArrayIndex >= 0)
        && (viewModel.seatMapArrayIndex < viewModel.responseArraySeatMapList.size())) {
      initializePicker();
    }

    // Runs after the grid is drawn, so purchased seats also overwrite the per-leg seat slots and
    // passenger initials.
    getPurchasedSeatDetails();
    dismissProgressDialog();
    SeatMapActivityExtensionKt.handleCIBundleUpsellMessage(this);
  }

  /**
   * In check-in the passenger-seat view model is told which segment keys belong to the same
   * journey; without force selection it also gets the total seat count to fill, e.g. 2 segments ×
   * 3 passengers on the first segment = 6.
   */
  private void initSeatAssignmentMessage(SeatInfo dataItem) {
    if (dataManager.getUserFlow() == USER_FLOW_TYPE_CHECK_IN) {
      List<String> segmentKeys = SeatMapActivityExtensionKt.getSegmentKeyFromCurrentJourney(data, dataItem);
      passengerSeatViewModel.setSegmentKeysInCurrentJourney(segmentKeys);
    }
    if (!SeatMapActivityExtensionKt.isForceSelectionEnabled(this)
    ) {
      int allSegmentsPaxSeats = data.size() * data.get(0).passengers.size();
      passengerSeatViewModel.setTotalSeatsAllSegments(allSegmentsPaxSeats);
      showSeatAssignmentMessage();
    }
    else {
      hideSeatAssignmentMessage();
    }
  }

  private void showSeatAssignmentMessage() {
    seatBinding.seatPickInfo.setVisibility(View.VISIBLE);
    seatBinding.viewAboveLayoutRestroomGalleryFront.setVisibility(View.VISIBLE);
  }
  private void hideSeatAssignmentMessage() {
    seatBinding.seatPickInfo.setVisibility(View.GONE);
    seatBinding.viewAboveLayoutRestroomGalleryFront.setVisibility(View.GONE);
  }

  /**
   * Copies the initials sent by the server onto the matching local passengers, matched by
   * case-insensitive passenger key; unmatched passengers keep their initials.
   */
  private void updateInitials(List<Passengers> passengersList) {
    passengersList.forEach(
        passengers -> {
          for (BasePassenger passenger : listPassengers) {
            if (passenger.getPassengerKey().equalsIgnoreCase(passengers.passengerKey)) {
              passenger.nameInitials = passengers.initials;
              break;
            }
          }
        });
  }

  /**
   * The seat map sections start hidden and are shown only once a seat-map response exists.
   */
  private void showViewElements() {
    seatBinding.seatsPicker.setVisibility(View.VISIBLE);
    seatBinding.layoutRestroomGalleryFront.getRoot().setVisibility(View.VISIBLE);
    seatBinding.layoutBfsHeader.getRoot().setVisibility(View.VISIBLE);
    seatBinding.llBfsHeader.setVisibility(View.VISIBLE);
    seatBinding.llStdHeader.setVisibility(View.VISIBLE);
    seatBinding.layoutExitHeaderFront.getRoot().setVisibility(View.VISIBLE);
    seatBinding.exitRow2.setVisibility(View.VISIBLE);
    seatBinding.layoutRestroomGalleryRear.getRoot().setVisibility(View.VISIBLE);
    seatBinding.bottomDivider.setVisibility(View.VISIBLE);
    seatBinding.plane.setVisibility(View.VISIBLE);
    seatBinding.description.setVisibility(View.VISIBLE);
  }

  /**
   * Each seat section gets a grid manager with an empty list before data arrives; the toolbar back
   * and skip buttons route to backButton and skipBtn.
   */
  private void setUpViews() {
    SeatMapActivityExtensionKt.setRecyclerViewManager(
        seatBinding.firstClass, 5, new ArrayList<>());
    SeatMapActivityExtensionKt.setRecyclerViewManager(
        seatBinding.recyclerMain, 7, new ArrayList<>());
    SeatMapActivityExtensionKt.setRecyclerViewManager(
        seatBinding.recyclerExitRow1, 7, new ArrayList<>());
    SeatMapActivityExtensionKt.setRecyclerViewManager(
        seatBinding.recyclerMain2, 7, new ArrayList<>());
    SeatMapActivityExtensionKt.setRecyclerViewManager(
        seatBinding.recyclerExitRow2, 7, new ArrayList<>());
    SeatMapActivityExtensionKt.setRecyclerViewManager(
        seatBinding.recyclerMain3, 7, new ArrayList<>());
    seatBinding.activitySeatMapToolbar.tvTitleToolbar.setText(R.string.select_seats);
    seatBinding.activitySeatMapToolbar.ivBackToolbar.setOnClickListener(this::backButton);
    seatBinding.activitySeatMapToolbar.tvSkip.setOnClickListener(this::skipBtn);
  }

  /**
   * Builds every collaborator the screen uses; setContentView must run before any other code
   * touches seatBinding.
   */
  private void setUpVariables() {
    // Init variables
    utilities = AnalyticsUtilities.getInstance();

    seatBinding = DataBindingUtil.setContentView(this, R.layout.seat_map_activity);
    sender = SeatMapActivityExtensionKt.getStringIntentExtra(this, "sender");
    dataManager = DataManager.getInstance();
    mSession = new SessionManagement(this);
    viewModel = new ViewModelProvider(this).get(SeatMapViewModelLegacy.class);

    seatMapViewModel = new ViewModelProvider(
        this,
        new SeatMapViewModel.Factory(
            logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().getFlightDataManager(),
            SpiritMobileApplication.getInstance().getPointsDataManger(),
            SpiritMobileApplication.getInstance().getAuthenticationManager(),
            SpiritMobileApplication.getInstance().getSeatMapRepository(),
            SpiritMobileApplication.getInstance().getBookingRepository(),
            SpiritMobileApplication.getInstance().getBundleRepository(),
            SpiritMobileApplication.getInstance().getPassengerSeatRepository(),
            new SeatsAnalytics(
                dataManager,
                utilities,
                SpiritMobileApplication.getInstance().getSegmentAnalyticsManager()),
            SpiritMobileApplication.getInstance().getSpiritPrefHelper(),
            SpiritMobileApplication.getInstance().getFlightDataManager(),
            SeatMapActivityExtensionKt.analyticsProvider(this)
        )).get(SeatMapViewModel.class);

    passengerSeatViewModel = getPassengerSeatViewModel();

    bundleUpsellBottomSheetViewModel =
        new ViewModelProvider(
            this,
            new BundleUpsellBottomSheetViewModel.Factory(
                SpiritMobileApplication.getInstance(),
                SpiritMobileApplication.getInstance().getFlightDataManager()))
            .get(BundleUpsellBottomSheetViewModel.class);

    miniCartAnalytics = new MiniCartAnalytics(
        SpiritMobileApplication.getInstance().getLogger(),
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager(),
        DataManager.getInstance(),
        AnalyticsUtilities.getInstance(),
        new SessionManagement(this),
        MiniCartViewModel.MiniCartPage.Seats);
    miniCartViewModel = new MiniCartViewModel(
        SpiritMobileApplication.getInstance().getLogger(),
        SpiritMobileApplication.getInstance(),
        DataManager.getInstance(),
        SpiritMobileApplication.getInstance().getCartRepository(),
        miniCartAnalytics,
        SpiritMobileApplication.getInstance().getFeatureFlags());

    tripType = dataManager.getTripTypeBooking();
    Intent intent = getIntent();
    if (intent != null) {
      if (getIntent().getExtras() != null) {
        commitOnly = getIntent().getExtras().getBoolean("commitOnly", false);
      }
    }

    // Carries the commit-only mode from the previous segment screen so the next segment inherits
    // it.
    if (commitOnly) {
      isSeatPriceAvailable = true;
      isSeatCountAvailable = true;
    }

    // In booking the journey key comes from the return leg when the "onRoundTripReturnLeg" extra
    // is set on a round trip, otherwise from the departure; other flows read the stored journey
    // key and segment array.
    if (dataManager.getUserFlow() == USER_FLOW_TYPE_BOOKING) {
      if (tripType.equalsIgnoreCase("round trip")) {
        if (getIntent().getExtras().getBoolean("onRoundTripReturnLeg", false)) {
          journeyKey = dataManager.getBookingDataReturn().getJourneyKey();
        } else {
          journeyKey = dataManager.getBookingDataDeparture().getJourneyKey();
        }
      } else {
        journeyKey = dataManager.getBookingDataDeparture().getJourneyKey();
      }
    } else {
      journeyKey = dataManager.getJourneyKey();
      segmentArray = dataManager.getSegmentArray();
    }

    // Passengers without an assigned seat come first
    listPassengers = dataManager.getBasePaxNonAssignedSeatPassengerFirst();

    if (!listPassengers.isEmpty()) {
      passenger = listPassengers.get(0);
    }
    totalFlightsLegIndex = getIntent().getExtras().getInt("totalFlightsLegIndex", -1);
    totalFlightsLegIndex++;
    // Keeps each passenger's per-leg lists one entry longer than the leg index. Example: leg 0
    // clears the lists (size 0 == 0) and appends one empty slot; the next segment screen uses
    // index 1, finds size 1 == 1 and appends another.
    for (BasePassenger passenger : listPassengers) {
      if (totalFlightsLegIndex == 0) {
        passenger.assignedSeatList.clear();
        passenger.isSeatAssignedList.clear();
      }
      if (passenger.assignedSeatList.size() == totalFlightsLegIndex) {
        passenger.isDeltaPriceAvailable = false;
        passenger.assignedSeatList.add(null);
        passenger.assignedSeatDuringBookingList.add(false);
        passenger.isSeatAssignedList.add(false);
      }
    }
    // Starts empty so setUpRecyclerView hides the upsell until the bundle LiveData delivers rows.
    bundleListFromDB = new ArrayList<>();
    dataManager.setAnalyticsEventSent(false);
  }

  private PassengerSeatViewModel getPassengerSeatViewModel() {
    return new ViewModelProvider(
        SeatMapActivity.this,
        new PassengerSeatViewModel.Factory(
            logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().getPassengerSeatRepository()))
        .get(PassengerSeatViewModel.class);
  }

  /**
   * Redraws the collapsed mini cart: after a bundle upgrade it shows the bundle title and the
   * bundle's total delta price for all passengers; otherwise the formatted seat total with a
   * plural seat count, or "no seats selected" when the count is 0 or unknown.
   */
  private void setupMiniCart() {
    String parsedPrice = null;
    String itemCountText = null;
    String bundleTitle = null;

    if (seatMapViewModel.isBundleUpgraded() && seatMapViewModel.getBundleInfo() != null) {
      bundleTitle = seatMapViewModel.getBundleInfo().getBundleTitle();

      parsedPrice = seatMapViewModel.getTotalDeltaPriceOnBundleUpgrade(
              seatMapViewModel.getBundleInfo(),
              bundleUpsellBottomSheetViewModel.isBookingTypeMonetary(),
              listPassengers.size());
    } else {
      parsedPrice = SpiritLocaleHelper
          .INSTANCE
          .formatWithCurrency(viewModel.seatTotal.getValue());

      if (viewModel.seatCount.getValue() != null && viewModel.seatCount.getValue() > 0) {
        bundleTitle =
            getResources()
                .getQuantityString(
                    R.plurals.seat_count, viewModel.seatCount.getValue(), viewModel.seatCount.getValue());
      } else {
        itemCountText = getString(R.string.no_seats_selected);
      }
    }

    seatBinding.miniCartCollapsedView.setMiniCartCollapsedViewState(
        new MiniCartCollapsedView.MiniCartCollapsedViewState(
            /* bundleTitle = */ bundleTitle,
            /* priceTotal = */ parsedPrice,
            /* itemCountText = */ itemCountText,
            /* actionButtonText = */ setActionButtonText(),
            /* isActionButtonDisabled = */ false,
            /* cartIconBadgeCount = */ null,
            /* bundleIcon = */ null));

    // The action button does nothing until a seat map has loaded, then runs the same checks and
    // navigation as openNextScreen.
    seatBinding.miniCartCollapsedView.setActionButtonClickListener(
        () -> {
          if (viewModel.seatMapResponse.getValue() != null) {
            openNextScreen();
          }
          return (Unit.INSTANCE);
        });

    // Tapping the collapsed cart is blocked by force selection, by any bought-but-unseated
    // passenger, and by a non-dynamic bundle without a seat for the current passenger; then manage
    // travel goes to express cart and other flows fetch the mini cart.
    seatBinding.miniCartCollapsedView.setCollapsedMiniCartClickListener(
            () -> {
              if (SeatMapActivityExtensionKt.enableForceSeatSelection(this)) {
                return (Unit.INSTANCE);
              }
              if (viewModel.seatMapResponse.getValue() != null) {
                if (!passengerSeatViewModel.isSeatAssignedForAllPurchasedPassengers()) {
                  SpiritSnackbar.create(
                          this,
                          getString(R.string.unassigned_seat_error),
                          R.drawable.failure).show();
                } else {
                  if ((isBundleApplied && !checkSeatAssignedToCurrentPax())
                      && !SeatMapActivityExtensionKt.isDynamicBundleEnable(seatMapViewModel)) {
                    SpiritSnackbar.create(
                            this,
                            getString(R.string.bundle_unassigned_seat_error),
                            R.drawable.failure).show();
                  } else {
                    if (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL) {
                      startExpressCartActivity();
                    } else {
                      miniCartViewModel.fetchCart(null);
                    }
                  }
                }
              }
              return (Unit.INSTANCE);
            });
  }

  /**
   * Finishes this screen after starting express cart, so back does not return to the seat map.
   */
  private void startExpressCartActivity() {
    var intent = new Intent(this, ExpressCartActivity.class);
    intent.putExtra("SCREEN_SENDER", ExpressCartViewModel.ExpressCartScreen.Seats);
    startActivity(intent);
    finish();
  }

  /**
   * Example: with 3 passengers and paxIndex 1 the text is "next traveler"; at paxIndex 2 with 2
   * segments and flightLegIndex 0 it is "next flight"; on the last leg, or after a bundle upgrade,
   * it is "continue".
   */
  private String setActionButtonText() {
    if (seatMapViewModel.isBundleUpgraded()) {
      return getString(R.string.continue_capital_text);
    }

    if ((paxIndex < listPassengers.size() - 1)) {
      return getString(R.string.next_traveler);
    } else {
      if ((viewModel.seatMapResponse.getValue() != null)
          && (viewModel.seatMapResponse.getValue().getSeatMapDetails() != null)
          && (flightLegIndex + 1
          < viewModel.seatMapResponse.getValue().getSeatMapDetails().size())) {
        return getString(R.string.next_flight);
      } else {
        return getString(R.string.continue_capital_text);
      }
    }
  }

  /**
   * A new cart fragment is built each time and given the shared analytics and view model, and is
   * shown only if not already added.
   */
  private void openMiniCart() {
    miniCartFragment = MiniCartFragment.Companion.newInstance();
    miniCartFragment.setMiniCartAnalytics(miniCartAnalytics);
    miniCartFragment.setViewModel(miniCartViewModel);
    if (miniCartFragment.getViewModel() != null) {
      miniCartFragment.getViewModel().miniCartPage =
              MiniCartViewModel.MiniCartPage.Seats;
    }

    if (!miniCartFragment.isAdded()) {
      miniCartFragment.show(getSupportFragmentManager(), "MiniCartFragment");
    }
  }
  /**
   * On return the seat screen event is tracked again and the offline banner follows the session
   * state; passenger seats are refreshed so changes made elsewhere are redrawn.
   */
  @Override
  protected void onResume() {
    super.onResume();

    if (data != null) {
      // Track Seat Screen Analytics
      seatMapViewModel.trackSeatScreen(data, flightLegIndex);
    }

    if (mSession.getConnected()) {
      setOnlineView(
              SpannableStringExtensionKt.getOfflineText(
                      this,
                      seatBinding.activitySeatMapToolbar.errorOffline.offlineErrorView),
              seatBinding.activitySeatMapToolbar.errorOffline,
              false,
              true);
    } else {
      setOfflineView(seatBinding.activitySeatMapToolbar.errorOffline, false);
    }
    if (miniCartFragment != null) {
      miniCartFragment.onHostResumed();
    }
    if (seatMapViewModel.getSeatMapResponse().getValue() != null && data != null) {
      passengerSeatViewModel.refreshPaxSeats();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (miniCartFragment != null) {
      miniCartFragment.onHostPaused();
    }
  }

  /**
   * Calls the platform back handling first, then clears seat data on the first leg; a deep-link
   * sender is sent to the landing screen instead.
   */
  void actualBackPress() {
    super.onBackPressed();
    isSeatSelected = false;
    unAssignAllSeat();
    if (SpiritBusinessHelper.isDeepLinkSender(getIntent().getExtras().getString("sender", ""))) {
      SpiritBusinessHelper.openLandingActivityDeepLinkFlow(this);
      SeatMapActivity.this.finish();
    }
  }

  /**
   * Back is refused while bought-but-unseated passengers remain; in manage travel it is also
   * refused under force selection, or after a bundle upgrade for a non-gold passenger with no seat
   * when bundles are not dynamic.
   */
  @Override
  public void onBackPressed() {
    if (!passengerSeatViewModel.isSeatAssignedForAllPurchasedPassengers()) {
      SpiritSnackbar.create(
              this,
              getString(R.string.unassigned_seat_error),
              R.drawable.failure).show();
      return;
    }
    // Don't let user changing pax of force seat selection mode.
    if (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL) {
      if (SeatMapActivityExtensionKt.enableForceSeatSelectionAllPaxAllSegments(this)) return;
      if (SpiritMobileApplication.getInstance().getSpiritPrefHelper().isBundleUpgraded()
          && !"gold".equalsIgnoreCase(getLoyaltyTier())
          && !checkSeatAssignedToCurrentPax()
          && !SeatMapActivityExtensionKt.isDynamicBundleEnable(seatMapViewModel)) {
        SpiritSnackbar.create(
                this,
                getString(R.string.bundle_unassigned_seat_error),
                R.drawable.failure).show();
        return;
      }
    }
    actualBackPress();
  }

  /**
   * Hides the keyboard after handling back.
   */
  public void backButton(View v) {
    onBackPressed();
    UtilityMethods.hideKeyboard(this);
  }

  /**
   * Fills either the multi-passenger or single-passenger header for the current leg; the bundle
   * label uses the segment's bundle name, falls back to the bundle chosen in the view model, and
   * is hidden when neither exists.
   */
  private void initializePicker() {
    var seatInfo = data.get(flightLegIndex);

    if (listPassengers.size() > 1) {
      seatBinding.multiPax.multiPicker.setVisibility(View.VISIBLE);
      seatBinding.singlePax.singlePicker.setVisibility(View.GONE);
      seatBinding.multiPax.textDuration.setText(seatInfo.getDuration());
      if (seatInfo.bundleName == null) {
        if (!seatMapViewModel.getSelectedBundleName().isEmpty()) {
          seatBinding.multiPax.textBundleName.setText(seatMapViewModel.getSelectedBundleName());
          seatBinding.multiPax.divider.setVisibility(View.VISIBLE);
          seatBinding.multiPax.textBundleName.setVisibility(View.VISIBLE);
        } else {
          seatBinding.multiPax.textBundleName.setVisibility(View.GONE);
          seatBinding.multiPax.divider.setVisibility(View.GONE);
        }
      } else {
        seatBinding.multiPax.textBundleName.setText(seatInfo.bundleName);
        seatBinding.multiPax.divider.setVisibility(View.VISIBLE);
        seatBinding.multiPax.textBundleName.setVisibility(View.VISIBLE);
      }
      if (seatInfo.seatMap != null) {
        seatBinding.multiPax.toTv.setText(seatInfo.seatMap.arrivalStation);
        seatBinding.multiPax.fromTv.setText(seatInfo.seatMap.departureStation);
      }
    } else {
      seatBinding.singlePax.singlePicker.setVisibility(View.VISIBLE);
      seatBinding.multiPax.multiPicker.setVisibility(View.GONE);
      seatBinding.singlePax.textDurationSp.setText(seatInfo.getDuration());
      seatBinding.singlePax.textBundleNameSp.setText(seatInfo.bundleName);
      if (seatInfo.bundleName == null) {
        if (!seatMapViewModel.getSelectedBundleName().isEmpty()) {
          seatBinding.singlePax.textBundleNameSp.setText(seatMapViewModel.getSelectedBundleName());
          seatBinding.singlePax.divider.setVisibility(View.VISIBLE);
          seatBinding.singlePax.textBundleNameSp.setVisibility(View.VISIBLE);
        } else {
          seatBinding.singlePax.textBundleNameSp.setVisibility(View.GONE);
          seatBinding.singlePax.divider.setVisibility(View.GONE);
        }
      } else {
        seatBinding.singlePax.textBundleNameSp.setText(seatInfo.bundleName);
        seatBinding.singlePax.divider.setVisibility(View.VISIBLE);
        seatBinding.singlePax.textBundleNameSp.setVisibility(View.VISIBLE);
      }
      if (seatInfo.seatMap != null) {
        seatBinding.singlePax.fromTvSp.setText(seatInfo.seatMap.departureStation);
        seatBinding.singlePax.toTvSp.setText(seatInfo.seatMap.arrivalStation);
      }
    }

    // Reads seatMap without a null check, unlike the branches above.
    seatBinding.plane.setText(seatInfo.seatMap.fullname);
    setupSpinner();
  }

  /**
   * Sets up the Spinner which has a name for all assignable passengers on the booking
   */
  private void setupSpinner() {
    paxSeatSpinner = new SeatSpinnerAdapter(this, R.layout.seats_pax_picker_row,
        listPassengers, totalFlightsLegIndex);
    seatBinding.multiPax.paxPicker.setAdapter(paxSeatSpinner);
    // Returning false lets the spinner still handle the touch; only the flag is set.
    seatBinding.multiPax.paxPicker.setOnTouchListener((v, event) -> {
      detectSelectionByUser = true;
      return false;
    });
    seatBinding.multiPax.paxPicker.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
            passenger = listPassengers.get(position);
            seatBinding.multiPax.fromTv.setVisibility(View.VISIBLE);
            seatBinding.multiPax.toTv.setVisibility(View.VISIBLE);
            seatBinding.multiPax.fromToIv.setVisibility(View.VISIBLE);
            paxIndex = position;
            // This is for skipping seat assign and next pax is selected from spinner
            if (detectSelectionByUser) {
              detectSelectionByUser = false;
              paxIndexForSeatLevelUpsell = paxIndex;
            }

            currentPaxKey = getCurrentPaxKey();

            // Moving on from a passenger without a seat counts as a skip, except for the first
            // passenger.
            if (!checkSeatAssignedToCurrentPax() && paxIndex != 0) {
              trackSeatSkipped();
            }

            analytics = getPaxAnalytics(data.get(flightLegIndex).passengers);
            deltaPrice = viewModel.getDeltaPrice(listPassengers, currentPaxKey, currentSegmentKey);

            showProgressDialog();
            // Setup seat map with pax information
            setUpRecyclerView(data.get(flightLegIndex));
            setupMiniCart();
            dismissProgressDialog();
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            seatBinding.multiPax.fromTv.setVisibility(View.VISIBLE);
            seatBinding.multiPax.toTv.setVisibility(View.VISIBLE);
            seatBinding.multiPax.fromToIv.setVisibility(View.VISIBLE);
          }
        });
    // With one passenger the dropdown is disabled and its arrow hidden; with more, the spinner may
    // jump to the first unseated passenger.
    if (listPassengers.size() == 1) {
      seatBinding.multiPax.paxPicker.setEnabled(false);
      seatBinding.multiPax.spinnerDropdownIv.setVisibility(View.GONE);
    } else {
      moveTheSpinner();
    }
  }

  /**
   * Only a booking with a bundle applied jumps to the first passenger lacking a seat on this leg;
   * otherwise the selection is left alone.
   */
  private void moveTheSpinner() {
    int unAssignedSeatPassengerIndex = -1;
    if (isBundleApplied && dataManager.getUserFlow() == USER_FLOW_TYPE_BOOKING) {
      unAssignedSeatPassengerIndex = getUnAssignedSeatPassengerIndex();
    }

    if (unAssignedSeatPassengerIndex >= 0) {
      seatBinding.multiPax.paxPicker.setSelection(unAssignedSeatPassengerIndex);
      paxIndex = unAssignedSeatPassengerIndex;
    }
  }

  /**
   * Checks the same guards as the cart tap, then advances: the last passenger moves to the next
   * segment or page (tracking a skip if unseated), anyone earlier moves the spinner on.
   */
  public void openNextScreen() {
    if (SeatMapActivityExtensionKt.enableForceSeatSelection(this)) return;
    if (!passengerSeatViewModel.isSeatAssignedForAllPurchasedPassengers()) {
      SpiritSnackbar.create(
              this,
              getString(R.string.unassigned_seat_error),
              R.drawable.failure).show();
      return;
    }
    if ((isBundleApplied && !"gold".equalsIgnoreCase(getLoyaltyTier()))
        && !checkSeatAssignedToCurrentPax()
        && !SeatMapActivityExtensionKt.isDynamicBundleEnable(seatMapViewModel)) {

      SpiritSnackbar.create(
              this,
              getString(R.string.bundle_unassigned_seat_error),
              R.drawable.failure).show();
    } else {
      if (paxIndex + 1 == listPassengers.size()) {
        if (!checkSeatAssignedToCurrentPax()) {
          trackSeatSkipped();
        }
        skipNextSegmentOrNextPage();
      } else {
        nextPaxOnSpinner();
      }
    }
  }

  /**
   * Advances the spinner after an assignment or "next". With a bundle, an unseated passenger can
   * be chosen only when paxIndex is negative, and the last such match wins. paxIndex is set one
   * below it so the later increment lands on it, e.g. match 2 gives 1, then 2.
   */
  private void nextPaxOnSpinner() {
    int unAssignedSeatPassengerIndex = -1;
    if (isBundleApplied) {
      for (BasePassenger passenger : listPassengers) {
        if (!passenger.isSeatAssignedList.get(totalFlightsLegIndex) &&
                paxIndex <= -1) {
          unAssignedSeatPassengerIndex = listPassengers.indexOf(passenger);
        }
      }
    }

    if (unAssignedSeatPassengerIndex >= 0) {
      seatBinding.multiPax.paxPicker.setSelection(unAssignedSeatPassengerIndex);
      paxIndex = unAssignedSeatPassengerIndex - 1;
    }

    // On the last passenger, a bundle passenger without loyalty and without a seat on this leg
    // keeps the user here; otherwise the screen moves on.
    if ((paxIndex + 1 == listPassengers.size()) &&
            paxIndex <= paxIndexForSeatLevelUpsell) {
      for (BasePassenger passenger : listPassengers) {
        if (isBundleApplied && (!passenger.isSeatAssignedList.get(totalFlightsLegIndex)
                && passenger.loyalty == null)) {
          return;
        }
      }
      skipNextSegmentOrNextPage();
    } else {
      /*
      This block is used when seat is already assigned to pax and then in seat level upsell one pax
      is selected. after that its free seats for the other pax.
       */
      if (isBundleApplied
              && bundleUpsellBottomSheetViewModel.isAssignSeatAfterBundleUpsell()) {
        // Example: 3 passengers, upsell index 2 and paxIndex 0 with no unseated match give
        // paxIndex -1, so the increment selects passenger 0.
        if (paxIndexForSeatLevelUpsell + 1 == listPassengers.size()
                && paxIndex < paxIndexForSeatLevelUpsell) {
          paxIndex = unAssignedSeatPassengerIndex;
        } else {
          paxIndex = paxIndexForSeatLevelUpsell;
        }
      }
      paxIndex++;
      currentPaxKey = getCurrentPaxKey();
      // The remembered upsell index follows the new selection so later assignments go to this
      // passenger.
      paxIndexForSeatLevelUpsell = paxIndex;
      if (paxIndex < listPassengers.size()) {
        seatBinding.multiPax.paxPicker.setSelection(paxIndex);
      }
    }
  }

  /**
   * Skip works only after the seat map loads; with a bundle, a non-gold loyalty passenger without
   * a seat is blocked unless bundles are dynamic.
   */
  public void skipBtn(View v) {
    if (viewModel.seatMapResponse.getValue() != null) {
      if (isBundleApplied) {
        BasePassenger passenger = (BasePassenger) seatBinding.multiPax.paxPicker.getSelectedItem();
        if (!checkSeatAssignedToCurrentPax()
            && passenger.loyalty != null
            && passenger.loyalty.tierType != null
            && !passenger.loyalty.tierType.equalsIgnoreCase("gold")
            && !SeatMapActivityExtensionKt.isDynamicBundleEnable(seatMapViewModel)) {
          SpiritSnackbar.create(
                  this,
                  getString(R.string.bundle_unassigned_seat_error),
                  R.drawable.failure).show();
        } else {
          trackSeatSegmentSkipped();
          skipNextSegmentOrNextPage();
        }
      } else {
        trackSeatSegmentSkipped();
        skipNextSegmentOrNextPage();
      }
    }
  }

  /**
   * Final gate before leaving a leg: force selection returns, and a non-dynamic bundle blocks
   * while any non-loyalty passenger lacks a seat here. Purchased seats must also be assigned; then
   * the next segment opens, or the next page after the last one.
   */
  private void skipNextSegmentOrNextPage() {
    if (SeatMapActivityExtensionKt.enableForceSeatSelectionAllPax(this)) return;
    if (isBundleApplied && !SeatMapActivityExtensionKt.isDynamicBundleEnable(seatMapViewModel)) {
      for (BasePassenger passenger : listPassengers) {
        if (!passenger.isSeatAssignedList.get(totalFlightsLegIndex) && passenger.loyalty == null) {

          SpiritSnackbar.create(
                  this,
                  getString(R.string.bundle_unassigned_seat_error),
                  R.drawable.failure).show();
          return;
        }
      }
    }
    if (!passengerSeatViewModel.isSeatAssignedForAllPurchasedPassengers()) {
      SpiritSnackbar.create(
              this,
              getString(R.string.unassigned_seat_error),
              R.drawable.failure).show();
    } else if (data != null && flightLegIndex + 1 < data.size()) {
      isSeatLevelUpsellSkipped = true;
      openSeatMapActivity(flightLegIndex + 1);
    } else {
      isSeatLevelUpsellSkipped = true;
      openNewActivity();
    }
  }

  /**
   * Starts a fresh seat-map screen for the segment at index and passes sender, leg index, segment
   * key and bundle flags so it rebuilds its state.
   */
  private void openSeatMapActivity(int index) {
    Intent nextSegmentInfo = new Intent(this, SeatMapActivity.class);
    nextSegmentInfo
        .putExtra("sender", sender)
        .putExtra("totalFlightsLegIndex", totalFlightsLegIndex)
        .putExtra("segmentKey", data.get(index).segmentKey)
        .putExtra(
            "isBundleUpgraded",
            SeatMapActivityExtensionKt.isBundleUpgradedDuringCheckIn(this))
        .putExtra(
            "isGridBundleAvailable",
            getIntent().getBooleanExtra("isGridBundleAvailable", false));

    if (index > -1) {
      nextSegmentInfo.putExtra("flightLegIndex", index);
    }

    if (isSeatPriceAvailable && isSeatCountAvailable) {
      nextSegmentInfo.putExtra("commitOnly", true);
    }

    // An inbound journey type marks the next screen as the return leg, which picks the return
    // journey key in booking.
    if (index <= data.size()
        && data.get(index).analytics.getJourneyType().equalsIgnoreCase("inbound")) {
      nextSegmentInfo.putExtra("onRoundTripReturnLeg", true);
    }
    // In manage travel the result is forwarded, and a deep-link sender finishes this screen after
    // starting the next.
    if (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL) {
      nextSegmentInfo.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    }

    startActivity(nextSegmentInfo);
    if (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL
        && sender.equalsIgnoreCase("deeplink")) {
      finish();
    }
  }

  /**
   * Manage travel goes to express cart; booking or passenger-info senders go to bags; check-in and
   * balance-due or deep-link cases reload the booking first, and the booking observer chooses the
   * screen.
   */
  private void openNewActivity() {
    if (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL) {
      startExpressCartActivity();
    } else {
      if ((!TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("booking")
          || !TextUtils.isEmpty(sender)
          && sender.equalsIgnoreCase("PaxInfoScreen"))) {
        triggerBagsScreen();
      } else {
        if (isCheckIn()) {
          seatMapViewModel.retrieveBookingInState();
        } else if (!checkBalanceDueFlow()
            && !sender.equalsIgnoreCase("deeplink")) {
          triggerBagsScreen();
        } else {
          seatMapViewModel.retrieveBookingInState();
        }
      }
    }
  }

  /**
   * True only when the journey is in check-in state and the sender is "checkin".
   */
  private boolean isCheckIn() {
    return dataManager.isJourneyInCheckInState()
        && !TextUtils.isEmpty(sender)
        && sender.equalsIgnoreCase("checkin");
  }

  private void triggerBagsScreen() {
    Intent nextSegmentInfo = new Intent(this, BagsActivity.class);
    nextSegmentInfo.putExtra("sender", "booking");
    nextSegmentInfo.putExtra("seat_fare", totalseatticketPrice);
    startActivity(nextSegmentInfo);
  }

  /**
   * True when the journey is not in check-in state, or for a boarding-pass sender from a class
   * other than the check-in passenger detail, or when the sender or calling class is trip details.
   */
  private boolean checkBalanceDueFlow() {
    return !dataManager.isJourneyInCheckInState()
        || (!TextUtils.isEmpty(dataManager.getCallClassPassengersFromCheckInFlow())
        && !dataManager
        .getCallClassPassengersFromCheckInFlow()
        .equalsIgnoreCase("CheckInPassengersDetail")
        && !TextUtils.isEmpty(sender)
        && sender.equalsIgnoreCase("boardingPassUser"))
        || (sender.equalsIgnoreCase("TripDetails"))
        || (dataManager.getGetCallingClass() != null
        && dataManager.getGetCallingClass().length() > 0
        && dataManager.getGetCallingClass().equalsIgnoreCase("TripDetailsActivity"));
  }

  /**
   * After the booking reload, check-in opens bags; other flows with a positive balance due save
   * the booking JSON and seat price and open the cart; a zero balance commits seat changes only.
   */
  private void setupGetBookingObserver() {
    seatMapViewModel
        .getBookingResponse()
        .observe(
            this,
            apiResponse -> {
              logger.d(
                      TAG,
                      "getBookingViewModel.getBookingResponse.onChanged called with result:"
                          + apiResponse);

              if (apiResponse instanceof ObjResult.Loading) {
                // Show Loading
                showProgressDialog();

              } else if (apiResponse instanceof ObjResult.Error) {
                // Handle error
                dismissProgressDialog();

                var error = ((ObjResult.Error) apiResponse).getException();
                if ((error instanceof BookingTimeoutException)
                    || (error instanceof UnauthorizedException)) {
                  ActivityExtensionsKt.showBookingTimeoutErrorDialog(this, false);
                } else {
                  showSpecificError();
                }

              } else if (apiResponse instanceof ObjResult.Success) {
                try {
                  dismissProgressDialog();

                  // Get data from response
                  var bookingResponse = ((ObjResult.Success<BookingResponse>) apiResponse).getData();
                  var breakdown = bookingResponse.getBookingInfo().getBreakdown();
                  var balancedDue = breakdown.getBalanceDue();

                  if (isCheckIn()) {
                    // CheckIn flow
                    launchBagsScreen();

                  } else {
                    if (balancedDue > 0) {
                      // Booking/View Trip Details Flow with balance due
                      var parsedPayload = new Gson().toJson(bookingResponse);
                      dataManager.setEditFlowCTAPrice(totalseatticketPrice);
                      dataManager.setBookingForPaymentJSONData(parsedPayload);
                      launchPaymentScreen();

                    } else {
                      // Committing seat changes only without balance due
                      commitSeatChangesOnly();
                    }
                  }
                } catch (Exception e) {
                  logger.e(TAG, e, "Error while parsing success response");
                }
              }
            });
  }

  /**
   * The message comes from the legacy view model's payment response, not from the booking error.
   */
  private void showSpecificError() {
    String message = SpiritBusinessHelper.parseApiError(viewModel.requestBookingForPaymentResponse.getValue());
    SpiritSnackbar.create(
        this, message, R.drawable.failure).show();
  }

  /**
   * Passes the passenger list from this screen's own extras to bags so check-in keeps the same
   * travellers.
   */
  private void launchBagsScreen() {
    dataManager.setEditFlowCTAPrice(totalseatticketPrice);
    startActivity(
        new Intent(this, BagsActivity.class)
            .putExtra("sender", "checkin")
            .putExtra("journeyKey", dataManager.getJourneyKey())
            .putStringArrayListExtra(
                "passengerArrayList",
                getIntent()
                    .getStringArrayListExtra("passengerArrayList"))
            .putExtra("seat_fare", totalseatticketPrice));
  }

  private void launchPaymentScreen() {
    Intent intent = new Intent(this, CartActivity.class);
    intent.putExtra("sender", getIntent().getStringExtra("sender"));
    startActivity(intent);
  }

  /**
   * The observer removes itself on the first value, so repeated commits do not pile up observers.
   * A null response is a failed request. 200–202 store the body's "bookingStatus" object, 401/440
   * show the timeout dialog, and other codes show a generic error.
   */
  private void commitSeatChangesOnly() {
    showProgressDialog();
    viewModel.commitSeatChangesOnly();
    viewModel.commitSeatChangesOnlyResponse.observe(
        this,
        response -> {
          viewModel.commitSeatChangesOnlyResponse.removeObservers(this);
          dismissProgressDialog();
          if (response == null) {
            // The request itself failed (no connection or a timeout).
            showGenericError();
          } else if (response.code() == 200
              || response.code() == 201
              || response.code() == 202) {
            // 200, 201 or 202
            if (response != null) {
              JSONObject responseJson = null;
              try {
                responseJson = new JSONObject(response.body().string());
                if (responseJson.has("bookingStatus")) {
                  JSONObject bookingJson = responseJson.optJSONObject("bookingStatus");
                  dataManager.setResponseJSONBooking(bookingJson);
                }
              } catch (JSONException | IOException e) {
                FS.log_d(TAG, "JSONorIOExceptionCaught", e);
              }
            }
            dismissProgressDialog();
          } else if (response.code() == 401
              || response.code() == 440) {
            // 401 or 440
            ActivityExtensionsKt.showBookingTimeoutErrorDialog(this, true);
          } else {
            showGenericError();
          }
        });
  }

  /**
   * Get Seat Map Data, will be called for booking as well as editFlow.
   */
  public void getSeatMapResponse() {
    showProgressDialog();

    boolean isCheckInFlow =
        dataManager.getUserFlow() != USER_FLOW_TYPE_BOOKING;

    String requestedSegmentKey = Objects.requireNonNull(getIntent().getExtras())
            .getString("segmentKey", "");

    String journeyKeyForRequest =
            SeatMapActivityExtensionKt.isBundleUpgradedDuringCheckIn(this) ? "" : this.journeyKey;

    seatMapViewModel.retrieveSeatMap(
            requestedSegmentKey, dataManager.getUserFlow(), journeyKeyForRequest, isCheckInFlow);
  }

  /**
   * The upsell banner needs database bundles and a flow that allows it; it can show on the first
   * leg only while no seat was picked and upsell was not skipped. The grid is then drawn for the
   * current leg and passenger, followed by the restrictions warning.
   */
  private void setUpRecyclerView(SeatInfo dataItem) {
    if (!bundleListFromDB.isEmpty() && SeatMapActivityExtensionKt.isPostBookingEnabledOrBookingFlow(this)) {
      SeatMapActivityExtensionKt.setBundleUpsellFlagForMTnCI(this);
      SeatMapActivityExtensionKt.handleSeatMapUpSell(
          this,
              topTileMessageList,
              equipmentSeatConfigType,
              bundleListFromDB,
              flightLegIndex == 0 && !isSeatSelected && !isSeatLevelUpsellSkipped);
    } else {
      seatBinding.tvUpgradeOptions.setVisibility(View.GONE);
      seatBinding.seatMapUpsell.rootBundleUpsell.setVisibility(View.GONE);
    }
    SeatMapActivityExtensionKt.setUpRecyclerViewNew(this, flightLegIndex, paxIndex, passengerSeatViewModel.currentSegmentKey);
    showSeatRestrictionsWarning(dataItem);
  }

  /**
   * Reuses one dialog and skips the call when it is already showing, so several overlapping
   * requests show one spinner.
   */
  @Override
  public void showProgressDialog() {
    if (mProgressDialog == null) {
      mProgressDialog = new CustomAlertDialog(this, 5);
    }
    if (mProgressDialog.isShowing()) {
      return;
    }

    mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
    mProgressDialog.setTitleText("Please wait...");
    mProgressDialog.setCancelable(false);
    mProgressDialog.show();
  }

  /**
   * The dialog is dropped after dismiss, so the next show builds a new one.
   */
  @Override
  public void dismissProgressDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
      mProgressDialog = null;
    }
  }

  /**
   * Cancel only closes the seat bottom sheet; confirm runs the caller's callback.
   */
  public GenericErrorDialogModal createChangeSeatDialog(View.OnClickListener confirmChangeCallback) {
    View.OnClickListener cancelSeatSelectionCallback =
        v -> {
          bottomSheetDialog.dismiss();
        };
    return (new GenericErrorDialogModal(
        getString(R.string.change_seats_modal_title),
        getString(R.string.change_seats_modal_description),
        getString(R.string.change_seats_confirm_seat_selection_button_text),
        getString(R.string.change_seats_cancel_button_text),
        confirmChangeCallback,
        cancelSeatSelectionCallback,
        getString(R.string.screen_event_changing_seat_model),
        true,
        true));
  }

  /**
   * A "close" label only closes the sheet. In manage travel or check-in, replacing a seat the
   * passenger already holds needs a confirmation dialog, unless the new seat is an exit row or a
   * bundle was upgraded.
   */
  public void assignSeatClick(View view) {
    if (((Button) view).getText().toString().equalsIgnoreCase(TrackAssignOrClose.CLOSE.getButtonLabel())) {
      bottomSheetDialog.dismiss();
      return;
    }
    if ((dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL
            || dataManager.getUserFlow() == USER_FLOW_TYPE_CHECK_IN)
        && listPassengers.get(paxIndex).isSeatAssignedList.get(totalFlightsLegIndex)
        && listPassengers.get(paxIndex).assignedSeatList.get(totalFlightsLegIndex) != null
        && listPassengers.get(paxIndex).assignedSeatList.get(totalFlightsLegIndex).unitKey != null
        && !currentSeatUnit.isExitRow
        && !seatMapViewModel.isBundleUpgraded()) {
      createChangeSeatDialog(
              view1 -> {
                triggerSeatChange();
              })
          .show(getSupportFragmentManager(), getString(R.string.change_seats_modal_title));
    } else {
      triggerSeatChange();
    }
  }

  /**
   * Logs the add-to-cart events, then finds the passenger's current unit key: this leg's seat if
   * marked assigned, else outside booking the purchased seat for this segment, else empty.
   * Exit-row seats first open the exit-row info screen; others are assigned at once.
   */
  private void triggerSeatChange() {
    // Track Seat Assign Analytics Event.
    seatMapViewModel.sendAddSeatToCartEvent(currentSegmentKey, currentSeatUnit, currentPaxKey, bundleUpsellBottomSheetViewModel.isAssignSeatAfterBundleUpsell());

    productAddedOrRemoved("Product Added", currentSeatUnit);
    String unitKey =
        listPassengers.get(paxIndex).isSeatAssignedList.get(totalFlightsLegIndex)
            && listPassengers.get(paxIndex).assignedSeatList.get(totalFlightsLegIndex)
            != null
            ? listPassengers.get(paxIndex).assignedSeatList.get(totalFlightsLegIndex).unitKey
            : (dataManager.getUserFlow() != USER_FLOW_TYPE_BOOKING)
                ? passengerSeatViewModel
                    .getPurchasedPassengerSeat(
                        passenger.getPassengerKey(), currentSegmentKey)
                    != null
                ? passengerSeatViewModel
                    .getPurchasedPassengerSeat(
                        passenger.getPassengerKey(), currentSegmentKey)
                    .unitKey
                : ""
                : "";
    if (currentSeatUnit.isExitRow) {
      startActivityForResult(
          new Intent(
              SeatMapActivity.this,
              ExitRowSeatInfoActivity.class),
          AppConstants.REQUEST_CODE_EXIT_SEAT);
    } else {
      assignOrDeleteSeats(unitKey, false);
    }
  }

  /**
   * After a bundle upsell with several passengers the seat goes to the remembered upsell passenger
   * instead of paxIndex; the unit is also marked assigned in the legacy view model.
   */
  private void saveSeatUnitToPax() {
    int paxIndex =
        bundleUpsellBottomSheetViewModel.isAssignSeatAfterBundleUpsell()
            && listPassengers.size() > 1
            ? paxIndexForSeatLevelUpsell
            : this.paxIndex;
    listPassengers.get(paxIndex).assignedSeatList.set(totalFlightsLegIndex, currentSeatUnit);
    listPassengers.get(paxIndex).isSeatAssignedList.set(totalFlightsLegIndex, true);
    if (viewModel.setSeatAssigned(currentSeatUnit)) {
      // seat assigned
      viewModel.setSeatAssigned(currentSeatUnit);
    }
    paxSeatSpinner.notifyDataSetChanged();
  }

  /**
   * Result code 112 from the exit-row screen continues the assignment, asking for confirmation in
   * manage travel and check-in when the passenger already holds a seat; any other result resets
   * the seat's look and closes the sheet.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 112) {
      if (viewModel.indexOfSeatBeenAssigned(currentSeatUnit) > -1
          || viewModel.indexOfSeatBeenAssigned(currentSeatUnit) > -1) {
        for (BasePassenger passenger : listPassengers) {
          if (passenger.assignedSeatList.get(totalFlightsLegIndex) != null
              && passenger.assignedSeatList.get(totalFlightsLegIndex) == currentSeatUnit) {

            break;
          }
        }
      }
      if (listPassengers.get(paxIndex).isSeatAssignedList.get(totalFlightsLegIndex)
          && listPassengers.get(paxIndex).assignedSeatList.get(totalFlightsLegIndex) != null) {
        String unitKey = listPassengers.get(paxIndex).assignedSeatList.get(totalFlightsLegIndex).unitKey;
        if (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL
                || dataManager.getUserFlow() == USER_FLOW_TYPE_CHECK_IN) {
          createChangeSeatDialog(
                  view -> assignOrDeleteSeats(unitKey, false))
              .show(getSupportFragmentManager(), getString(R.string.change_seats_modal_title));
        } else {
          assignOrDeleteSeats(unitKey, false);
        }

      } else {
        assignOrDeleteSeats("", false);
      }
    } else {
      if (currentSeatUnit != null) {
        SeatMapActivityExtensionKt.resetSelectedSeatUi(this, currentSeatUnit);
      }
      bottomSheetDialog.dismiss();
    }
  }

  /**
   * Upsell seats open an upsell sheet, or a message when the upsell cannot be bought; restricted
   * unassigned seats, unassignable seats and exit rows for infants are ignored; tapping one's own
   * seat deletes it; otherwise the assign sheet opens.
   */
  @Override
  public void seatClicked(UnitsItem unit, Button seat) {
    if (UnitsItemExtensionKt.isUpSellAvailableForPax(unit, currentPaxKey)) {
      SeatMapResponse response = viewModel.seatMapResponse.getValue();
      if (response != null && response.getSeatData().getUiConfig() != null) {

        DataForUpsellBottomSheet dataForUpsellBottomSheet = getDataForUpsellBottomSheet(unit, response);
        FlightResponseBundleInfo nextBundleUpsell = SeatMapActivityExtensionKt
            .getNextBundleForSeatMapUpsell(this, unit);


        if (dataForUpsellBottomSheet != null
            && nextBundleUpsell != null
            && decideToShowSeatLevelUpsell()
            && (SpiritMobileApplication.getInstance()
            .getFeatureFlags()
            .getShouldShowLatestSeatsUpsellBottomSheet())) {
          String messageId = SeatMapActivityExtensionKt
              .getUpsellFailedReasonId(this, response, nextBundleUpsell);
          if (messageId == null) {
            SeatMapActivityExtensionKt.upsellOptionDialogFromSeat(
                this, unit, dataForUpsellBottomSheet, seat, nextBundleUpsell);
          } else {
            String message = SeatMapActivityExtensionKt.getUpsellFailedMessage(this, response, messageId);
            SeatMapActivityExtensionKt
                .upsellOptionDialog(
                    this, unit, message == null
                        ? getString(R.string.insufficient_points_to_redeem)
                        : message);
          }
        } else {
          SeatMapActivityExtensionKt.upsellOptionDialog(
              this, unit, seatMapViewModel.getSeatData().getUiConfig().getSeatMapScreen()
                  .getAvailableForUpsellMessage().getBody());
        }
      }
      return;
    }
    if ((unit.isRestricted && !unit.hasBeenLocallyAssigned) || !unit.assignable) {
      return;
    }
    BasePassenger currentPassenger = (BasePassenger) seatBinding.multiPax.paxPicker.getSelectedItem();
    if (currentPassenger instanceof InfantData && unit.isExitRow) {
      return;
    }
    // A seat already bought for this passenger in manage travel or check-in opens a sheet that can
    // only be closed.
    if ((dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL
            || dataManager.getUserFlow() == USER_FLOW_TYPE_CHECK_IN)
        && (isCloseButtonBottomSheetToShow(currentPassenger, unit.unitKey))) {

      AssignSeatExtensionKt.openSeatBottomSheet(this,
              unit,
              seat,
              TrackAssignOrClose.CLOSE);
    } else {
      if (currentPassenger.assignedSeatList.get(totalFlightsLegIndex) != null
          && currentPassenger
          .assignedSeatList
          .get(totalFlightsLegIndex)
          .unitKey
          .equalsIgnoreCase(unit.unitKey)) {
        currentSeatUnit = unit;
        selectedSeat = seat;
        assignOrDeleteSeats(unit.unitKey, true);
      } else {
        // Mark as assign
        AssignSeatExtensionKt.openSeatBottomSheet(this,
                unit,
                seat,
                TrackAssignOrClose.ASSIGN_SEAT);
      }
    }
  }

  /**
   * Post-booking flows show the seat-level upsell until it is skipped. Elsewhere the two clauses
   * reduce to: first leg and no other passenger has a seat, whether or not the current one does.
   */
  private boolean decideToShowSeatLevelUpsell() {
    boolean isSeatAssignedToCurrentPax = checkSeatAssignedToCurrentPax();
    boolean isSeatAssignedToOtherPax = checkSeatAssignedToOtherPax();

    boolean showSeatLevelUpsell;
    if (seatMapViewModel.getFeatureFlags().getEnablePostBookingUpsell() &&
            (dataManager.getUserFlow() == USER_FLOW_TYPE_MANAGE_TRAVEL ||
                    dataManager.getUserFlow() == USER_FLOW_TYPE_CHECK_IN)) {
      showSeatLevelUpsell = !isSeatLevelUpsellSkipped;
    } else {
      showSeatLevelUpsell =
              (flightLegIndex == 0
                      && isSeatAssignedToCurrentPax
                      && !isSeatAssignedToOtherPax)
                      || (flightLegIndex == 0
                      && !isSeatAssignedToCurrentPax
                      && !isSeatAssignedToOtherPax);
    }
    return showSeatLevelUpsell;
  }

  /**
   * BFS seats take the BFS message, premium seats the premium message, and any other seat gives
   * null, which stops the new upsell sheet in seatClicked.
   */
  private DataForUpsellBottomSheet getDataForUpsellBottomSheet(
          UnitsItem unit, SeatMapResponse response) {
    DataForUpsellBottomSheet dataForUpsellBottomSheet;
    if (Boolean.TRUE.equals(unit.isBFS)) {
      dataForUpsellBottomSheet = response
              .getSeatData()
              .getUiConfig()
              .getSeatMapScreen()
              .getBottomSheetMsgForBFS();
    } else if ((Boolean.TRUE.equals(unit.isPremium()))) {
      dataForUpsellBottomSheet = response
              .getSeatData()
              .getUiConfig()
              .getSeatMapScreen()
              .getBottomSheetMsgForPremium();
    } else {
      dataForUpsellBottomSheet = null;
    }
    return dataForUpsellBottomSheet;
  }

  /**
   * True only when the passenger's seat on this leg is the tapped unit and was bought for the
   * segment in segmentKey.
   */
  private boolean isCloseButtonBottomSheetToShow(
      BasePassenger passenger, String assignSeatUnitKey) {
    UnitsItem seat = passenger.assignedSeatList.get(totalFlightsLegIndex);
    return seat != null
        && seat.unitKey != null
        && seat.unitKey.equalsIgnoreCase(assignSeatUnitKey)
        && passengerSeatViewModel.isSeatPurchasedForPaxForSegment(passenger.getPassengerKey(), segmentKey);
  }

  /**
   * Draws the initials of the passenger at paxIndex on the button, then records the seat for the
   * current passenger key.
   */
  private void updateSeat(Button selectedSeat) {
    selectedSeat.setText(listPassengers.get(paxIndex).nameInitials);
    assignSeatToPax();
  }

  /**
   * Returns the segment's bundle name, or an empty string when there is no passenger list or no
   * name.
   */
  String getBundleName() {
    String bundleName = "";

    if (data.get(flightLegIndex).passengers != null) {
      if (data.get(flightLegIndex).bundleName != null) {
        return data.get(flightLegIndex).bundleName;
      }
    }
    return bundleName;
  }

  /**
   * Returns the loyalty tier of the response passenger whose key matches the current one, or an
   * empty string if data is missing, the index is out of range, or no passenger or loyalty
   * matches.
   */
  String getLoyaltyTier() {
    if (data == null
        || flightLegIndex >= data.size()
        || data.get(flightLegIndex) == null
        || data.get(flightLegIndex).passengers == null
        || data.get(flightLegIndex).passengers.isEmpty()) {
      return "";
    }

    LoyaltyType loyaltyType = null;
    // Key and Response json should match, else it can return a wrong tier
    for (Passengers pax : data.get(flightLegIndex).passengers) {
      if (pax.passengerKey.equalsIgnoreCase(getCurrentPaxKey())) {
        loyaltyType = pax.loyalty;
        break;
      }
    }

    if (loyaltyType != null) {
      return loyaltyType.tierType;
    }
    return "";
  }

  /**
   * Returns the loyalty of the response passenger whose key matches listPassengers at position, or
   * null when there is no match.
   */
  LoyaltyType getLoyaltyObject(int position) {
    String currentPaxKey = listPassengers.get(position).getPassengerKey();
    LoyaltyType loyaltyType = null;
    if (data.get(flightLegIndex).passengers != null) {
      for (Passengers passengers : data.get(flightLegIndex).passengers) {
        if (passengers.passengerKey.equalsIgnoreCase(currentPaxKey)) {
          loyaltyType = passengers.loyalty;
          break;
        }
      }
    }
    return loyaltyType;
  }

  /**
   * Copies each bought seat for the current segment onto its passenger: marks it assigned, sets
   * the matching unit from this leg, and rebuilds initials. Example: "Ann Marie Lee" becomes "AML"
   * when names repeat and a middle name exists, else "AL".
   */
  private void getPurchasedSeatDetails() {
    if (!passengerSeatViewModel.getPurchasedSeatList().isEmpty()) {
      for (BasePassenger pax : listPassengers) {
        for (DeltaSeat seat : passengerSeatViewModel.getPurchasedSeatList()) {
          if (seat.passengerKey.equalsIgnoreCase(pax.getPassengerKey())
              && seat.segmentKey.equalsIgnoreCase(currentSegmentKey)) {
            pax.deltaSeat = seat;
            pax.isDeltaPriceAvailable = true;
            pax.isSeatAssignedList.set(totalFlightsLegIndex, true);
            pax.assignedSeatDuringBookingList.set(totalFlightsLegIndex, true);
            List<UnitsItem> results =
                data.get(flightLegIndex).getUnits().stream()
                    .filter(a -> a.unitKey.equalsIgnoreCase(seat.unitKey))
                    .collect(Collectors.toList());
            if (results != null && !results.isEmpty()) {
              pax.assignedSeatList.set(totalFlightsLegIndex, results.get(0));
            }

            if (UtilityMethods.checkDuplicateName(listPassengers)
                    && !TextUtils.isEmpty(pax.middleName)
                    && !pax.middleName.equalsIgnoreCase("null")) {
              pax.nameInitials = String.format("%s%s%s", pax.firstName.charAt(0), pax.middleName.charAt(0), pax.lastName.charAt(0));
            } else {
              pax.nameInitials = String.format("%s%s", pax.firstName.charAt(0), pax.lastName.charAt(0));
            }
            // Only the first bought seat per passenger for this segment is used.
            break;
          }
        }
      }
    }
  }

  /**
   * Assumes paxIndex is a valid position in listPassengers.
   */
  private String getCurrentPaxKey() {
    return listPassengers.get(paxIndex).getPassengerKey();
  }

  /**
   * Builds the assign or delete request. For delete both keys are the existing unit. For assign
   * the second key is the passenger's stored seat, the upgraded-bundle seat, or empty. swapSeat is
   * true for delete or when both keys are equal and non-empty.
   */
  private void assignOrDeleteSeats(String existingUnitKey, boolean delete) {
    showProgressDialog();
    cachedIsDeleteOnly = delete;
    cachedExistingUnitKey = existingUnitKey;
    String unitKey;
    String anotherUnitKey;
    if (delete) {
      unitKey = existingUnitKey;
      anotherUnitKey = unitKey;
    } else {
      unitKey = currentSeatUnit.unitKey;
      DeltaSeat passengerSeat = passengerSeatViewModel.getPassengerSeat(currentPaxKey);

      if (passengerSeat != null) {
        anotherUnitKey = passengerSeat.unitKey;
      } else if (seatMapViewModel.isBundleUpgraded()
          && (existingUnitKey == null || existingUnitKey.isEmpty())) {
        anotherUnitKey = SeatMapActivityExtensionKt.getExistingSeatUnitKey(this);
        cachedExistingUnitKey = anotherUnitKey;
      } else {
        anotherUnitKey = "";
      }
    }
    String currentPaxKey = getCurrentPaxKey();
    boolean swapSeat = !TextUtils.isEmpty(anotherUnitKey) && unitKey.equalsIgnoreCase(anotherUnitKey) || delete;
    UnitsItem unitsItem = null;
    // Stops at the first passenger holding the tapped seat, or at the current passenger, whose own
    // seat is taken; that unit is reported as removed when replaced.
    for (BasePassenger passenger : listPassengers) {
      if (passenger.assignedSeatList.get(totalFlightsLegIndex) == currentSeatUnit) {
        unitsItem = currentSeatUnit;
        break;
      }
      if (passenger == listPassengers.get(paxIndex)) {
        unitsItem = passenger.assignedSeatList.get(totalFlightsLegIndex);
        break;
      }
    }

    if (delete) {
      productAddedOrRemoved("Product Removed", currentSeatUnit);
    } else {
      if (!anotherUnitKey.isEmpty() && unitsItem != null) {
        productAddedOrRemoved("Product Removed", unitsItem);
      }
    }
    // The result returns through the assign-seat observer in setUpViewModels.
    seatMapViewModel.assignSeat(unitKey, currentPaxKey, journeyKey, anotherUnitKey, swapSeat, delete, currentSeatUnit, passengerSeatViewModel.currentSegmentKey);
  }

  /**
   * After a bundle upsell with several passengers, the remembered upsell passenger becomes current
   * before the seat is written; price and quantity are recalculated for each matching passenger.
   */
  private void assignSeatToPax() {
    // Bundle Applied case, when any seat is already assigned.
    if (isBundleApplied
        && bundleUpsellBottomSheetViewModel.isAssignSeatAfterBundleUpsell()
        && listPassengers.size() > 1) {
      currentPaxKey = listPassengers.get(paxIndexForSeatLevelUpsell).getPassengerKey();
    }
    for (int i = 0; i < listPassengers.size(); i++) {
      if (listPassengers.get(i).getPassengerKey().equalsIgnoreCase(currentPaxKey)) {
        listPassengers.get(i).isSeatAssignedList.set(totalFlightsLegIndex, true);
        listPassengers.get(i).assignedSeatList.set(totalFlightsLegIndex, currentSeatUnit);
        viewModel.updatePriceQuantity(listPassengers, totalFlightsLegIndex);
      }
    }
  }

  /**
   * Seats whose unit is not on this leg are ignored; otherwise the first matching unit is set on
   * the passenger with the same key.
   */
  private void assignSeatToPax(DeltaSeat deltaSeat) {
    List<UnitsItem> results =
        data.get(flightLegIndex).getUnits().stream()
            .filter(a -> a.unitKey.equalsIgnoreCase(deltaSeat.unitKey))
            .collect(Collectors.toList());
    if (results.isEmpty()) {
      return;
    }
    for (int i = 0; i < listPassengers.size(); i++) {
      if (listPassengers.get(i).getPassengerKey().equalsIgnoreCase(deltaSeat.passengerKey)) {
        listPassengers.get(i).isSeatAssignedList.set(totalFlightsLegIndex, true);
        listPassengers.get(i).assignedSeatList.set(totalFlightsLegIndex, results.get(0));
        viewModel.updatePriceQuantity(listPassengers, totalFlightsLegIndex);
      }
    }
  }

  /**
   * True when any passenger with the current key has a seat on this leg; the loop checks every
   * passenger.
   */
  boolean checkSeatAssignedToCurrentPax() {
    boolean isSeatAssigned = false;
    for (int i = 0; i < listPassengers.size(); i++) {
      if (listPassengers.get(i).isSeatAssignedList.get(totalFlightsLegIndex)
          && listPassengers
          .get(i)
          .getPassengerKey()
          .equalsIgnoreCase(currentPaxKey)) isSeatAssigned = true;
    }
    return isSeatAssigned;
  }

  /**
   * Shows the restricted seats warning for the current passenger
   */
  void showSeatRestrictionsWarning(SeatInfo dataItem) {
    if (!dataItem.passengers.isEmpty()) {
      if (paxIndex >= 0 && paxIndex < dataItem.passengers.size()) {
        if (dataItem.passengers.get(paxIndex).restrictedSeats
                || listPassengers.get(paxIndex) instanceof ChildData
                || listPassengers.get(paxIndex) instanceof InfantData
                || listPassengers.get(paxIndex).hasInfant) {

          seatBinding.tvUnavailableError.setVisibility(View.VISIBLE);
        } else {
          seatBinding.tvUnavailableError.setVisibility(View.GONE);
        }
      } else {
        seatBinding.tvUnavailableError.setVisibility(View.GONE);
      }
    } else {
      seatBinding.tvUnavailableError.setVisibility(View.GONE);
    }
  }

  /**
   * True when any passenger other than the current key has a seat on this leg.
   */
  boolean checkSeatAssignedToOtherPax() {
    boolean isSeatAssigned = false;
    for (int i = 0; i < listPassengers.size(); i++) {
      if (listPassengers.get(i).isSeatAssignedList.get(totalFlightsLegIndex)
          && !listPassengers
          .get(i)
          .getPassengerKey()
          .equalsIgnoreCase(currentPaxKey)) isSeatAssigned = true;
    }
    return isSeatAssigned;
  }

  /**
   * Clears the seat data of all passengers when leaving the first flight leg.
   */
  private void unAssignAllSeat() {
    if (totalFlightsLegIndex == 0) {
      for (BasePassenger passenger : dataManager.getBasePaxNonAssignedSeatPassengerFirst()) {
        passenger.assignedSeatList.clear();
        passenger.isSeatAssignedList.clear();
      }
    }
  }

  /**
   * Frees the current passenger's seat in the view model, empties the slot, recalculates price and
   * redraws the grid before a new seat is written.
   */
  private void unAssignCurrentPaxSeat() {
    for (BasePassenger passenger : listPassengers) {
      if (passenger.getPassengerKey().equalsIgnoreCase(getCurrentPaxKey())) {
        if (passenger.assignedSeatList.get(totalFlightsLegIndex) != null) {
          viewModel.setSeatUnassigned(passenger.assignedSeatList.get(totalFlightsLegIndex));
        }
        passenger.assignedSeatList.set(totalFlightsLegIndex, null);
        passenger.isSeatAssignedList.set(totalFlightsLegIndex, false);
        viewModel.updatePriceQuantity(listPassengers, totalFlightsLegIndex);
        setUpRecyclerView(data.get(flightLegIndex));
        break;
      }
    }
  }

  /**
   * Reads "priorityCode" from the first segment JSON; bad JSON or an empty array gives an empty
   * string.
   */
  String getPriorityCode() {
    String priority = "";
    try {
      if (!segmentArray.isEmpty()) {
        JSONObject segmentObject = new JSONObject(segmentArray.get(0));
        priority = segmentObject.optString("priorityCode", "");
      }
    } catch (JSONException e) {
    }
    return priority;
  }

  /**
   * Sends a product added or removed event with the seat type, designator, bundle code and fee
   * codes from the passenger analytics, and the fee for the current passenger.
   */
  private void productAddedOrRemoved(String productEvent, UnitsItem unit) {
    AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();
    analyticsUtilities.populateValuesJourneyWise(dataManager.getResponseJSONBooking(), true, journeyKey);
    String code = analyticsUtilities.getSeatType(unit);
    String[] category = {
        "Non-Ticket",
        "Seats",
        code,
    };

    Map<String, Object> seatMapProperties = new HashMap<>();
    String bundleCodeValue =
        (!TextUtils.isEmpty(analytics.bundle_code) ? analytics.bundle_code : "null");
    seatMapProperties.put("bundle_code", bundleCodeValue);
    seatMapProperties.put("seat_assignment", unit.designator);
    seatMapProperties.put("category", category);
    seatMapProperties.put("name", analyticsUtilities.getSeatType(unit));
    String[] feeCodes = {analytics.fee_codes};
    seatMapProperties.put("fee_codes", feeCodes);
    seatMapProperties.put("quantity", 1);
    seatMapProperties.put("price", SeatsUtility.calculateFee(unit, currentPaxKey));

    setCommonProperties(seatMapProperties);

    SpiritMobileApplication.getInstance()
            .getSegmentAnalyticsManager()
            .track(productEvent, seatMapProperties);
  }

  /**
   * Sends a seat-viewed event for currentSeatUnit, with name and bundle code written as "null"
   * when missing.
   */
  void trackSeatViewed() {
    AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();
    analyticsUtilities.populateValuesJourneyWise(dataManager.getResponseJSONBooking(), true, journeyKey);

    Map<String, Object> seatMapProperties = new HashMap<>();

    if (analytics != null) {
      String nameValue = analytics.name != null ? analytics.name : "null";
      String bundleCodeValue = analytics.bundle_code != null
              && !TextUtils.isEmpty(analytics.bundle_code)
              ? analytics.bundle_code
              : "null";
      seatMapProperties.put("name", nameValue);
      seatMapProperties.put("bundle_code", bundleCodeValue);
    }
    seatMapProperties.put("seat_viewed", currentSeatUnit.designator);
    seatMapProperties.put("price", currentSeatUnit.seatPrice);

    setCommonProperties(seatMapProperties);

    SpiritMobileApplication.getInstance()
        .getSegmentAnalyticsManager()
        .track(getString(R.string.seat_viewed), seatMapProperties);
  }

  /**
   * Sends a seat-skipped event with the shared price properties; with no passengers the tier is
   * written as "null".
   */
  private void trackSeatSkipped() {
    AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();
    analyticsUtilities.populateValuesJourneyWise(dataManager.getResponseJSONBooking(), true, journeyKey);

    Map<String, Object> seatSkippedProperties = new HashMap<>();
    setCommonProperties(seatSkippedProperties);
    if (listPassengers.isEmpty()) {
      seatSkippedProperties.put("loyalty_tier", "null");
    }

    SpiritMobileApplication.getInstance()
            .getSegmentAnalyticsManager()
            .track(getString(R.string.seat_skipped), seatSkippedProperties);
  }

  /**
   * An empty or null price string counts as 0.0.
   */
  private double getPrice(String price) {
    if (!TextUtils.isEmpty(price)) {
      return Double.parseDouble(price);
    }
    return 0.0;
  }

  /**
   * Adds the loyalty tier and the high and low prices of each seat type from the passenger
   * analytics; nothing is added when analytics is null.
   */
  private void setCommonProperties(Map<String, Object> seatSkippedProperties) {
    if (analytics != null) {
      String loyaltyTier = !TextUtils.isEmpty(analytics.loyalty_tier) ? analytics.loyalty_tier : "null";
      seatSkippedProperties.put("loyalty_tier", loyaltyTier);
      seatSkippedProperties.put("bfs_high_price", getPrice(analytics.bfs_high_price));
      seatSkippedProperties.put("bfs_low_price", getPrice(analytics.bfs_low_price));
      seatSkippedProperties.put("exit_high_price", getPrice(analytics.exit_high_price));
      seatSkippedProperties.put("exit_low_price", getPrice(analytics.exit_low_price));
      seatSkippedProperties.put("aisle_high_price", getPrice(analytics.aisle_high_price));
      seatSkippedProperties.put("aisle_low_price", getPrice(analytics.aisle_low_price));
      seatSkippedProperties.put("middle_high_price", getPrice(analytics.middle_high_price));
      seatSkippedProperties.put("middle_low_price", getPrice(analytics.middle_low_price));
      seatSkippedProperties.put("window_high_price", getPrice(analytics.window_high_price));
      seatSkippedProperties.put("window_low_price", getPrice(analytics.window_low_price));
    }
  }

  /**
   * Same properties as a seat skip, sent as a skipped segment.
   */
  private void trackSeatSegmentSkipped() {
    AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();
    analyticsUtilities.populateValuesJourneyWise(dataManager.getResponseJSONBooking(), true, journeyKey);

    Map<String, Object> segmentSkippedProperties = new HashMap<>();
    setCommonProperties(segmentSkippedProperties);
    if (listPassengers.isEmpty()) {
      segmentSkippedProperties.put("loyalty_tier", "null");
    }
    SpiritMobileApplication.getInstance()
            .getSegmentAnalyticsManager()
            .track(getString(R.string.seat_segment_skipped), segmentSkippedProperties);
  }

  /**
   * Returns the first passenger without a seat on this leg, or -1 when every passenger has one.
   */
  private int getUnAssignedSeatPassengerIndex() {
    int unAssignedSeatPassengerIndex = -1;
    for (BasePassenger passenger : listPassengers) {
      if (!passenger.isSeatAssignedList.get(totalFlightsLegIndex)) {
        unAssignedSeatPassengerIndex = listPassengers.indexOf(passenger);
        break;
      }
    }
    return unAssignedSeatPassengerIndex;
  }

  /**
   * Going offline hides the spinner and shows the banner; going online repeats a failed assign
   * call once with the cached arguments, then restores the online banner.
   */
  @Override
  public void onChange(boolean connected) {
    if (!connected) {
      dismissProgressDialog();
      setOfflineView(seatBinding.activitySeatMapToolbar.errorOffline, false);
    } else {
      if (assignNetworkIssue) {
        assignNetworkIssue = false;
        assignOrDeleteSeats(cachedExistingUnitKey, cachedIsDeleteOnly);
      }
      setOnlineView(
          SpannableStringExtensionKt.getOfflineText(
              this,
              seatBinding.activitySeatMapToolbar.errorOffline.offlineErrorView),
          seatBinding.activitySeatMapToolbar.errorOffline,
          false,
          true);
    }
  }

  public void showGenericError() {
    SpiritSnackbar.create(
            this,
            getString(R.string.generic_error_msg), R.drawable.failure).show();
  }

  /**
   * Lets the extension helpers set and read the remembered upsell passenger and the current
   * selection.
   */
  public void setPaxIndexForSeatLevelUpsell(int index) {
    paxIndexForSeatLevelUpsell = index;
  }

  public int getPaxIndex() {
    return paxIndex;
  }

  public int getPaxIndexForSeatLevelUpsell() {
    return paxIndexForSeatLevelUpsell;
  }

  /**
   * Insets are applied to the toolbar and the parent layout.
   */
  @Override
  public InsetViews getToolbarAndContainerViewsForInsets() {
    return new InsetViews(seatBinding.activitySeatMapToolbar.layoutToolbar, seatBinding.parentLayout);
  }
}
