/*
 * Runs seat selection for a trip, one flight at a time and one passenger at a time, against a seat
 * map kept in the server session. onCreate reads shared state from the DataManager singleton and
 * fills the passenger spinner. Depending on the flow, it then fetches the seat map directly,
 * fetches it after a delta-price request, or first rebuilds existing seat assignments from the
 * stored journey JSON. Each parsed flight becomes a SeatStatefulFragment stacked in the container,
 * and the fragment calls back here to hold or release seats, which updates the passengers, the
 * running fare and DataManager. The next button steps through passengers, then flights, then
 * routes on to bags, cart payment or a booking commit.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.CartPaymentActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSeat;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionsViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the callback target for the seat fragment. setFlightCode fills the toolbar route,
 * getSelectedSeatUnit and getUnSelectedSeatUnit turn seat taps into hold and release calls, and
 * dismissDialog has an empty body. The fields below carry the state these callbacks share: the
 * current flight index, the current passenger position and the running seat total.
 */
public class SeatMapStatefulActivity extends BaseActivity implements DismissDialogCallback, UpdateConnectingFlightToolbar, SendSelectedSeatUnitToActivity, SendUnSelectedSeatUnitToActivity {
    private static final String TAG = "SeatMapStatefulActivity";

    @BindView(R.id.tv_done) TextView tv_done;
    @BindView(R.id.iv_back_toolbar) ImageView ivBackToolbar;

    @BindView(R.id.passengerSpinner) Spinner passengerSpinner;
    @BindView(R.id.llFlightSourceDest) LinearLayout llFlightSourceDest;

    @BindView(R.id.tvFlightSource) TextView tvFlightSource;
    @BindView(R.id.tvFlightDestination) TextView tvFlightDestination;
    @BindView(R.id.tvAmount) TextView tvAmount;
    @BindView(R.id.tvSeatSelected) TextView tvSeatSelected;
    @BindView(R.id.tv_title_toolbar) TextView tv_title_toolbar;

    @BindView(R.id.btnNext) Button btnSkip;

    @BindView(R.id.tvSeatMapNotAvailable) TextView tvSeatMapNotAvailable;
    @BindView(R.id.tvNoItems) TextView tvNoItems;
    @BindView(R.id.fragment_container) FrameLayout fragment_container;
    @BindView(R.id.relativeAnimateLayout) RelativeLayout relativeAnimateLayout;
    @BindView(R.id.tvSeatSelectedPrice) TextView tvSeatSelectedPrice;

    /**
     * Holds one entry per flight parsed from the seat map "data" array, indexed by
     * seatMapArrayIndex. Each seat map call appends to this list, so in a round-trip booking the
     * return flights follow the outbound ones.
     */
    List<PerFlightPassengerListModel> responseArraySeatMapList = new ArrayList<>();

    SpiritMobileApplication mHandler;
    DataManager dataManager;
    SeatPassengerDropdownAdapter spinnerAdapter;

    SessionManagement mSession;
    String sessionValue = "";
    String aircraftType = "";
    String passenger_key = "";
    String journey_key = "";
    String trip_type = "";
    String sender = "";
    String bc_origin;
    String bc_destination;
    String bc_recordlocator;

    /**
     * Running fare written back to DataManager as the total booking fare after each hold or
     * release. onCreate finally loads it from getTotalBookingFare, so every flow starts from the
     * stored total.
     */
    double totalseatticketPrice = 0.f;
    /**
     * Booking-flow sum of seat fares held on this screen. onBackPressed subtracts it from the
     * total fare when it releases every seat.
     */
    double localCumulativePrice = 0.0f;

    /**
     * Read once in onCreate. When true, a passenger needs a seat before the user can move on, the
     * skip prompt loses its skip options, and seat prices show as 0 except for a seat number of
     * "bfs seat".
     */
    boolean isBundleApplied = false;

    /**
     * Spinner data, in the order DataManager returns it. It is rebuilt after existing seats are
     * assigned, because that call is made again at that point.
     */
    List<Object> listPassengers = new ArrayList<>();
    ArrayList<String> passengerArrayList;
    /**
     * The "seats" array from the delta price response, handed to each fragment. It stays null when
     * no delta request was made, as in the booking flow.
     */
    JSONArray deltaSeatsArray;
    OptionsViewModel mOptionsViewModel;
    /**
     * Last booking response parsed by requestBookingForPayment. commitSeatChanges reads its "data"
     * object, so that request has to run first.
     */
    JSONObject obj;

    /**
     * Position of the passenger being seated within listPassengers. setupFragment resets it to 0
     * for every new flight, and checkIndex advances it.
     */
    int passengerCount = 0;
    /**
     * Current flight index, used both for responseArraySeatMapList and for each passenger's
     * seat-by-flight slot.
     */
    int seatMapArrayIndex = 0;
    /**
     * Makes sure the return-journey seat map is fetched only once per round-trip booking.
     * onFailure clears it so a later tap can retry.
     */
    boolean isSeatMapRoundTripAPICalled = false;
    /**
     * Once the skip prompt has been shown, later taps on the next button go straight to
     * skipDialog. It is never cleared on this screen.
     */
    boolean isDialogSkipped = false;

    private CustomAlertDialog mProgressDialog;

    DecimalFormat format = new DecimalFormat("#0.00");
    CustomAlertDialog mInactivityAlertDialog = null;

    /**
     * Segments of the journey outside the booking flow. Its size decides how many flight slots
     * calculateToTalPrice sums and whether the skip prompt offers skip flight.
     */
    ArrayList<String> segmentArray = new ArrayList<>();
    /**
     * Filled by assignSeatToPassenger with one key per journey segment, in segment order. It is
     * stored in DataManager and passed to every fragment.
     */
    List<String> segmentKeyList = new ArrayList<>();
    private Object passenger;
    /**
     * Seats already assigned on the journey, gathered by assignSeatToPassenger and sent as the
     * body of the delta price request. It stays empty when the cart flow calls the delta request
     * directly.
     */
    List<DeltaSeat> deltaSeatList = new ArrayList<>();
    /**
     * Added on top of the summed seat prices in calculateToTalPrice.
     */
    private double balanceDueTrip = 0.0;
    /**
     * Kept so that subscribeRetrieveBooking registers only once and onDestroy can remove the
     * observer.
     */
    private Observer<String> retrieveBookingObserver;

    /**
     * The toolbar's done text is relabelled "Seat Key" by setToolbarInfo, so tapping it opens the
     * legend dialog.
     */
    @OnClick(R.id.tv_done)
    public void openSeatKeyDialog() {
        openSeatKeyPop();
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onBackArrow() {
        onBackPressed();
    }

    /**
     * In boarding-pass or trip-details flows, registers the booking observer each time the screen
     * resumes. The observer is added at most once.
     */
    @Override protected void onResume() {
        Log.e("onResume", "onResume");
        super.onResume();
        if (!TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("boardingPassUser")) {
            subscribeRetrieveBooking();
        } else if (dataManager.getGetCallingClass() != null && dataManager.getGetCallingClass().length() > 0 && dataManager.getGetCallingClass().equalsIgnoreCase("TripDetailsActivity")) {
            subscribeRetrieveBooking();
        }
        // Because && binds tighter than ||, this fires when the sender is "cart" or when
        // DataManager says the user came from the cart payment screen.
        if (!TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("cart") || dataManager.isFromCartPaymentScreen())
            dataManager.setFromEditPaymentBagOrSeat(true);


        // If the passenger list held by DataManager got shorter while the screen was away, this
        // pulls the position back by one. For example, 3 against a size of 2 becomes 2.
        if (passengerCount > dataManager.getPassengerListDetails().size()) {
            passengerCount--;
        }


    }

    /**
     * Handler for the next/skip button. If the current passenger has no seat on this flight, it
     * shows the skip prompt the first time and takes the skipDialog path on later taps. A
     * passenger of none of the three types does nothing.
     */
    @OnClick(R.id.btnNext)
    public void skipSeatSelection() {
        // With a bundle the prompt is never shown, so the seat check in skipDialog decides alone
        // whether the user can move on.
        if (isBundleApplied) {
            isDialogSkipped = true;
        }
        if (passenger instanceof AdultData) {
            if (!(((AdultData) passenger).getSelectedSeatByFlight(seatMapArrayIndex) != null) && !isDialogSkipped) {
                isDialogSkipped = true;
                showDialog();
            } else {
                skipDialog();
            }
        } else if (passenger instanceof ChildData) {
            if (!(((ChildData) passenger).getSelectedSeatByFlight(seatMapArrayIndex) != null) && !isDialogSkipped) {
                isDialogSkipped = true;
                showDialog();
            } else {
                skipDialog();
            }
        } else if (passenger instanceof InfantData) {
            if (!(((InfantData) passenger).getSelectedSeatByFlight(seatMapArrayIndex) != null) && !isDialogSkipped) {
                isDialogSkipped = true;
                showDialog();
            } else {
                skipDialog();
            }
        }
    }

    /**
     * Clears the popup-dismissed flag on each passenger in listPassengers. Objects of other types
     * are left untouched.
     */
    private void resetOverlayStatus() {
        for (Object candidate : listPassengers) {
            if (candidate instanceof AdultData) {
                ((AdultData) candidate).setPopupDismissed(false);
            }
            if (candidate instanceof ChildData) {
                ((ChildData) candidate).setPopupDismissed(false);
            }
            if (candidate instanceof InfantData) {
                ((InfantData) candidate).setPopupDismissed(false);
            }
        }
    }

    /**
     * With a bundle, refuses to advance until the current passenger holds a seat on the current
     * flight. Without one, it advances at once.
     */
    private void skipDialog() {
        if (isBundleApplied) {
            if (!checkIfSeatAssignedToSelectedPassenger()) {
                CustomToast.showError(SeatMapStatefulActivity.this, this.getString(R.string.thrill_combo_unassifgned_seat_error));
            } else {
                checkIndex();
            }
        } else {
            checkIndex();
        }
    }

    /**
     * Advances to the next passenger, and past the last one to the next flight. For example, with
     * one outbound flight in a round-trip booking, the index goes from 0 to 1, which is out of
     * range, so the return seat map is fetched. Its flights are appended at index 1 onward, and
     * the response opens the fragment there.
     */
    private void checkIndex() {
        passengerCount++;
        // Changing the spinner selection fires onItemSelected, which updates passenger,
        // passenger_key and the bus message.
        if (passengerCount < listPassengers.size()) {
            passengerSpinner.setSelection(passengerCount);
        } else {
            if (isBundleApplied) {
                if (!checkIfSeatAssignedToAllPAX()) {
                    CustomToast.showError(SeatMapStatefulActivity.this, this.getString(R.string.thrill_combo_unassifgned_seat_error));
                    return;
                }
            }
            // A bundle requires every passenger in DataManager's list to be seated before leaving
            // a flight. The return above keeps passengerCount advanced past the list.
            seatMapArrayIndex++;
            // Another flight is already parsed, so its fragment opens and setupFragment sends the
            // spinner back to the first passenger.
            if (seatMapArrayIndex >= 0 && seatMapArrayIndex < responseArraySeatMapList.size()) {
                spinnerAdapter.notifyDataSetChanged();
                dismissProgressDialog();
                setupFragment(responseArraySeatMapList.get(seatMapArrayIndex), seatMapArrayIndex, passenger, deltaSeatsArray, segmentKeyList);
            } else if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") && dataManager.getTripTypeBooking().equalsIgnoreCase("round trip") && !isSeatMapRoundTripAPICalled) {
                isSeatMapRoundTripAPICalled = true;
                getSeatMapResponse(dataManager.getBookingDataReturn().getJourneyKey());
            } else {
                // No flight is left, so the index steps back to the last valid flight before the
                // screen moves on.
                if (seatMapArrayIndex > 0) {
                    seatMapArrayIndex = seatMapArrayIndex - 1;
                }
                openNewActivity();
            }
        }
        updateNextBtnText(seatMapArrayIndex);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mHandler = (SpiritMobileApplication) this.getApplicationContext();
        dataManager = DataManager.getInstance();
        mSession = new SessionManagement(SeatMapStatefulActivity.this);
        // Read once. A later change in DataManager does not affect this screen.
        isBundleApplied = dataManager.isBundleApplied();
        mOptionsViewModel = ViewModelProviders.of(SeatMapStatefulActivity.this).get(OptionsViewModel.class);
        sessionValue = mSession.getToken();
        // Cleared on entry. openNewActivity sets it again when the booking flow continues to bags.
        dataManager.setLastClassSeatMap(false);

        Bundle extras = getIntent().getExtras();

        balanceDueTrip = dataManager.getBalanceDueTrip();

        tv_title_toolbar.setText(getString(R.string.select_seats));
        llFlightSourceDest.setVisibility(View.VISIBLE);
        if (extras != null) sender = extras.getString("sender");

        // The booking flow seats the departure journey, and the return journey is fetched later by
        // checkIndex. Other flows take the journey key and segment array that DataManager already
        // holds.
        if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
            journey_key = dataManager.getBookingDataDeparture().getJourneyKey();
        } else {
            if (dataManager.isEditSeatFlow() && !AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                journey_key = dataManager.getJourneyKey();
                segmentArray = dataManager.getSegmentArray();
                totalseatticketPrice = dataManager.getEditFlowCTAPrice();
            } else {
                journey_key = dataManager.getJourneyKey();
                segmentArray = dataManager.getSegmentArray();
            }
        }
        passengerArrayList = dataManager.getPassengerArrayList();
        bc_origin = getIntent().getStringExtra("origin");
        bc_destination = getIntent().getStringExtra("destination");
        bc_recordlocator = dataManager.getSaveCheckInRecordLocator();
        trip_type = dataManager.getTripTypeBooking();
        setToolbarInfo();
        totalseatticketPrice = dataManager.getTotalBookingFare();
        // A copy, so later changes to this list do not touch DataManager's list.
        listPassengers = new ArrayList<>(dataManager.getBasePaxNonAssignedSeatPassengerFirst());
        spinnerAdapter = new SeatPassengerDropdownAdapter(this, R.layout.item_spinner_seatmap, listPassengers);
        passengerSpinner.setAdapter(spinnerAdapter);
        // The list must not be empty; the first passenger is current until the spinner reports a
        // selection.
        passenger = listPassengers.get(0);
        // With an empty journey key, nothing is requested and no fragment is opened.
        if (!TextUtils.isEmpty(journey_key)) {
            if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                getSeatMapResponse(journey_key);
            } else if (sender.equalsIgnoreCase("cart") && !AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                deltaAPIRequest();
            } else {
                assignSeatToPassenger();
            }
        }
        // Returning true consumes every touch that is not a release. The spinner therefore opens
        // only through performClick, and with a bundle it stays closed until the current passenger
        // has a seat.
        passengerSpinner.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isBundleApplied) {
                    if (!checkIfSeatAssignedToSelectedPassenger()) {
                        CustomToast.showError(SeatMapStatefulActivity.this, this.getString(R.string.thrill_combo_unassifgned_seat_error));
                        return true;
                    }
                }
                passengerSpinner.performClick();
                return false;
            }
            return true;
        });

        // Tracks the chosen passenger and its key. passenger_key is the key later sent with hold
        // and release calls.
        passengerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                passenger = listPassengers.get(position);
                if (passenger instanceof AdultData) {
                    passenger_key = ((AdultData) passenger).getPassengerKey();
                } else if (passenger instanceof ChildData) {
                    passenger_key = ((ChildData) passenger).getPassengerKey();
                } else if (passenger instanceof InfantData) {
                    passenger_key = ((InfantData) passenger).getPassengerKey();
                }

                // Announces the new passenger on the GlobalBus so listeners, such as the shown
                // seat fragment, can follow the selection.
                EventHandler.ActivityFragmentMessage message = new EventHandler.ActivityFragmentMessage(passenger);
                GlobalBus.getBus().post(message);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Logger.e("nothing selected");
            }
        });
    }

    /**
     * Reuses the toolbar's done text as a bold "Seat Key" link that opens the seat legend.
     */
    private void setToolbarInfo() {
        tv_done.setText("Seat Key");
        tv_done.setVisibility(View.VISIBLE);
        tv_done.setTextColor(getColor(R.color.colorBlueDark));
        tv_done.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Fetches the seat map for one journey and turns each flight in the reply into a
     * PerFlightPassengerListModel. Replies for a second journey are appended after the first
     * journey's flights.
     */
    private void getSeatMapResponse(String journey_key) {
        // The next button stays disabled while the request is in flight, so checkIndex cannot run
        // against a list that is still growing.
        btnSkip.setEnabled(false);
        showProgressDialog();
        tvSeatMapNotAvailable.setVisibility(View.GONE);
        APIEndPoint service = RestClientHandler.getClient(SeatMapStatefulActivity.this).create(APIEndPoint.class);
        // The last flag is true outside the booking flow and false inside it.
        Call<ResponseBody> call = service.getBookingSeatMapStateFul(sessionValue, journey_key, true, true, !AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking"));
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                btnSkip.setEnabled(true);
                dismissProgressDialog();
                // Status codes 200, 201 and 202 count as success. Any other code goes to the else
                // branch below.
                if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
                    if (response == null) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONArray dataJSonArray = jsonObject.optJSONArray("data");
                        if (dataJSonArray != null) {
                            for (int i = 0; i < dataJSonArray.length(); i++) {
                                JSONObject perFlightJSONObject = dataJSonArray.optJSONObject(i);
                                // Each model shares listPassengers and records the spinner's
                                // current passenger. It is added even when the flight object is
                                // null, which keeps list positions aligned with the reply.
                                PerFlightPassengerListModel perFlightPassengerListModel = new PerFlightPassengerListModel();
                                perFlightPassengerListModel.setPerSeatResponseJSON(perFlightJSONObject);
                                perFlightPassengerListModel.setPassengerList(listPassengers);
                                perFlightPassengerListModel.setPassenger(getCurrentSelectedPax());
                                // aircraftType ends up holding the seat-map name of the last
                                // flight parsed that has one.
                                responseArraySeatMapList.add(perFlightPassengerListModel);
                                if (perFlightJSONObject == null) continue;
                                JSONObject seatMap = perFlightJSONObject.optJSONObject("seatMap");
                                if (seatMap == null) continue;
                                aircraftType = seatMap.optString("name");
                                Log.e("Actual Type : ", "" + aircraftType);
                            }
                        }
                        // Opens the flight at the current index. On the first load that is index
                        // 0; after a return-journey fetch it is the first appended return flight.
                        if (seatMapArrayIndex >= 0 && seatMapArrayIndex < responseArraySeatMapList.size()) {
                            spinnerAdapter.notifyDataSetChanged();
                            setupFragment(responseArraySeatMapList.get(seatMapArrayIndex), seatMapArrayIndex, passenger, deltaSeatsArray, segmentKeyList);
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e("exception", e);
                    }
                } else {
                    btnSkip.setEnabled(true);
                    // A non-success status undoes the index step that checkIndex or the skip
                    // flight option made, leaving the previous flight current.
                    if (seatMapArrayIndex > 0) {
                        seatMapArrayIndex = seatMapArrayIndex - 1;
                    }

                }
            }

            // A failure re-enables the skip button, undoes the index step and shows the retry text.
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
                btnSkip.setEnabled(true);
                if (seatMapArrayIndex > 0) {
                    seatMapArrayIndex = seatMapArrayIndex - 1;
                }
                isSeatMapRoundTripAPICalled = false;
                tvSeatMapNotAvailable.setVisibility(View.VISIBLE);
                tvSeatMapNotAvailable.setText("Unable to render seat, please try again.");
                Logger.e("exception", "Throwable", t);
            }
        });
    }

    /**
     * Closes the progress dialog so it is not left showing over a paused screen.
     */
    @Override protected void onPause() {
        super.onPause();
        dismissProgressDialog();
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.activity_seat_map_pager;
    }

    /**
     * Shows the seat legend in a dialog with a transparent background and two sections made
     * visible, closed by its OK button.
     */
    private void openSeatKeyPop() {
        Dialog dialog = new Dialog(SeatMapStatefulActivity.this);
        dialog.setContentView(R.layout.dialog_seat_key_stateless);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is computed in integer steps. For example, a 1085 px screen gives 1085/100 = 10,
        // then 10*90 = 900 px.
        int width = (UtilityMethods.getWidth(SeatMapStatefulActivity.this) / 100) * 90;
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        Button okButoon = dialog.findViewById(R.id.ok_button);
        LinearLayout selectionLayout = dialog.findViewById(R.id.selectionLayout);
        View viewSelection = dialog.findViewById(R.id.viewSelection);

        selectionLayout.setVisibility(View.VISIBLE);
        viewSelection.setVisibility(View.VISIBLE);

        okButoon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Removes the observer that observeForever registered, because that registration does not end
     * with the lifecycle.
     */
    @Override protected void onDestroy() {
        if (retrieveBookingObserver != null) {
            mOptionsViewModel.getServerDataMessage().removeObserver(retrieveBookingObserver);
            retrieveBookingObserver = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the view, slides it 250 px to the right over 2000 ms, and hides it when the animation
     * ends. It is used to flash the selected-seat banner after a hold.
     */
    public void slideRightToLeft(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 250, 0, 0);
        animate.setDuration(2000);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animate);
    }

    /**
     * Adds a fragment for one flight on top of any earlier ones, using add rather than replace,
     * and pushes it on the back stack so back returns to the previous flight.
     */
    private void setupFragment(PerFlightPassengerListModel perFlightPassengerListModel, int seatMapArrayIndex, Object passenger, JSONArray deltaSeatsArray, List<String> segmentKeyList) {

        if (isFinishing()) return;
        // Each new flight starts with the first passenger.
        this.passengerCount = 0;
        passengerSpinner.setSelection(passengerCount);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        // Every caller passes the field itself, so this.seatMapArrayIndex and the parameter hold
        // the same value.
        ft.add(R.id.fragment_container, SeatStatefulFragment.newInstance(perFlightPassengerListModel, this.seatMapArrayIndex, passenger, deltaSeatsArray, segmentKeyList));
        ft.addToBackStack(null);
        // Commits even when state is already saved, because this runs from network callbacks that
        // can arrive after onSaveInstanceState.
        ft.commitAllowingStateLoss();
        updateNextBtnText(seatMapArrayIndex);

    }

    /**
     * Checks DataManager's passenger list, not listPassengers, for a seat on the current flight.
     * An empty list passes.
     */
    private boolean checkIfSeatAssignedToAllPAX() {
        boolean canMove = true;
        for (Object candidate : dataManager.getPassengerListDetails()) {
            if (candidate instanceof AdultData) {
                if (((AdultData) candidate).getSelectedSeatByFlight(seatMapArrayIndex) == null) {
                    canMove = false;
                }
            }
            if (candidate instanceof ChildData) {
                if (((ChildData) candidate).getSelectedSeatByFlight(seatMapArrayIndex) == null) {
                    canMove = false;
                }
            }
            if (candidate instanceof InfantData) {
                if (((InfantData) candidate).getSelectedSeatByFlight(seatMapArrayIndex) == null) {
                    canMove = false;
                }
            }
        }
        return canMove;
    }

    /**
     * Only the current passenger is checked. A null or unrecognised passenger passes.
     */
    private boolean checkIfSeatAssignedToSelectedPassenger() {
        boolean canMove = true;
        if (passenger instanceof AdultData) {
            if (((AdultData) passenger).getSelectedSeatByFlight(seatMapArrayIndex) == null) {
                canMove = false;
            }
        }

        if (passenger instanceof ChildData) {
            if (((ChildData) passenger).getSelectedSeatByFlight(seatMapArrayIndex) == null) {
                canMove = false;
            }
        }

        if (passenger instanceof InfantData) {
            if (((InfantData) passenger).getSelectedSeatByFlight(seatMapArrayIndex) == null) {
                canMove = false;
            }
        }
        return canMove;
    }

    /**
     * super runs first, so by the time the back stack is checked below, the top flight fragment
     * has already been popped.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        // A "push" sender restarts at LandingActivity in a fresh task. Check-in, trip-details,
        // check-in-progress and boarding-pass senders simply close the screen.
        if (getIntent().getStringExtra("sender").equalsIgnoreCase("push")) {
            Intent i = new Intent(SeatMapStatefulActivity.this, LandingActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(i);
            finish();
            return;
        } else if (getIntent().getStringExtra("sender").equalsIgnoreCase("checkin") || getIntent().getStringExtra("sender").equalsIgnoreCase("tripdetails")
                || getIntent().getStringExtra("sender").equalsIgnoreCase("checkinprogress") || getIntent().getStringExtra("sender").equalsIgnoreCase("boardingPassUser")) {
            finish();
        } else {
            // Otherwise the flight index steps back to match the popped fragment. The cart sender
            // stops here, so passengerCount is left as it is.
            if (seatMapArrayIndex > 0) {
                seatMapArrayIndex = seatMapArrayIndex - 1;
            }
            if (!TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("cart")) {
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Leaving the whole screen from passenger info without a bundle releases every
            // passenger's seats. In the booking flow it also removes the fares held here, for
            // example 200 - (25 + 15) = 160.
            if (!TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("PaxInfoScreen") && fragmentManager.getBackStackEntryCount() == 0 && !isBundleApplied) {
                dataManager.releaseAllSeatsOfAllPax();
                if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                    double price = dataManager.getTotalBookingFare() - localCumulativePrice;
                    dataManager.setTotalBookingFare(price);
                }
            }
            Log.e("Back ", "Pressed");
            // With no flight fragment left, the screen closes.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
                return;
            } else {
                spinnerAdapter.notifyDataSetChanged();
            }
        }
        // Steps the passenger position back and refreshes the button label for the now-current
        // flight.
        --passengerCount;
        updateNextBtnText(seatMapArrayIndex);
    }

    /**
     * Called with the route of the flight on show and written into the toolbar.
     */
    @Override public void setFlightCode(String origin, String destination) {
        tvFlightSource.setText(origin);
        tvFlightDestination.setText(destination);
    }

    /**
     * Compares, case-insensitively, the key of the passenger linked to the seat with the key of
     * the spinner's current passenger. If either key is empty, the result is false.
     */
    private boolean isSeatDeselectedForSamePax(SeatUnit seatUnit) {
        boolean isDeselectedSeatPaxKeySameAsUnselected = true;
        // assigned/ selected seat pax key.
        Object assosiatedPax = seatUnit.getAssosiatedPax();
        String assigedSeatPaxKey = dataManager.getPaxKey(assosiatedPax);

        // Unselected/deSelected Pax key.
        Object deselectedSeatPax = getCurrentSelectedPax();
        String unselectedPaxKey = dataManager.getPaxKey(deselectedSeatPax);
        if (!TextUtils.isEmpty(assigedSeatPaxKey) && !TextUtils.isEmpty(unselectedPaxKey)) {
            if (!assigedSeatPaxKey.equalsIgnoreCase(unselectedPaxKey)) {
                isDeselectedSeatPaxKeySameAsUnselected = false;
            }
            // confirmation.
            isDeselectedSeatPaxKeySameAsUnselected = assigedSeatPaxKey.equalsIgnoreCase(unselectedPaxKey);
        } else {
            isDeselectedSeatPaxKeySameAsUnselected = false;
        }

        return isDeselectedSeatPaxKeySameAsUnselected;
    }

    /**
     * A null seat is ignored. Otherwise the seat is held for passenger_key, the key of the
     * passenger last selected in the spinner.
     */
    @Override public void getSelectedSeatUnit(SeatUnit seatUnit, int seatFare, String seatNumber, SeatView seatView, int deltaPrice) {
        if (seatUnit == null) {
            return;
        }
        holdSeatUnit(this.passenger_key, seatUnit, seatFare, seatNumber, seatView, deltaPrice);
    }

    /**
     * A release is sent only when the tapped seat belongs to the current passenger. When
     * isExistingSeat is true, the existing seat arguments are held once the release succeeds.
     */
    @Override public void getUnSelectedSeatUnit(SeatUnit seatUnit, int seatFare, String seatNumber, SeatView seatView, boolean isExistingSeat, SeatUnit existingSeatUnit, int existingSeatPrice,
            String existingSeatNumber, SeatView existingSeatView, int deltaPrice) {
        if (!isSeatDeselectedForSamePax(seatUnit)) {
            return;
        }
        releaseSeatUnit(this.passenger_key, seatUnit, seatMapArrayIndex, isBundleApplied, seatView, seatNumber, seatFare, spinnerAdapter, isExistingSeat, existingSeatUnit, existingSeatPrice,
                existingSeatNumber, existingSeatView, deltaPrice);
    }

    /**
     * Holds one seat for a passenger in the server session with fixed request values. On success
     * it updates the passenger, DataManager, the running fare and the seat view.
     */
    private void holdSeatUnit(String passengerKey, SeatUnit seatUnit, int seatFare, String seatNumber, SeatView seatView, int deltaPrice) {
        showProgressDialog();
        APIEndPoint service = RestClientHandler.getClient(SeatMapStatefulActivity.this).create(APIEndPoint.class);
        HoldSeatRequest holdSeatRequest = new HoldSeatRequest();
        holdSeatRequest.setCollectedCurrencyCode("USD");
        holdSeatRequest.setIgnoreSeatSsrs(false);
        holdSeatRequest.setInventoryControl("Session");
        holdSeatRequest.setWaiveFee(false);
        Log.e("HOLD", "hold Call for " + seatUnit.getDesignator() + "/" + seatUnit.getUnitKey());
        // The token is read from the session at call time, not from sessionValue.
        Call<ResponseBody> call = service.requestSeatUntHold(mSession.getToken(), passengerKey, seatUnit.getUnitKey(), holdSeatRequest);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                if (response != null && response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // An errors array shows its first message. When both "errors" and "data"
                        // are missing or null, the hold counts as done; a reply with data and no
                        // errors changes nothing.
                        if (!jsonObject.isNull("errors")) {
                            JSONArray errorsArray = jsonObject.optJSONArray("errors");
                            if (errorsArray != null && errorsArray.length() > 0) {
                                JSONObject errorsObject = errorsArray.optJSONObject(0);
                                if (!errorsObject.isNull("message")) {
                                    String message = errorsObject.optString("message");
                                    CustomToast.showError(SeatMapStatefulActivity.this, message);
                                }
                            }
                        } else if (jsonObject.isNull("data")) {
                            // Only paid seats are recorded as delta seats. A seat without its own
                            // segment key borrows the key at the current flight index, if
                            // DataManager's list is long enough.
                            if (seatFare > 0) {
                                String unitKey = seatUnit.getUnitKey();
                                String segmentKey = seatUnit.getSegmentKey();

                                if (TextUtils.isEmpty(segmentKey) && dataManager.getSeatSegmentKeyList() != null && !dataManager.getSeatSegmentKeyList().isEmpty() && dataManager.getSeatSegmentKeyList().size() > seatMapArrayIndex) {
                                    segmentKey = (String) dataManager.getSeatSegmentKeyList().get(seatMapArrayIndex);
                                }

                                if (!TextUtils.isEmpty(unitKey) && !TextUtils.isEmpty(segmentKey)) {
                                    DeltaSeat deltaSeat = new DeltaSeat();
                                    deltaSeat.setUnitKey(seatUnit.getUnitKey());
                                    deltaSeat.setSegmentKey(segmentKey);
                                    deltaSeat.setPassengerKey(passengerKey);
                                    deltaSeat.setDeltaPrice(seatFare);
                                    dataManager.setDeltaSeatList(deltaSeat, false);
                                }
                            }
                            // The seat goes to the spinner's selected item, is stored per flight
                            // in DataManager, and is linked back from the seat with its price.
                            Object passenger = passengerSpinner.getSelectedItem();
                            dataManager.assignedSeatToPaxByFlight(passenger, seatMapArrayIndex, seatUnit);
                            seatUnit.setAssosiatedPax(passenger);
                            seatUnit.setSeatPrice(seatFare);
                            if (passenger instanceof AdultData) {
                                ((AdultData) passenger).setSelectedSeat(seatUnit);
                            } else if (passenger instanceof ChildData) {
                                ((ChildData) passenger).setSelectedSeat(seatUnit);
                            } else if (passenger instanceof InfantData) {
                                ((InfantData) passenger).setSelectedSeat(seatUnit);
                            }
                            // With a bundle, any seat number other than "bfs seat" shows as free
                            // and leaves the total untouched.
                            if (isBundleApplied && !seatNumber.equalsIgnoreCase("bfs seat")) {
                                tvSeatSelectedPrice.setText("$" + 0);
                            } else {
                                try {
                                    // Booking and edit flows add the fare, for example 150 + 30 =
                                    // 180. Other flows recompute the whole total from the
                                    // passengers' seats.
                                    if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                                        totalseatticketPrice += seatFare;
                                        localCumulativePrice += seatFare;
                                    } else {
                                        if (dataManager.isEditSeatFlow() && !AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                                            totalseatticketPrice += seatFare;
                                        } else {
                                            totalseatticketPrice = calculateToTalPrice();
                                        }
                                    }
                                    dataManager.setTotalBookingFare(totalseatticketPrice);
                                } catch (Exception e) {
                                    Logger.e("Exception", e);
                                }
                            }
                            // The total is clamped at 0, and the local sum is cleared with it.
                            if (totalseatticketPrice < 0) {
                                totalseatticketPrice = 0;
                                localCumulativePrice = 0;
                            }
                            // This replaces the text set above. Formatted with "#0.00", a fare of
                            // 30 shows as "$30.00" and a bundled seat as "$0.00".
                            tvSeatSelectedPrice.setText("$" + format.format(isBundleApplied && !seatNumber.equalsIgnoreCase("bfs seat") ? 0 : seatFare));
                            tvSeatSelected.setText(seatUnit.getDesignator());
                            slideRightToLeft(relativeAnimateLayout);
                            if (spinnerAdapter != null) {
                                spinnerAdapter.notifyDataSetChanged();
                            }
                            seatView.setSeatUnit(seatUnit);
                            // The seat view shows the price from the seat's first fee entry, not
                            // seatFare.
                            int calculatedSeatPrice = getSeatFare(seatUnit);
                            seatView.setSelected(true, passenger, seatNumber, calculatedSeatPrice, isBundleApplied);
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e("exception", e);
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(SeatMapStatefulActivity.this, response);
                }
            }

            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Releases a seat in the server session and undoes its local assignment. The index, bundle
     * flag and adapter come in as parameters, so the values at call time are used when the reply
     * arrives.
     */
    private void releaseSeatUnit(String passengerKey, SeatUnit seatUnit, int seatMapArrayIndex, boolean isBundleApplied, SeatView seatView, String seatNumber, int seatFare,
            SeatPassengerDropdownAdapter spinnerAdapter, boolean wantToCallholdSeatUnit, SeatUnit existingSeatUnit, int existingSeatFare, String existingSeatNumber, SeatView existingSeatView,
            int deltaPrice) {

        showProgressDialog();
        APIEndPoint service = RestClientHandler.getClient(SeatMapStatefulActivity.this).create(APIEndPoint.class);

        Log.e("DELETE", "Delete Call for " + seatUnit.getDesignator() + "/" + seatUnit.getUnitKey());
        // The token is read from the session at call time, not from sessionValue.
        Call<ResponseBody> call = service.requestSeatUntDelete(mSession.getToken(), passengerKey, seatUnit.getUnitKey(), false, false);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                // A reply with a body is taken as a completed release unless it carries a
                // non-empty errors array.
                if (response != null && response.body() != null) {
                    try {
                        JSONObject releaseObject = new JSONObject(response.body().string());
                        JSONArray releaseErrors = releaseObject.optJSONArray("errors");
                        if (releaseErrors != null && releaseErrors.length() > 0) {
                            JSONObject errorsObject = releaseErrors.optJSONObject(0);
                            if (errorsObject != null && !errorsObject.isNull("message")) {
                                CustomToast.showError(SeatMapStatefulActivity.this, errorsObject.optString("message"));
                            }
                            return;
                        }
                    } catch (JSONException | IOException e) {
                        Logger.e("exception", e);
                    }
                    // A body that fails to parse is only logged, and the release still goes ahead
                    // below.
                    String unitKey = seatUnit.getUnitKey();
                    String segmentKey = seatUnit.getSegmentKey();
                    try {
                        // Same segment-key fallback as in holdSeatUnit. An index outside the list
                        // is caught and logged, and the key stays empty.
                        if (TextUtils.isEmpty(segmentKey) && dataManager.getSeatSegmentKeyList() != null && !dataManager.getSeatSegmentKeyList().isEmpty() && dataManager.getSeatSegmentKeyList().size() >= seatMapArrayIndex) {
                            segmentKey = (String) dataManager.getSeatSegmentKeyList().get(seatMapArrayIndex);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        Logger.e(e.getMessage());
                    }

                    // Every released seat with both keys is recorded, whatever its fare, with true
                    // as the second argument where a hold passes false.
                    if (!TextUtils.isEmpty(unitKey) && !TextUtils.isEmpty(segmentKey)) {
                        DeltaSeat deltaSeat = new DeltaSeat();
                        deltaSeat.setUnitKey(seatUnit.getUnitKey());
                        deltaSeat.setSegmentKey(segmentKey);
                        deltaSeat.setPassengerKey(passengerKey);
                        deltaSeat.setDeltaPrice(seatFare);
                        dataManager.setDeltaSeatList(deltaSeat, true);
                    }
                    // The per-flight slot in DataManager is cleared for the passenger field, while
                    // the selected seat is cleared on the spinner's selected item.
                    dataManager.assignedSeatToPaxByFlight(SeatMapStatefulActivity.this.passenger, seatMapArrayIndex, null);
                    seatUnit.setAssosiatedPax(null);
                    Object selectedPassenger = passengerSpinner.getSelectedItem();
                    if (selectedPassenger instanceof AdultData) {
                        ((AdultData) selectedPassenger).setSelectedSeat(null);
                    } else if (selectedPassenger instanceof ChildData) {
                        ((ChildData) selectedPassenger).setSelectedSeat(null);
                    } else if (selectedPassenger instanceof InfantData) {
                        ((InfantData) selectedPassenger).setSelectedSeat(null);
                    }

                    // Mirrors the hold: booking and edit flows subtract the fare, for example 180
                    // - 30 = 150, and other flows recompute. A bundled seat other than "bfs seat"
                    // leaves the total untouched.
                    if (!isBundleApplied || seatNumber.equalsIgnoreCase("bfs seat")) {
                        try {
                            if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                                totalseatticketPrice -= seatFare;
                                localCumulativePrice -= seatFare;
                            } else {
                                if (dataManager.isEditSeatFlow() && !AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                                    totalseatticketPrice -= seatFare;
                                } else {
                                    totalseatticketPrice = calculateToTalPrice();
                                }
                            }
                            dataManager.setTotalBookingFare(totalseatticketPrice);
                        } catch (Exception e) {
                            Logger.e("exception", e);
                        }
                    }
                    if (totalseatticketPrice < 0) {
                        totalseatticketPrice = 0;
                        localCumulativePrice = 0;
                    }
                    // The freed seat shows its fee price less deltaPrice, for example 35 - 10 =
                    // 25.
                    int calculatedSeatPrice = getSeatFare(seatUnit) - deltaPrice;
                    seatView.setSelected(false, selectedPassenger, seatNumber, calculatedSeatPrice, isBundleApplied);
                    if (spinnerAdapter != null) {
                        spinnerAdapter.notifyDataSetChanged();
                    }
                    // The new seat is held only after the old one is released, so the passenger
                    // never holds both at once.
                    if (wantToCallholdSeatUnit) {
                        getSelectedSeatUnit(existingSeatUnit, existingSeatFare, existingSeatNumber, existingSeatView, deltaPrice);
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(SeatMapStatefulActivity.this, response);
                }
            }

            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows a non-cancelable prompt when the current passenger has no seat on this flight. It
     * offers choose seat, skip this flight, or skip all.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_skip_flight);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCloseDialogChooseSeats = dialog.findViewById(R.id.btnChooseSeat);
        TextView tvSkipFlight = dialog.findViewById(R.id.tvSkipFlight);
        TextView tvSkipAll = dialog.findViewById(R.id.tvSkipAll);
        TextView popuptv = dialog.findViewById(R.id.popupTv);
        btnCloseDialogChooseSeats.setText("CHOOSE SEAT");
        tvSkipFlight.setText("SKIP FLIGHT");
        tvSkipAll.setText("SKIP ALL");
        // With a bundle, both skip options are hidden on every path below, so only choose seat
        // remains.
        if (isBundleApplied) {
            popuptv.setText(this.getString(R.string.msg_dialog_seat_popup_bundle));
            tvSkipFlight.setVisibility(View.GONE);
            tvSkipAll.setVisibility(View.GONE);
        } else {
            popuptv.setText(this.getString(R.string.msg_dialog_seat_popup));
        }
        // A nonstop one-way booking, or a single-segment journey in the next check, has no further
        // flight to skip to, so skip flight is hidden.
        if ("0".equals(dataManager.getBookingDataDeparture().getStops()) && AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") && dataManager.getTripTypeBooking().equalsIgnoreCase("one way")) {
            tvSkipFlight.setVisibility(View.GONE);
        } else {
            if (segmentArray != null && !segmentArray.isEmpty() && segmentArray.size() >= 1 && segmentArray.size() == 1) {
                tvSkipFlight.setVisibility(View.GONE);
            } else {
                if (isBundleApplied) {
                    tvSkipFlight.setVisibility(View.GONE);
                    tvSkipAll.setVisibility(View.GONE);
                } else {
                    tvSkipFlight.setVisibility(View.VISIBLE);
                    tvSkipAll.setVisibility(View.VISIBLE);
                }
            }
        }

        btnCloseDialogChooseSeats.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Moves to the next flight the same way checkIndex does, but without moving through the
        // remaining passengers. setupFragment then refreshes the button label.
        tvSkipFlight.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                seatMapArrayIndex++;
                if (seatMapArrayIndex >= 0 && seatMapArrayIndex < responseArraySeatMapList.size()) {
                    spinnerAdapter.notifyDataSetChanged();
                    dismissProgressDialog();
                    setupFragment(responseArraySeatMapList.get(seatMapArrayIndex), seatMapArrayIndex, passenger, deltaSeatsArray, segmentKeyList);
                } else if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") && dataManager.getTripTypeBooking().equalsIgnoreCase("round trip") && !isSeatMapRoundTripAPICalled) {
                    isSeatMapRoundTripAPICalled = true;
                    getSeatMapResponse(dataManager.getBookingDataReturn().getJourneyKey());
                } else {
                    if (seatMapArrayIndex > 0) {
                        seatMapArrayIndex = seatMapArrayIndex - 1;
                    }
                    openNewActivity();
                }
            }
        });
        // Leaves the seat screen at once, whatever flights remain.
        tvSkipAll.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                openNewActivity();
            }
        });
        dialog.show();
    }

    @Override public void dismissDialog() {

    }

    /**
     * Picks the next screen from the sender, the edit-seat flag and the journey's check-in state.
     * Each route carries totalseatticketPrice onward.
     */
    private void openNewActivity() {

        // Booking and passenger-info senders, outside the edit flow, continue to bags with the
        // departure journey and the caller's segment list.
        if (((!TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("booking")) || (!TextUtils.isEmpty(sender) && sender.equalsIgnoreCase("PaxInfoScreen"))) && !dataManager.isEditSeatFlow()) {
            dataManager.setSaveAllSSRPrices(String.valueOf(totalseatticketPrice));
            dataManager.setLastClassSeatMap(true);

            Intent intent = new Intent(SeatMapStatefulActivity.this, BagsActivity.class).putExtra("sender", "booking")
                    .putStringArrayListExtra("segmentArray", (ArrayList<String>) getIntent().getExtras().getStringArrayList("segmentArray")).putExtra("journeyKey", dataManager.getBookingDataDeparture().getJourneyKey())
                    .putExtra("seat_fare", totalseatticketPrice);
            startActivity(intent);
        } else if ((!dataManager.isJourneyInCheckInState() && (TextUtils.isEmpty(sender) || !sender.equalsIgnoreCase("checkin"))) || dataManager.isEditSeatFlow()) {
            if ((dataManager.isJourneyInCheckInState() && (TextUtils.isEmpty(dataManager.getCallClassPassengersFromCheckInFlow()) || dataManager.getCallClassPassengersFromCheckInFlow()
                    .equalsIgnoreCase("CheckInPassengersDetail") || TextUtils.isEmpty(sender) || !sender.equalsIgnoreCase("boardingPassUser"))
                    && (dataManager.getGetCallingClass() == null || dataManager.getGetCallingClass().length() <= 0 || !dataManager.getGetCallingClass().equalsIgnoreCase("TripDetailsActivity")))
                    || dataManager.isEditSeatFlow()) {
                // Edit flows coming from a push fetch the booking. Other edit flows store the
                // total as the call-to-action price and open cart payment.
                if (sender.equalsIgnoreCase("push")) {
                    requestBookingForPayment(false);
                } else if (dataManager.isEditSeatFlow()) {

                    dataManager.setEditFlowCTAPrice(totalseatticketPrice);
                    try {
                        String callingClass = "";
                        if (!AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                            callingClass = "cart";
                        } else {
                            callingClass = "booking";
                        }
                        Intent intent = new Intent(SeatMapStatefulActivity.this, CartPaymentActivity.class).putExtra("sender", callingClass).putExtra("origin", getIntent().getStringExtra("origin"))
                                .putExtra("destination", getIntent().getStringExtra("destination"));
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.e("Exception", e);
                    }
                } else {
                    dataManager.setSaveAllSSRPrices(String.valueOf(totalseatticketPrice));
                    Intent intent = new Intent(SeatMapStatefulActivity.this, BagsActivity.class).putExtra("sender", "booking").putExtra("journeyKey", dataManager.getBookingDataDeparture().getJourneyKey())
                            .putExtra("seat_fare", totalseatticketPrice);
                    startActivity(intent);
                }
            } else {
                requestBookingForPayment(false);
            }
        } else {
            // A journey in check-in, or the check-in sender, commits seat changes only, unless the
            // sender is trip details.
            dataManager.setSaveAllSSRPrices(String.valueOf(totalseatticketPrice));
            requestBookingForPayment(true);
        }

    }

    /**
     * Price of a seat from the service charges of its first fee entry. A null seat or an empty fee
     * list gives 0.
     */
    public int getSeatFare(SeatUnit seatUnit) {
        int calculatedSeatPrice = 0;
        if (seatUnit == null) {
            return calculatedSeatPrice;
        }
        if (seatUnit.getFeeList() != null && !seatUnit.getFeeList().isEmpty()) {
            List<Fees> feesList = seatUnit.getFeeList();
            Fees fees = feesList.get(0);
            // Casting to int drops the fraction, so 24.99 becomes 24.
            calculatedSeatPrice = (int) SeatStatefulFragment.calculateSeatPrice(fees.getServiceChargeList());
        }
        return calculatedSeatPrice;
    }

    /**
     * Null when the spinner is not bound. Otherwise it returns the spinner's selected item.
     */
    public Object getCurrentSelectedPax() {
        if (passengerSpinner != null) {
            return passengerSpinner.getSelectedItem();
        }
        return null;
    }

    /**
     * Fetches the current booking, stores it in obj, then commits either seat changes only or the
     * full changes against the balance due.
     */
    private void requestBookingForPayment(boolean isCheckinState) {

        showProgressDialog();
        APIEndPoint service = RestClientHandler.getClient(SeatMapStatefulActivity.this).create(APIEndPoint.class);
        // Uses the token read in onCreate.
        Call<ResponseBody> call = service.getBooking(sessionValue, 1);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                if (response != null && response.body() != null) {
                    try {
                        String responseJson = response.body().string();
                        obj = new JSONObject(responseJson);
                        if (obj.has("errors") && !obj.isNull("errors")) {
                            JSONArray errors = obj.getJSONArray("errors");
                            String rawMessage = errors.getJSONObject(0).getString("rawMessage");
                            CustomToast.showError(SeatMapStatefulActivity.this, "" + rawMessage);
                        } else {
                            JSONArray jsonArray = obj.optJSONObject("data").optJSONArray("journeys");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    if (jsonObject1 != null) {
                                        jsonObject1.optJSONObject("designator");
                                    }
                                }
                            }
                            // optDouble yields NaN when balanceDue is missing. NaN is never
                            // greater than 0, so commitSeatChanges then goes to the landing
                            // screen.
                            double differenceAmount = obj.optJSONObject("data").optJSONObject("breakdown").optDouble("balanceDue");
                            // The sender is compared case-insensitively.
                            if (isCheckinState && !sender.equalsIgnoreCase("tripDetails")) {
                                commitSeatChangesOnly();
                            } else {
                                commitSeatChanges(differenceAmount, false);
                            }
                        }
                    } catch (Exception e) {
                        Logger.e("exception", e);
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(SeatMapStatefulActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("ERROR", "Error");
                dismissProgressDialog();
            }
        });
    }

    /**
     * Each call builds a new dialog and stores it in mProgressDialog, which dismissProgressDialog
     * closes.
     */
    @Override public void showProgressDialog() {
        mProgressDialog = new CustomAlertDialog(this, 5);
        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so every callback can call it
     * freely.
     */
    @Override public void dismissProgressDialog() {

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    // Live Data will also be subscribed to get response.
    private void subscribeRetrieveBooking() {
        // onResume calls this on every resume; the early return keeps the observer to a single
        // registration.
        if (retrieveBookingObserver != null) {
            return;
        }

        Observer<String> sourceAirportObserver = new Observer<String>() {
            @Override public void onChanged(@Nullable final String message) {
                // A message equal to "success", ignoring case, triggers the booking fetch for
                // payment.
                if (message.equalsIgnoreCase("success")) {
                    requestBookingForPayment(false);
                }
            }
        };
        // observeForever keeps this observer active regardless of the activity lifecycle, until
        // onDestroy removes it.
        retrieveBookingObserver = sourceAirportObserver;
        mOptionsViewModel.getServerDataMessage().observeForever(sourceAirportObserver);
    }

    /**
     * Rebuilds seats already held on the journey from DataManager's journey JSON, one segment per
     * flight index. It collects the segment keys and delta seats, then reloads the spinner and
     * requests delta prices.
     */
    private void assignSeatToPassenger() {
        JSONObject journeyObject = dataManager.getJourneyJSONArrayArray();
        if (journeyObject == null) {
            return;
        }
        JSONArray segmentsArray = journeyObject.optJSONArray("segments");
        // The loop index i is the flight index used for assignSeatByFlight, so segments must
        // arrive in flight order.
        for (int i = 0; i < segmentsArray.length(); i++) {
            JSONObject segmentObject = segmentsArray.optJSONObject(i);
            String segmentKey = segmentObject.optString("segmentKey");

            segmentKeyList.add(segmentKey);

            JSONObject passengerSegmentObject = segmentObject.optJSONObject("passengerSegment");

            // Each key of passengerSegment is a passenger key. Only the first entry of its "seats"
            // array is used.
            Iterator<String> passengerKeyIterator = passengerSegmentObject.keys();
            while (passengerKeyIterator.hasNext()) {
                String passengerKey = passengerKeyIterator.next();
                JSONObject paxKeyObject = passengerSegmentObject.optJSONObject(passengerKey);
                JSONArray seatsArray = paxKeyObject.optJSONArray("seats");

                if (seatsArray != null) {
                    JSONObject seatObject = seatsArray.optJSONObject(0);
                    if (seatObject != null) {
                        List<AdultData> adultDataList = dataManager.getAdultPassengerDataList();

                        // DataManager's adults are matched by key, ignoring case, and the first
                        // match receives the seat.
                        adultDataList = adultDataList.stream().filter(data -> {
                            return data.getPassengerKey().equalsIgnoreCase(passengerKey);
                        }).collect(Collectors.toList());

                        // The current passenger gets its own seat object, without a segment key,
                        // so the first flight fragment sees its seat.
                        if (passenger instanceof AdultData && ((AdultData) passenger).getPassengerKey().equalsIgnoreCase(passengerKey)) {
                            if (seatObject.has("unitKey") && seatObject.has("unitDesignator") && !seatObject.isNull("unitKey") && !seatObject
                                    .isNull("unitDesignator")) {
                                String unitKey = seatObject.optString("unitKey");

                                SeatUnit seatUnit = new SeatUnit();
                                seatUnit.setUnitKey(unitKey);
                                seatUnit.setSelected(true);
                                seatUnit.setDesignator(seatObject.optString("unitDesignator"));
                                seatUnit.setPassengerKey(passengerKey);
                                ((AdultData) passenger).setSelectedSeat(seatUnit);
                            }
                        }

                        // Each matched adult adds a delta seat and receives the seat for flight i.
                        // Child and infant passengers go through the same steps below.
                        if (adultDataList != null && !adultDataList.isEmpty()) {

                            if (seatObject.has("unitKey") && seatObject.has("unitDesignator") && !seatObject.isNull("unitKey") && !seatObject
                                    .isNull("unitDesignator")) {
                                String unitKey = seatObject.optString("unitKey");

                                DeltaSeat deltaSeat = new DeltaSeat();
                                deltaSeat.setPassengerKey(passengerKey);
                                deltaSeat.setSegmentKey(segmentKey);
                                deltaSeat.setUnitKey(unitKey);
                                deltaSeatList.add(deltaSeat);

                                SeatUnit seatUnit = new SeatUnit();
                                seatUnit.setUnitKey(unitKey);
                                seatUnit.setSelected(true);
                                seatUnit.setDesignator(seatObject.optString("unitDesignator"));
                                seatUnit.setPassengerKey(passengerKey);
                                seatUnit.setSegmentKey(segmentKey);

                                AdultData adultData = adultDataList.get(0);
                                adultData.assignSeatByFlight(i, seatUnit);
                                adultData.setSelectedSeat(seatUnit);
                            }
                        }

                        List<ChildData> childDataList = dataManager.getChildPassengerDataList();

                        childDataList = childDataList.stream().filter(data -> {
                            return data.getPassengerKey().equalsIgnoreCase(passengerKey);
                        }).collect(Collectors.toList());

                        if (passenger instanceof ChildData && ((ChildData) passenger).getPassengerKey().equalsIgnoreCase(passengerKey)) {
                            if (seatObject.has("unitKey") && seatObject.has("unitDesignator") && !seatObject.isNull("unitKey") && !seatObject
                                    .isNull("unitDesignator")) {
                                String unitKey = seatObject.optString("unitKey");

                                SeatUnit seatUnit = new SeatUnit();
                                seatUnit.setUnitKey(unitKey);
                                seatUnit.setSelected(true);
                                seatUnit.setDesignator(seatObject.optString("unitDesignator"));
                                seatUnit.setPassengerKey(passengerKey);
                                ((ChildData) passenger).setSelectedSeat(seatUnit);
                            }
                        }

                        if (childDataList != null && !childDataList.isEmpty()) {

                            if (seatObject.has("unitKey") && seatObject.has("unitDesignator") && !seatObject.isNull("unitKey") && !seatObject
                                    .isNull("unitDesignator")) {
                                String unitKey = seatObject.optString("unitKey");

                                DeltaSeat deltaSeat = new DeltaSeat();
                                deltaSeat.setPassengerKey(passengerKey);
                                deltaSeat.setSegmentKey(segmentKey);
                                deltaSeat.setUnitKey(unitKey);
                                deltaSeatList.add(deltaSeat);

                                SeatUnit seatUnit = new SeatUnit();
                                seatUnit.setUnitKey(unitKey);
                                seatUnit.setSelected(true);
                                seatUnit.setDesignator(seatObject.optString("unitDesignator"));
                                seatUnit.setPassengerKey(passengerKey);
                                seatUnit.setSegmentKey(segmentKey);
                                ChildData childData = childDataList.get(0);
                                childData.assignSeatByFlight(i, seatUnit);
                                seatUnit.setAssosiatedPax(childData);
                                childData.setSelectedSeat(seatUnit);
                            }
                        }

                        List<InfantData> infantDataList = dataManager.getInfantPassengerDataList();

                        infantDataList = infantDataList.stream().filter(data -> {
                            return data.getPassengerKey().equalsIgnoreCase(passengerKey);
                        }).collect(Collectors.toList());

                        if (passenger instanceof InfantData && ((InfantData) passenger).getPassengerKey().equalsIgnoreCase(passengerKey)) {
                            if (seatObject.has("unitKey") && seatObject.has("unitDesignator") && !seatObject.isNull("unitKey") && !seatObject
                                    .isNull("unitDesignator")) {
                                String unitKey = seatObject.optString("unitKey");

                                SeatUnit seatUnit = new SeatUnit();
                                seatUnit.setUnitKey(unitKey);
                                seatUnit.setSelected(true);
                                seatUnit.setDesignator(seatObject.optString("unitDesignator"));
                                seatUnit.setPassengerKey(passengerKey);
                                ((InfantData) passenger).setSelectedSeat(seatUnit);
                            }
                        }

                        if (infantDataList != null && !infantDataList.isEmpty()) {

                            if (seatObject.has("unitKey") && seatObject.has("unitDesignator") && !seatObject.isNull("unitKey") && !seatObject
                                    .isNull("unitDesignator")) {
                                String unitKey = seatObject.optString("unitKey");

                                DeltaSeat deltaSeat = new DeltaSeat();
                                deltaSeat.setPassengerKey(passengerKey);
                                deltaSeat.setSegmentKey(segmentKey);
                                deltaSeat.setUnitKey(unitKey);
                                deltaSeatList.add(deltaSeat);

                                SeatUnit seatUnit = new SeatUnit();
                                seatUnit.setUnitKey(unitKey);
                                seatUnit.setSelected(true);
                                seatUnit.setDesignator(seatObject.optString("unitDesignator"));
                                seatUnit.setPassengerKey(passengerKey);
                                seatUnit.setSegmentKey(segmentKey);
                                InfantData infantData = infantDataList.get(0);
                                infantData.assignSeatByFlight(i, seatUnit);
                                seatUnit.setAssosiatedPax(infantData);
                                infantData.setSelectedSeat(seatUnit);
                            }
                        }
                    }
                }
            }
        }
        // The old adapter is refreshed before the spinner list is rebuilt from DataManager with
        // the new assignments.
        dataManager.setSeatSegmentKeyList(segmentKeyList);
        spinnerAdapter.notifyDataSetChanged();

        listPassengers = new ArrayList<>(dataManager.getBasePaxNonAssignedSeatPassengerFirst());

        spinnerAdapter = new SeatPassengerDropdownAdapter(SeatMapStatefulActivity.this, R.layout.item_spinner_seatmap, listPassengers);
        passengerSpinner.setAdapter(spinnerAdapter);

        // The current passenger is reset to the head of the rebuilt list.
        passenger = listPassengers.get(0);

        // The delta prices must arrive first; the seat map is fetched from the delta response.
        deltaAPIRequest();
    }

    /**
     * Commits the booking changes, then opens the payment screen when a balance is due
     * or returns to the landing screen otherwise.
     */
    private void commitSeatChanges(double balanceDue, boolean isCheckedIn) {

        showProgressDialog();
        ReceivedByRequest mReceivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
        APIEndPoint service = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<ResponseBody> call = service.putDocData(mSession.getToken(), mReceivedByRequest);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                // Only a successful reply continues.
                if (response != null && response.isSuccessful()) {
                    try {
                        // A balance above 0, for example 42.5, stores "42.5" as the saved prices
                        // and the booking data from obj, then opens cart payment with the same
                        // sender. Any other balance returns to the landing screen.
                        if (isCheckedIn) {

                            startActivity(new Intent(SeatMapStatefulActivity.this, LandingActivity.class));

                        } else if (balanceDue > 0.f) {

                            dataManager.setEditFlowCTAPrice(totalseatticketPrice);

                            dataManager.setSaveAllSSRPrices(String.valueOf(balanceDue));
                            dataManager.setBookingForPaymrntJSONData(obj.getJSONObject("data").toString());
                            Intent intent1 = new Intent(SeatMapStatefulActivity.this, CartPaymentActivity.class);
                            intent1.putExtra("sender", getIntent().getStringExtra("sender"));
                            startActivity(intent1);
                        } else {
                            Log.e("Error", "Error while fetching data.");
                            startActivity(new Intent(SeatMapStatefulActivity.this, LandingActivity.class));
                        }
                    } catch (JSONException e) {
                        Logger.e("Exception", e);
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(SeatMapStatefulActivity.this, response);
                }
            }

            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Commits the booking, then continues to bags as a check-in flow. It forwards the passenger
     * and segment lists this screen received.
     */
    private void commitSeatChangesOnly() {

        showProgressDialog();
        ReceivedByRequest mReceivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
        APIEndPoint service = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<ResponseBody> call = service.putDocData(mSession.getToken(), mReceivedByRequest);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();
                if (response != null && response.isSuccessful()) {
                    dataManager.setEditFlowCTAPrice(totalseatticketPrice);
                    Intent intent = new Intent(SeatMapStatefulActivity.this, BagsActivity.class).putExtra("sender", "checkin").putExtra("journeyKey", dataManager.getJourneyKey())
                            .putStringArrayListExtra("passengerArrayList", getIntent().getStringArrayListExtra("passengerArrayList")).putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"))
                            .putExtra("seat_fare", totalseatticketPrice);
                    startActivity(intent);
                } else {
                    UtilityMethods.showErrorMessageDialog(SeatMapStatefulActivity.this, response);
                }
            }

            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Posts the collected delta seats, keeps the priced "seats" array for the fragments, and then
     * fetches the seat map.
     */
    private void deltaAPIRequest() {
        showProgressDialog();
        APIEndPoint service = RestClientHandler.getClient(SeatMapStatefulActivity.this).create(APIEndPoint.class);
        DeltaAPIRequestModel deltaAPIRequestModel = new DeltaAPIRequestModel();

        DeltaData deltaData = new DeltaData();
        deltaData.setSeats(deltaSeatList);
        deltaAPIRequestModel.setData(deltaData);
        Call<ResponseBody> call = service.requestDeltaAPIPrice(mSession.getToken(), deltaAPIRequestModel);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgressDialog();

                if (response != null && response.isSuccessful()) {
                    try {

                        JSONObject jsonObject = new JSONObject(response.body().string());
                        JSONObject deltaPriceDataObject = jsonObject.optJSONObject("data");
                        if (deltaPriceDataObject != null) {
                            deltaSeatsArray = deltaPriceDataObject.optJSONArray("seats");
                        }

                        // The seat map is requested even when the reply has no "data". A failed
                        // status shows an error and loads no seat map.
                        getSeatMapResponse(journey_key);

                    } catch (JSONException | IOException e) {
                        Logger.e("exception", e);
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(SeatMapStatefulActivity.this, response);
                }
            }

            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sums the price of every seat assigned per flight across listPassengers, for as many flights
     * as segmentArray has, then adds balanceDueTrip.
     */
    private double calculateToTalPrice() {
        int totalSeatPriceCumulative = 0;
        // For example, two segments with seats of 20 and 15 on the first and 10 on the second,
        // plus a balance of 12.5, give 57.5.
        for (int i = 0; i < segmentArray.size(); i++) {

            for (Object passenger : listPassengers) {

                if (passenger instanceof AdultData) {

                    if (((AdultData) passenger).getSelectedSeatByFlight(i) != null) {

                        int seatPrice = ((AdultData) passenger).getSelectedSeatByFlight(i).getSeatPrice();
                        totalSeatPriceCumulative = totalSeatPriceCumulative + seatPrice;
                    }

                } else if (passenger instanceof ChildData) {

                    if (((ChildData) passenger).getSelectedSeatByFlight(i) != null) {

                        int seatPrice = ((ChildData) passenger).getSelectedSeatByFlight(i).getSeatPrice();
                        totalSeatPriceCumulative = totalSeatPriceCumulative + seatPrice;
                    }
                } else if (passenger instanceof InfantData) {

                    if (((InfantData) passenger).getSelectedSeatByFlight(i) != null) {

                        int seatPrice = ((InfantData) passenger).getSelectedSeatByFlight(i).getSeatPrice();
                        totalSeatPriceCumulative = totalSeatPriceCumulative + seatPrice;
                    }
                }
            }
        }

        return totalSeatPriceCumulative + balanceDueTrip;
    }

    /**
     * Shows continue on the last passenger of the last flight, and next flight otherwise.
     */
    private void updateNextBtnText(int seatMapArrayIndex) {
        // Last flight means: one-way and the final index; or round trip with the return fetched
        // and only one flight parsed; or the return fetched and the final index of several
        // flights. For example, one-way with 2 flights and 2 passengers at count 1 and index 1
        // gives continue.
        if ((this.passengerCount + 1) >= dataManager.getPassengerListDetails().size()
                && (((seatMapArrayIndex + 1) == responseArraySeatMapList.size() && dataManager.getTripTypeBooking().equalsIgnoreCase("one way"))
                || (isSeatMapRoundTripAPICalled && dataManager.getTripTypeBooking() != null && dataManager.getTripTypeBooking().equalsIgnoreCase("round trip") && responseArraySeatMapList.size() == 1)
                || (isSeatMapRoundTripAPICalled && responseArraySeatMapList.size() > 1 && (seatMapArrayIndex + 1) == responseArraySeatMapList.size()))) {
            btnSkip.setText(R.string.continue_capital_text);
        } else {
            btnSkip.setText(R.string.next_flight);
        }
    }

    @Override protected String getTag() {
        return TAG;
    }

}
