/*
 * Shows the purchase-confirmation screen from the booking response JSON that DataManager holds,
 * and routes the Done button to the next screen. onAppActivityCreate builds the view models,
 * registers observers and then calls handleBookingDataAndReturnErrorStatus. That method calls
 * updateUi to fill in the confirmation code, email text, journey list and membership logo, and
 * then starts background tasks that save the record locator with a last name in the local
 * database. The fields jsonJourneyArray and lastName are set during that step and read again in
 * buttonDone. buttonDone either moves into the check-in screens, stores the record locator and
 * opens LandingActivity, or calls requestToGetMyTrips. requestToGetMyTrips fetches the trip again,
 * rebuilds the passenger, SSR and segment data in DataManager, and opens TripDetailsActivity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplicationExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PnrEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.legacy.LegacyTripsEntryInformationHolder;
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBookConfirmationBinding;
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.AddTripRequest;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.AddTripRequestModel;
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationScheduler;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.BookingJourneysAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.PaxComparisonModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.BookingConfirmationViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInFlowNavigationKt;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.signup.BookingConfirmationSignUpViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.stations.CheckInFlowViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.utils.ActivityExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.IternaryShareUtlitsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritNetCall;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookingConfirmation extends BaseRestoreActivity {

    /**
     * Set by DataBindingUtil.setContentView in onAppActivityCreate; every view read or written in
     * this class goes through this binding, so nothing may touch it before that call.
     */
    ActivityBookConfirmationBinding bookingConfirmationBinding;
    private static final String TAG = "BookingConfirmation";
    /**
     * Log buffer shared by the activity and its background task: onAppActivityCreate appends a
     * header, doInBackground appends presence flags and passes the whole text to
     * UtilityMethods.writeLogsInSdCard. Appends can therefore happen from a worker thread.
     */
    StringBuilder writeToLog = new StringBuilder();

    /**
     * First passenger's last name from the booking response, set in updateUi; buttonDone may
     * replace it from the session or the passenger lists before it is used, and
     * insertBookingToDataBase passes whatever value it holds at that moment to the database task.
     */
    private String lastName;
    /**
     * Holds only the most recently started database task; insertBookingToDataBase starts one per
     * journey and overwrites this reference each time, and onStop cancels whichever one it points
     * to.
     */
    private InsertValuesToDataBaseTrips mInsertValuesToDataBaseTrips = null;
    /**
     * Filled from DataManager.getPaxComparisonModelList in buttonDone and used as the last
     * fallback source for lastName.
     */
    private List<PaxComparisonModel> passenegerList;
    private JSONObject pushJSONData;
    /**
     * The "data" object of the booking response, stored before it is passed to updateUi.
     */
    private JSONObject jsonDATA;
    /**
     * Journey array from the response; updateUi sets it from the purchase response and
     * requestToGetMyTrips replaces it with the fetched trip's journeys. It feeds the journey
     * adapter, the database inserts and the loop count in callAsyncToInsertValues.
     */
    private JSONArray jsonJourneyArray;
    /**
     * Dialog created once in onAppActivityCreate and reused by updateUi when the response carries
     * no record locator.
     */
    private CustomAlertDialog mProgressDialogError;
    /**
     * Segments chosen for the trip details screen, each kept as a JSON string; rebuilt from empty
     * on every successful trip response.
     */
    ArrayList<String> segmentArrayList;
    /**
     * Overwritten for each journey inside loops in insertBookingToDataBase and
     * requestToGetMyTrips, so after a loop both fields hold the last journey's designator values.
     */
    private String origin;
    private String destination;
    private DataManager mDataManager;
    private SessionManagement mSession;
    private SpiritPrefHelper spiritPrefHelper;

    /**
     * Amount read from the fetched trip's breakdown; when it is greater than zero, a payment
     * dialog appears before trip details opens.
     */
    private double balanceDue = 0;
    private BookingConfirmationViewModel viewModel;
    private BookingConfirmationSignUpViewModel bookingConfirmationSignUpViewModel;
    private CheckInFlowViewModel checkInFlowViewModel;

    /**
     * Handles the Done button by routing on the "sender" intent extra and DataManager state.
     * Check-in senders go to trip details or the next check-in screen. Senders from the booking
     * flow store the record locator and return to LandingActivity. Other cases call
     * requestToGetMyTrips to reload the trip before showing its details.
     */
    public void buttonDone(View view) {
        // Check-in flows are settled entirely inside this branch and never reach the booking
        // routing below.
        if (AppConstants.checkInStringFlowIdentifiers.contains(getIntent().getStringExtra("sender"))) {
            // The extra defaults to false, so trip details opens only when the caller set it
            // explicitly.
            if (getIntent().getBooleanExtra("launchTripsDetails", false))
                startTripDetailsActivity();
            else {
                // The check-in view model decides between the review-travellers screen and the
                // hazardous-materials screen; DataManager is handed to the review launcher.
                if (checkInFlowViewModel.navigateToReviewTravellers())
                    CheckInFlowNavigationKt.launchReviewTravelers(this, mDataManager);
                else
                    CheckInFlowNavigationKt.launchCheckInHazardousActivity(this);
            }
        } else {
            // No string equals both "booking" and "PaxInfoScreen", so the first pair of tests
            // holds for any non-empty sender. The branch is therefore taken when the sender is
            // non-empty and either no payment booking data is stored or the sender is tripdetails,
            // boardingPassUser or cart, all compared ignoring case.
            if (((!TextUtils.isEmpty(getIntent().getStringExtra("sender")) && !getIntent().getStringExtra("sender").equalsIgnoreCase("booking"))
                    || (!TextUtils.isEmpty(getIntent().getStringExtra("sender")) && !getIntent().getStringExtra("sender").equalsIgnoreCase("PaxInfoScreen")))
                    && (mDataManager.getBookingForPaymentJSONData() == null
                    || (!TextUtils.isEmpty(getIntent().getStringExtra("sender")) && getIntent().getStringExtra("sender").equalsIgnoreCase("tripdetails"))
                    || (!TextUtils.isEmpty(getIntent().getStringExtra("sender")) && getIntent().getStringExtra("sender").equalsIgnoreCase("boardingPassUser"))
                    || (!TextUtils.isEmpty(getIntent().getStringExtra("sender")) && getIntent().getStringExtra("sender").equalsIgnoreCase("cart")))) {

                // Journey key, names, PNR and endpoints come from the journey details stored in
                // DataManager; getDeparture supplies the time used to filter segments in the
                // response.
                requestToGetMyTrips(mDataManager.getmJourneyDetails().getJourneyKey(), mDataManager.getmJourneyDetails().getFirstName(),
                        mDataManager.getmJourneyDetails().getLastName(),
                        mDataManager.getmJourneyDetails().getPnr(), getDeparture(), mDataManager.getmJourneyDetails().getDestination(),
                        mDataManager.getmJourneyDetails().getOrigin());
            } else {
                // Reached when the sender is empty, or when payment data exists and the sender is
                // none of the three names above; only the booking and PaxInfoScreen senders take
                // this path.
                if ((!TextUtils.isEmpty(getIntent().getStringExtra("sender")) && getIntent().getStringExtra("sender").equalsIgnoreCase("booking"))
                        || (!TextUtils.isEmpty(getIntent().getStringExtra("sender")) && getIntent().getStringExtra("sender").equalsIgnoreCase("PaxInfoScreen"))) {
                    // Last name priority: session last name when logged in and no pax booking list
                    // exists, else the first pax booking entry, else the first pax comparison
                    // entry; if all are absent the value from updateUi stays.
                    if (mSession.isLoggedIn() && mDataManager.getPaxBookingModelList() == null)
                        lastName = mSession.getLastName();
                    else {
                        if ((mDataManager.getPaxBookingModelList() != null && mDataManager.getPaxBookingModelList().size() > 0)) {
                            lastName = mDataManager.getPaxBookingModelList().get(0).getLast_name();

                        } else {
                            passenegerList = mDataManager.getPaxComparisonModelList();
                            if (passenegerList != null && passenegerList.size() > 0) {
                                lastName = passenegerList.get(0).getLast_name();
                            }

                        }
                    }
                    // The record locator is the confirmation-code text with the "Confirmation
                    // Code" label removed; it is written to preferences before LandingActivity
                    // opens.
                    callAsyncToInsertValues(jsonJourneyArray, lastName, bookingConfirmationBinding.tvConfirmationCode.getText().toString().replace("Confirmation Code", ""));
                } else {
                    // An empty sender passes both sender tests here, so a journey in check-in
                    // state with no sender also stores the record locator and goes to the landing
                    // screen.
                    if (mDataManager.isJourneyInCheckInState() && (TextUtils.isEmpty(getIntent().getStringExtra("sender")) || !getIntent().getStringExtra("sender").equalsIgnoreCase("tripdetails"))
                            && (TextUtils.isEmpty(getIntent().getStringExtra("sender")) || !getIntent().getStringExtra("sender").equalsIgnoreCase("boardingPassUser"))) {
                        if (mSession.isLoggedIn() && mDataManager.getPaxBookingModelList() == null) {
                            // Uses the session last name when it is non-empty; otherwise it falls
                            // back to passenegerList as it currently stands, since this branch
                            // does not reload it from DataManager.
                            if (!TextUtils.isEmpty(mSession.getLastName()))
                                lastName = mSession.getLastName();
                            else {
                                if ((mDataManager.getPaxBookingModelList() != null && mDataManager.getPaxBookingModelList().size() > 0)) {
                                    lastName = mDataManager.getPaxBookingModelList().get(0).getLast_name();

                                } else {
                                    if (passenegerList != null && passenegerList.size() > 0) {
                                        lastName = passenegerList.get(0).getLast_name();
                                    }
                                }
                            }
                        } else {
                            // Not logged in, or a pax booking list exists: same order as above,
                            // first pax booking entry and then first pax comparison entry.
                            if ((mDataManager.getPaxBookingModelList() != null && mDataManager.getPaxBookingModelList().size() > 0)) {
                                lastName = mDataManager.getPaxBookingModelList().get(0).getLast_name();

                            } else {
                                passenegerList = mDataManager.getPaxComparisonModelList();
                                if (passenegerList != null && passenegerList.size() > 0) {
                                    lastName = passenegerList.get(0).getLast_name();
                                }

                            }
                        }
                        callAsyncToInsertValues(jsonJourneyArray, lastName, bookingConfirmationBinding.tvConfirmationCode.getText().toString().replace("Confirmation Code", ""));
                    } else {
                        // Any remaining case reloads the trip from the network and opens trip
                        // details after a successful response.
                        requestToGetMyTrips(mDataManager.getmJourneyDetails().getJourneyKey(), mDataManager.getmJourneyDetails().getFirstName(),
                                mDataManager.getmJourneyDetails().getLastName(),
                                mDataManager.getmJourneyDetails().getPnr(), getDeparture(), mDataManager.getmJourneyDetails().getDestination(),
                                mDataManager.getmJourneyDetails().getOrigin());
                    }
                }
            }
        }

    }

    @Override
    public void onAppActivityCreate() {
        logger.d(TAG, "onCreate called");

        checkInFlowViewModel = BookingConfirmationExtKt.provideStationsViewModel(this);
        bookingConfirmationSignUpViewModel = BookingConfirmationExtKt.provideBookingConfirmationSignUpViewModel(this);
        bookingConfirmationBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_confirmation);

        // Cancels any pending local notification; updateUi later asks the view model to schedule
        // one again.
        LocalNotificationScheduler.INSTANCE.cancelScheduledNotification(this);

        mSession = new SessionManagement(this);
        mDataManager = DataManager.getInstance();
        spiritPrefHelper = SpiritMobileApplication.getInstance().getSpiritPrefHelper();
        // The factory supplies the logger, the application, the session, the account repository
        // and the premium upsell use case to the view model.
        viewModel = new ViewModelProvider(this,
                new BookingConfirmationViewModel.Factory(
                        logger,
                        SpiritMobileApplication.getInstance(),
                        mSession,
                        SpiritMobileApplication.getInstance().getAccountRepository(),
                        SpiritMobileApplicationExtensionKt.providePremiumUpsellForJourneyUseCase(SpiritMobileApplication.getInstance())
                )
        ).get(BookingConfirmationViewModel.class);


        // Header for the log buffer; the background task writes it to the log file together with
        // its presence flags.
        writeToLog.append("*****************************************");
        writeToLog.append("\nActivity : " + this.getLocalClassName());
        // Registered before updateUi can trigger getUserDetails, so the Loading state of that call
        // already shows the progress dialog.
        setupObservers();

        // Resets shared DataManager selections and the travel guard preference; the delete list
        // can be null, hence the separate check.
        mDataManager.getmShortCutOptionsValue().clear();

        spiritPrefHelper.setTravelGuardOptedId(null);
        if (mDataManager.getmShortCutOptionsToDelete() != null)
            mDataManager.getmShortCutOptionsToDelete().clear();

        // Hides back and share in the toolbar; together with the empty onBackPressed, this leaves
        // the Done button and the dialogs as the ways off this screen.
        bookingConfirmationBinding.activityBookingConfirmationToolbar.ivBackToolbar.setVisibility(View.GONE);
        bookingConfirmationBinding.activityBookingConfirmationToolbar.tvTitleToolbar.setText(getResources().getString(R.string.purchase_confirmation));
        bookingConfirmationBinding.activityBookingConfirmationToolbar.ivShare.setVisibility(View.GONE);

        // Clears saved session bundles and resets the logged-out flag to false.
        mSession.clearBundles();
        mSession.didJustLogOut(false);
        mProgressDialogError = new CustomAlertDialog(this, 1);

        // The label matches the routing in buttonDone: check-in senders or a journey in check-in
        // state see the continue text, all others see the view-trip text.
        if (AppConstants.checkInStringFlowIdentifiers.contains(getIntent().getStringExtra("sender"))
                || mDataManager.isJourneyInCheckInState())
            bookingConfirmationBinding.btnDone.setText(getResources().getString(R.string.continue_btn_text));
        else
            bookingConfirmationBinding.btnDone.setText(getResources().getString(R.string.view_trip_label));

        // True only when the response had a "messages" array whose first value was shown; in that
        // case the sign-up modal is not offered.
        boolean booking_error = handleBookingDataAndReturnErrorStatus();

        // The station pair lookup reads origin and destination from mJourneyDetails, so for this
        // flow value DataManager must already hold journey details.
        if (mDataManager.getUserFlow() == 2)
            checkInFlowViewModel.getStationsPair(mDataManager.getmJourneyDetails().getOrigin(), mDataManager.getmJourneyDetails().getDestination());

        if (!booking_error)
            BookingConfirmationExtKt.showSignUpModal(this, bookingConfirmationSignUpViewModel);
    }

    /**
     * Runs no background task. For each journey it writes the same newline-stripped record locator
     * to the notification preferences through a new NotificationHandler, then opens
     * LandingActivity with CLEAR_TOP and flags asking it to show trips and an in-app review. An
     * empty or null journey array skips the preference write but still navigates.
     */
    private void callAsyncToInsertValues(JSONArray jsonJourneyArray, String lastName, String pnr) {
        if (jsonJourneyArray != null && jsonJourneyArray.length() > 0) {
            for (int k = 0; k < jsonJourneyArray.length(); k++) {
                NotificationHandler notificationHandler = new NotificationHandler(this, null);
                // The regex removes every newline, so a code shown as "X\nY" is stored as "XY".
                String recordLocator = pnr.replaceAll("\\n", "");
                notificationHandler.updateRecordLocatorPreference(recordLocator);
            }
        }
        // getBookingIntent also clears the check-in state flag in DataManager as a side effect.
        Intent intent = getBookingIntent(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("launchmytrips", true);
        intent.putExtra("LAUNCH_IN_APP_REVIEW", true);
        startActivity(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgressDialog();
        if (mInsertValuesToDataBaseTrips != null) {
            mInsertValuesToDataBaseTrips.cancel(true);
            mInsertValuesToDataBaseTrips = null;
        }
        mDataManager.getPassengerListDetails().clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so returning from the background records another screen view.
        sendScreenTrackAnalyticsEvent();
    }

    private void sendScreenTrackAnalyticsEvent() {
        AnalyticsManager.Companion.getInstance().sendEvent(EventType.SCREEN_VIEW, "Purchase Confirmation");
    }

    /**
     * Reads the purchase response from DataManager. An "errors" entry shows the first error's
     * rawMessage. Otherwise the "data" object is shown and saved, and then any "messages" entry is
     * shown. It returns false on every path except a shown message; JSON problems are logged and
     * also give false.
     */
    private boolean handleBookingDataAndReturnErrorStatus() {
        logger.d(TAG, "getBookingApiCall() called");
        JSONObject jsonBooking = mDataManager.getResponseJSONBooking();
        try {

            // An empty errors array makes getJSONObject(0) throw, which is logged by the catch and
            // the screen stays unfilled.
            if (jsonBooking.has("errors") && !jsonBooking.isNull("errors")) {
                JSONArray errors = jsonBooking.getJSONArray("errors");
                JSONObject errorObject = errors.getJSONObject(0);
                String rawMessage = errorObject.getString("rawMessage");
                SpiritSnackbar.create(this, rawMessage, R.drawable.failure)
                        .show();
            } else {
                if (jsonBooking.getJSONObject("data") != null) {
                    // updateUi must run first: it sets jsonJourneyArray and the confirmation-code
                    // text, and both are read on the next two lines to store the booking.
                    jsonDATA = jsonBooking.getJSONObject("data");
                    updateUi(jsonDATA);
                    String tmpPnr = bookingConfirmationBinding.tvConfirmationCode.getText().toString().replace("Confirmation Code", "");
                    // Starts one database insert per journey with the current lastName field and
                    // the label-stripped record locator.
                    insertBookingToDataBase(jsonJourneyArray, tmpPnr);

                    // Messages are checked only after the UI and database work, so a message
                    // snackbar appears over an already filled screen.
                    if (jsonBooking.has("messages") && !jsonBooking.isNull("messages")) {
                        return showWifiErrorAndReturnStatus(jsonBooking.getJSONArray("messages"));
                    }
                } else {
                    finish();
                }
            }

        } catch (JSONException e) {
            FS.log_e(TAG, "onResponse: ");
        }
        return false;
    }

    /**
     * Shows the "value" of the first message; returns true only when that value could be read, so
     * an empty array or a missing key logs and returns false.
     */
    private boolean showWifiErrorAndReturnStatus(JSONArray messages) {
        try {
            String errorMessage = messages.getJSONObject(0).getString("value");
            SpiritSnackbar.create(this, errorMessage, R.drawable.failure)
                    .show();

            return true;
        } catch (JSONException e) {
            FS.log_e(TAG, "WifiErrorMessage: " + e);
        }
        return false;
    }

    /**
     * Fills the screen from the response "data". A record locator that is missing or JSON null
     * shows the error dialog, whose OK returns to LandingActivity. Otherwise it sets the code,
     * email text, last name, membership flag and journey list. The logo, the user-details fetch
     * and notification scheduling run afterwards on every path, including after a JSON exception.
     */
    private void updateUi(JSONObject responseJSON) {
        boolean hasSaversClubNumber = false;
        try {
            pushJSONData = responseJSON;
            // isNull is true both when the key is absent and when it holds JSON null.
            if (responseJSON.isNull("recordLocator")) {
                dismissProgressDialog();
                mProgressDialogError
                        .setTitleText("Error !")
                        .setContentText("Due to Network problem we are unable to show you PNR this time.\nOnce the PNR is generated, we will mail you on the given email id.")
                        .setConfirmText("OK")
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            startActivity(getBookingIntent(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        })
                        .show();

            } else {
                bookingConfirmationBinding.tvConfirmationCode.setText(responseJSON.optString("recordLocator"));

                // Picks the contact under "P" first and falls back to "A"; when the contacts
                // object itself is absent the email text is left as the layout set it.
                JSONObject contacts = responseJSON.optJSONObject("contacts");
                if (contacts != null) {
                    JSONObject selectedContact = null;
                    if (contacts.has("P")) {
                        selectedContact = contacts.optJSONObject("P");
                    } else if (contacts.has("A")) {
                        selectedContact = contacts.optJSONObject("A");
                    }
                    if (selectedContact != null) {
                        String passengerEmail = selectedContact.optString("emailAddress", "");
                        // optString with a "" default never returns null here, so an empty address
                        // is the case that falls back to the generic sent text.
                        bookingConfirmationBinding.tvEmail.setText(passengerEmail != null && !passengerEmail.isEmpty() ?
                                getString(R.string.email_confirmation_text, passengerEmail) :
                                getString(R.string.confirmation_email_sent));
                    } else {
                        bookingConfirmationBinding.tvEmail.setText(getString(R.string.confirmation_email_sent));
                    }
                }
                // Takes the last name from the first passenger the key iterator returns; a
                // passenger without a name object leaves lastName unchanged.
                JSONObject passengers = responseJSON.optJSONObject("passengers");
                if (null != passengers) {
                    if (passengers.keys() != null) {
                        Iterator<String> keys = passengers.keys();
                        if (keys.hasNext()) {
                            String firstKey = keys.next();

                            JSONObject firstPassenger = passengers.optJSONObject(firstKey);
                            if (null != firstPassenger) {
                                JSONObject name = firstPassenger.optJSONObject("name");
                                if (null != name) {
                                    lastName = name.optString("last");
                                }

                            }
                        }

                    }

                    // Scans passengers for a program whose levelCode passes
                    // UtilityMethods.isSaversClub and stops at the first match; passengers with no
                    // program object are skipped.
                    JSONObject program;
                    Iterator<String> keys = passengers.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject passenger = passengers.optJSONObject(key);
                        if (null == passenger)
                            continue;
                        program = passenger.optJSONObject("program");
                        if (null == program)
                            continue;
                        hasSaversClubNumber = UtilityMethods.isSaversClub(program.optString("levelCode"));
                        if (hasSaversClubNumber)
                            break;
                    }
                }

                // getJSONArray throws when "journeys" is missing; the catch then skips the list
                // setup but the logo and scheduling steps below still run.
                jsonJourneyArray = responseJSON.getJSONArray("journeys");
                // A new divider decoration is added on each call; updateUi is called once per
                // handleBookingDataAndReturnErrorStatus.
                DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line));
                bookingConfirmationBinding.rvJourneys.addItemDecoration(dividerItemDecorator);
                bookingConfirmationBinding.rvJourneys.setLayoutManager(new LinearLayoutManager(this));
                BookingJourneysAdapter adapter = new BookingJourneysAdapter(jsonJourneyArray);
                bookingConfirmationBinding.rvJourneys.setAdapter(adapter);

            }
        } catch (JSONException e) {
            FS.log_e(TAG, "ExceptionOnCatch", e);
        }
        // The logo shows when membership was opted into in DataManager or when any passenger's
        // program matched.
        if (mDataManager.isOptedMembership() || hasSaversClubNumber)
            bookingConfirmationBinding.imgScLogo.setVisibility(View.VISIBLE);
        else
            bookingConfirmationBinding.imgScLogo.setVisibility(View.GONE);

        // Fetches account details only after a membership purchase; the observer in setupObservers
        // shows and hides progress for it.
        if (mDataManager.isOptedMembership())
            viewModel.getUserDetails();

        viewModel.scheduleNotification();
    }
    private void setupObservers() {
        // Maps each ObjResult state of the account fetch to the UI: Loading shows progress,
        // connection and server errors dismiss it and show the matching error, and Success only
        // dismisses it.
        viewModel.getUserAccountInfo().observe(this, response -> {
            if (response instanceof ObjResult.Loading) {
                showProgressDialog();
            } else if (response instanceof ObjResult.ConnectionError) {
                dismissProgressDialog();
                ActivityExtensionsKt.showOfflineError(this);
            } else if (response instanceof ObjResult.Error) {
                dismissProgressDialog();
                ActivityExtensionsKt.showServerGenericError(this);
            } else if (response instanceof ObjResult.Success) {
                dismissProgressDialog();
            }
        });
        // Sign-up response handling lives in the extension file, which also uses the logger.
        BookingConfirmationExtKt.observeSignUpResponse(this, bookingConfirmationSignUpViewModel, logger);
    }

    @Override
    public void onBackPressed() {
    }

    public void onClickPnrShared(View view) {
         // Shares the itinerary only when the booking response and its PNR sharing info are both
         // present; otherwise the tap is ignored.
         if (mDataManager != null && mDataManager.getBookingResponse() != null
                && mDataManager.getBookingResponse().getBookingInfo().getPnrSharingInfo() != null)
         IternaryShareUtlitsKt.shareItineraryDetails(this,mDataManager.getBookingResponse().getBookingInfo().getPnrSharingInfo());
    }

    /**
     * Background task that takes (last name, record locator) and inserts a single PnrEntity
     * through pnrsDao. It does nothing when the last name is empty, and catches only
     * IllegalStateException from the database work. As an inner class it uses
     * BookingConfirmation.this as the database context and appends to the activity's log buffer.
     */
    class InsertValuesToDataBaseTrips extends AsyncTask<String, Void, Void> {

        String lastName;
        String recordLocator;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Argument order matches execute(lastName, pnr) in insertBookingToDataBase: index 0 is
            // the last name and index 1 the record locator.
            lastName = strings[0];
            recordLocator = strings[1];
            // Only "empty" or "present" is logged for each value, not the value itself.
            writeToLog.append("\nUserLastName : " + (TextUtils.isEmpty(lastName) ? "empty" : "present"));
            writeToLog.append("\nRecordLocator : " + (TextUtils.isEmpty(recordLocator) ? "empty" : "present"));

            if (!TextUtils.isEmpty(lastName)) {
                AppDatabase mDatabase = AppDatabase.getInstance(BookingConfirmation.this);
                if (mDatabase != null) {
                    try {
                        // The buffer is written before the insert, so the log holds the header and
                        // flags even if the insert fails.
                        UtilityMethods.writeLogsInSdCard(writeToLog.toString());

                        PnrEntity pnrEntity = new PnrEntity(0, lastName, recordLocator);
                        // The entity is built with 0 as its first argument, the last name and the
                        // record locator, and inserted as a one-element list.
                        mDatabase.pnrsDao().insertPnrs(Collections.singletonList(pnrEntity));
                    } catch (IllegalStateException e) {
                        FS.log_e("BookingConfirmation", e.getMessage(), e);
                        UtilityMethods.writeLogsInSdCard("\n\nIllegalStateException : \n" + e.getMessage());
                    }
                }
            }
            // The closing separator is written even when the last name was empty and nothing was
            // inserted.
            UtilityMethods.writeLogsInSdCard("**************************************");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    @Override
    public void onChange(boolean shown) {

    }

    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        // The base activity applies insets to the toolbar layout and to the root view of this
        // screen.
        return new InsetViews(bookingConfirmationBinding.activityBookingConfirmationToolbar.layoutToolbar,
                bookingConfirmationBinding.getRoot());
    }

    /**
     * Opens trip details with CLEAR_TOP; callers store the journey details in DataManager before
     * calling this.
     */
    private void startTripDetailsActivity() {
        Intent intent = new Intent(this, TripDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Parses a UTC timestamp in the pattern with a literal 'Z' and re-formats it in the device
     * time zone without the 'Z'; for example, a time of 10:00:00Z on a device at UTC-5 comes back
     * as 05:00:00. On a parse failure it logs and returns "". The output stays in a sortable
     * ISO-like form because requestToGetMyTrips compares it to response departure strings as text.
     */
    private String convertUtc(String departureTimeUtc) {
        String date = "";
        try {
            SimpleDateFormat dateFormatUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
            dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date fromDateUTC = dateFormatUTC.parse(departureTimeUtc);

            SimpleDateFormat formatterToLocal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            formatterToLocal.setTimeZone(Calendar.getInstance().getTimeZone());
            date = formatterToLocal.format(fromDateUTC);
        } catch (ParseException e) {
            FS.log_e(TAG, "Exception: ", e);
        }
        return date;
    }

    /**
     * Fetches the booking by PNR and last name and stores the raw response in DataManager. From it
     * the method rebuilds the adult, child and infant lists with their SSR codes, the trip type,
     * the selected segments and a new JourneyDetails, and then opens trip details, behind a
     * payment dialog when a balance is due. The parameters give the cart journey key and endpoints
     * used for segment selection and the names written into JourneyDetails.
     */
    private void requestToGetMyTrips(String JourneyKeyCart, String firstName, String lastName, String PnrCart, String departureTime, String destinationCart, String originCart) {

        BookingDataDeparture bookingDataDeparture = new BookingDataDeparture();

        String journeyKeyDeparature = mDataManager.getJourneyKey();

        bookingDataDeparture.setJourneyKey(journeyKeyDeparature);

        AddTripRequest addTripRequest = new AddTripRequest();
        AddTripRequestModel addTripRequestModel = new AddTripRequestModel();
        addTripRequestModel.setUserLastName(lastName);
        addTripRequestModel.setConfirmationCode(PnrCart);
        addTripRequest.setAddTripRequestModel(addTripRequestModel);

        NetworkDataProvider networkDataProvider = new NetworkDataProvider(mDataManager);
        // The client is built with the network data provider and the application's tracing
        // manager; the call is queued asynchronously and the callback below handles the result.
        SpiritNetCall<ResponseBody> tripDetailsResult = RestClientHandler.getClient(this, networkDataProvider, SpiritMobileApplication.getInstance().getDynatraceManager()).
                create(APIEndPoint.class).getTripsDetailRequest(PnrCart, lastName);


        tripDetailsResult.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() != null) {
                    try {

                        String jsonData = response.body() != null ? response.body().string() : null;

                        final JSONObject responseObj = new JSONObject(jsonData);
                        // Replaces the purchase response held in DataManager with the fetched trip
                        // response.
                        mDataManager.setResponseJSONBooking(responseObj);
                        if (responseObj.has("data")) {
                            final JSONObject data = responseObj.optJSONObject("data");
                            if (data == null)
                                return;
                            // Needs a non-empty "journeys" array; otherwise the progress dialog is
                            // dismissed and a journey-not-available snackbar is shown.
                            if (data.has("journeys") && data.optJSONArray("journeys") != null && data.optJSONArray("journeys").length() > 0) {
                                jsonJourneyArray = data.getJSONArray("journeys");
                                String recordLocator = data.optString("recordLocator");
                                ArrayList<String> journeyIList = new ArrayList<>();

                                JSONObject breakdown = data.optJSONObject("breakdown");
                                // optDouble yields NaN when "balanceDue" is missing, and NaN > 0
                                // is false, so no payment dialog is shown in that case.
                                balanceDue = breakdown.optDouble("balanceDue");

                                // The shared lists are cleared before refilling, so tapping Done
                                // again does not add the same passengers twice.
                                mDataManager.getAdultPassengerDataList().clear();
                                mDataManager.getChildPassengerDataList().clear();
                                mDataManager.getInfantPassengerDataList().clear();

                                final JSONObject jsonObject = data.getJSONObject("passengers");
                                final ArrayList<String> passengerArrayList = new ArrayList<>();

                                Iterator<String> keysPassenger = jsonObject.keys();
                                while (keysPassenger.hasNext()) {
                                    String keyPassenger = keysPassenger.next();
                                    if (jsonObject.optJSONObject(keyPassenger) != null) {
                                        passengerArrayList.add(jsonObject.optJSONObject(keyPassenger).toString());

                                        JSONObject passengerObject = jsonObject.optJSONObject(keyPassenger);

                                        if (passengerObject != null) {
                                            JSONObject name = passengerObject.optJSONObject("name");
                                            // These locals shadow the method's firstName and
                                            // lastName parameters only inside this block; the
                                            // JourneyDetails built later uses the parameters.
                                            String firstName = name.optString("first");
                                            String middleName = name.optString("middle");
                                            String lastName = name.optString("last");
                                            String passengerType = passengerObject.optString("passengerTypeCode");

                                            // An infant nested under a passenger becomes an
                                            // InfantData carrying that passenger's passengerKey;
                                            // getString("last") throws when the infant name has no
                                            // last field, ending the whole parse in the catch.
                                            JSONObject jsonObjectInfant = passengerObject.optJSONObject("infant");
                                            //This is to get the number of infants
                                            if (jsonObjectInfant != null) {
                                                JSONObject infantName = jsonObjectInfant.optJSONObject("name");
                                                if (jsonObjectInfant.has("name")) {
                                                    String first = infantName.optString("first");
                                                    String middle = infantName.optString("middle");
                                                    String last = infantName.getString("last");

                                                    InfantData infantData = new InfantData();
                                                    infantData.setFirst_name(first);
                                                    infantData.setLast_name(last);
                                                    infantData.setMiddle_name(middle);
                                                    infantData.setPassengerKey(passengerObject.optString("passengerKey"));
                                                    mDataManager.getInfantPassengerDataList().add(infantData);
                                                }
                                            }

                                            // Eighteen listed codes count as adults, "CHD" as a
                                            // child and "INF" as an infant flagged as
                                            // seat-selected; any other code, or an empty one, adds
                                            // no entry.
                                            if (!TextUtils.isEmpty(passengerType)) {
                                                if ((passengerType.equalsIgnoreCase("ADT")
                                                        || passengerType.equalsIgnoreCase("NRSA")
                                                        || passengerType.equalsIgnoreCase("NRSP")
                                                        || passengerType.equalsIgnoreCase("NRLP")
                                                        || passengerType.equalsIgnoreCase("NROA")
                                                        || passengerType.equalsIgnoreCase("JC")
                                                        || passengerType.equalsIgnoreCase("FSP")
                                                        || passengerType.equalsIgnoreCase("JS")
                                                        || passengerType.equalsIgnoreCase("JSCSP")
                                                        || passengerType.equalsIgnoreCase("INET")
                                                        || passengerType.equalsIgnoreCase("JF")
                                                        || passengerType.equalsIgnoreCase("NET")
                                                        || passengerType.equalsIgnoreCase("OAIR")
                                                        || passengerType.equalsIgnoreCase("SNR")
                                                        || passengerType.equalsIgnoreCase("WFCA")
                                                        || passengerType.equalsIgnoreCase("WFCD")
                                                        || passengerType.equalsIgnoreCase("WWWA")
                                                        || passengerType.equalsIgnoreCase("WWWD"))) {

                                                    AdultData adultData = new AdultData();
                                                    adultData.setFirst_name(firstName);
                                                    adultData.setLast_name(lastName);
                                                    adultData.setMiddle_name(middleName);
                                                    adultData.setPassengerKey(passengerObject.optString("passengerKey"));
                                                    // An adult carrying an infant starts with "INFT" in
                                                    // its SSR list; the segment pass below replaces that
                                                    // list whenever the passenger key appears in a
                                                    // segment.
                                                    if (passengerObject.optJSONObject("infant") != null) {
                                                        ArrayList<String> ssrList = new ArrayList<>();
                                                        ssrList.add("INFT");
                                                        adultData.setSsrlist(ssrList);
                                                    }
                                                    mDataManager.getAdultPassengerDataList().add(adultData);
                                                } else if (passengerType.equalsIgnoreCase("CHD")) {
                                                    ChildData childData = new ChildData();
                                                    childData.setFirst_name(firstName);
                                                    childData.setLast_name(lastName);
                                                    childData.setMiddle_name(middleName);
                                                    childData.setPassengerKey(passengerObject.optString("passengerKey"));
                                                    mDataManager.getChildPassengerDataList().add(childData);

                                                } else if (passengerType.equalsIgnoreCase("INF")) {

                                                    final InfantData infantData = new InfantData();
                                                    infantData.setFirst_name(firstName);
                                                    infantData.setLast_name(lastName);
                                                    infantData.setMiddle_name(middleName);
                                                    infantData.setPassengerKey(passengerObject.optString("passengerKey"));
                                                    infantData.setSeatSelected(true);
                                                    mDataManager.getInfantPassengerDataList().add(infantData);
                                                }
                                            }
                                        }
                                    }
                                }

                                final List<AdultData> adultDataList = mDataManager.getAdultPassengerDataList();
                                final List<ChildData> childDataList = mDataManager.getChildPassengerDataList();
                                final List<InfantData> infantDataList = mDataManager.getInfantPassengerDataList();

                                JSONArray journeyArray = data.optJSONArray("journeys");
                                if (journeyArray != null) {
                                    // Every journey key is collected in order; the departure key
                                    // is set repeatedly but always to the first journey's key.
                                    for (int i = 0; i < journeyArray.length(); i++) {
                                        JSONObject journeyObject = journeyArray.optJSONObject(i);
                                        journeyIList.add(journeyObject.getString("journeyKey"));
                                        String journeyKey = journeyIList.get(0);

                                        mDataManager.getBookingDataDeparture().setJourneyKey(journeyKey);
                                        JSONArray segments = journeyObject.optJSONArray("segments");
                                        if (segments != null) {//to get the ssr codes
                                            for (int j = 0; j < segments.length(); j++) {
                                                JSONObject segObj = segments.optJSONObject(j);
                                                JSONObject passengerSegment = segObj.optJSONObject("passengerSegment");
                                                // For each passenger key in a segment, the SSR codes
                                                // are filtered down to the nineteen listed and
                                                // assigned to the first matching adult, child and
                                                // infant entry. Each segment replaces the earlier
                                                // list, so if key K has one listed code in its first
                                                // segment and none in its second, K ends with an
                                                // empty list. An infant created from an "infant"
                                                // object shares its carrier's key and so receives
                                                // the same list.
                                                Iterator<String> keysIterator = passengerSegment.keys();
                                                while (keysIterator.hasNext()) {
                                                    String key = keysIterator.next();
                                                    List<AdultData> filteredList = adultDataList.stream().
                                                            filter(adultData1 -> adultData1.getPassengerKey().equalsIgnoreCase(key)).collect(Collectors.toList());
                                                    JSONObject passengerEntry = passengerSegment.optJSONObject(key);
                                                    JSONArray ssrs = passengerEntry.optJSONArray("ssrs");
                                                    List<String> ssrList = new ArrayList<>();
                                                    for (int k = 0; k < ssrs.length(); k++) {
                                                        JSONObject object = ssrs.optJSONObject(k);
                                                        String ssrCode = object.optString("ssrCode");
                                                        if (ssrCode.equalsIgnoreCase("CRSR") || ssrCode.equalsIgnoreCase("ESAN") || ssrCode.equalsIgnoreCase("SRVA") || ssrCode.equalsIgnoreCase("ESAA")
                                                                || ssrCode.equalsIgnoreCase("INFT") || ssrCode.equalsIgnoreCase("PETC") || ssrCode.equalsIgnoreCase("POCS")
                                                                || ssrCode.equalsIgnoreCase("UMNR") || ssrCode.equalsIgnoreCase("BLND")
                                                                || ssrCode.equalsIgnoreCase("DEAF") || ssrCode.equalsIgnoreCase("LANG")
                                                                || ssrCode.equalsIgnoreCase("WCBD") || ssrCode.equalsIgnoreCase("WCBW")
                                                                || ssrCode.equalsIgnoreCase("WCHC") || ssrCode.equalsIgnoreCase("WCHR")
                                                                || ssrCode.equalsIgnoreCase("WCHS") || ssrCode.equalsIgnoreCase("WCMP")
                                                                || ssrCode.equalsIgnoreCase("WCOB") || ssrCode.equalsIgnoreCase("EXST"))
                                                            ssrList.add(ssrCode);
                                                    }
                                                    if (!filteredList.isEmpty()) {
                                                        filteredList.get(0).setSsrlist(ssrList);
                                                        List<AdultData> adultDataListFilter = mDataManager.getAdultPassengerDataList().stream().
                                                                filter(adultData -> adultData.getPassengerKey().equals(key)).collect(Collectors.toList());
                                                        adultDataListFilter.get(0).setSsrlist(ssrList);
                                                    }


                                                    List<ChildData> filteredChildList = childDataList.stream().
                                                            filter(childData1 -> childData1.getPassengerKey().equalsIgnoreCase(key)).collect(Collectors.toList());

                                                    if (!filteredChildList.isEmpty()) {
                                                        List<ChildData> childDataListFilter = mDataManager.getChildPassengerDataList().stream().
                                                                filter(childData -> childData.getPassengerKey().equals(key)).collect(Collectors.toList());
                                                        childDataListFilter.get(0).setSsrList(ssrList);
                                                    }

                                                    List<InfantData> filteredInfantList = infantDataList.stream().
                                                            filter(infantData1 -> infantData1.getPassengerKey().equalsIgnoreCase(key)).collect(Collectors.toList());

                                                    if (!filteredInfantList.isEmpty()) {
                                                        List<InfantData> infantDataListFilter = mDataManager.getInfantPassengerDataList().stream().
                                                                filter(infantData -> infantData.getPassengerKey().equals(key)).collect(Collectors.toList());
                                                        infantDataListFilter.get(0).setSsrlist(ssrList);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Two journeys mean a round trip, with the return key taken
                                    // from the second journey; one journey means one way; any
                                    // other count leaves the stored trip type unchanged.
                                    if (journeyIList.size() == 2) {
                                        mDataManager.setTripTypeBooking("round trip");
                                        String journeyKey = journeyIList.get(1);
                                        mDataManager.getBookingDataReturn().setJourneyKey(journeyKey);
                                    }
                                    if (journeyIList.size() == 1) {
                                        mDataManager.setTripTypeBooking("one way");
                                    }
                                }

                                // For each journey, segments are compared with departureTime as
                                // strings. A segment departing at or after it is kept when its
                                // journey key matches the cart key, or when the journey's
                                // endpoints match the cart's, and the scan of that journey stops
                                // at the first such segment whose origin equals the cart
                                // destination. An earlier segment is kept only when the journey's
                                // endpoints match. Segments with an empty departure are skipped,
                                // and an empty departureTime sends every other segment to the
                                // first case.
                                segmentArrayList = new ArrayList<>();
                                for (int k = 0; k < jsonJourneyArray.length(); k++) {
                                    JSONObject journeyObject1 = jsonJourneyArray.optJSONObject(k);

                                    String journeyKeyRes = journeyObject1.optString("journeyKey");

                                    JSONObject designatorObject = journeyObject1.optJSONObject("designator");
                                    origin = designatorObject.optString("origin");
                                    destination = designatorObject.optString("destination");

                                    JSONArray segment1Array = journeyObject1.optJSONArray("segments");

                                    for (int i = 0; i < segment1Array.length(); i++) {

                                        JSONObject segment1Object = segment1Array.optJSONObject(i);

                                        String departureResponse = segment1Object.getJSONObject("designator").optString("departure");

                                        String originResponse = segment1Object.getJSONObject("designator").optString("origin");

                                        if (!TextUtils.isEmpty(departureResponse) && (departureResponse.equalsIgnoreCase(departureTime) || departureResponse.compareTo(departureTime) > 0)) {

                                            if (!originResponse.equalsIgnoreCase(destinationCart)) {

                                                if (journeyKeyRes.equalsIgnoreCase(JourneyKeyCart)) {

                                                    segmentArrayList.add(segment1Array.optJSONObject(i).toString());

                                                } else {
                                                    if (originCart.equalsIgnoreCase(origin) && destinationCart.equalsIgnoreCase(destination)) {

                                                        segmentArrayList.add(segment1Array.optJSONObject(i).toString());
                                                    }
                                                }
                                            } else
                                                break;

                                        } else if (!TextUtils.isEmpty(departureResponse)) {
                                            if (originCart.equalsIgnoreCase(origin) && destinationCart.equalsIgnoreCase(destination)) {
                                                segmentArrayList.add(segment1Array.optJSONObject(i).toString());
                                            }
                                        }
                                    }
                                }

                                // Each passenger object is serialized as a JSON string for
                                // JourneyDetails, in key iterator order.
                                final JSONObject jsonObjectMyTripsPassengersObject = data.getJSONObject("passengers");
                                ArrayList<String> passengerArrayListMyTrips = new ArrayList<>();

                                Iterator<String> keysMyTrips = jsonObjectMyTripsPassengersObject.keys();
                                while (keysMyTrips.hasNext()) {
                                    String keyMyTrips = keysMyTrips.next();
                                    if (jsonObjectMyTripsPassengersObject.optJSONObject(keyMyTrips) != null) {
                                        passengerArrayListMyTrips.add(jsonObjectMyTripsPassengersObject.optJSONObject(keyMyTrips).toString());
                                    }
                                }

                                // Second pass that appends every segment of the journey whose key
                                // equals JourneyKeyCart, without the time or endpoint tests.
                                for (int k = 0; k < jsonJourneyArray.length(); k++) {
                                    JSONObject journeyObject1 = jsonJourneyArray.optJSONObject(k);

                                    String journeyKeyRes = journeyObject1.optString("journeyKey");

                                    if (journeyKeyRes.equalsIgnoreCase(JourneyKeyCart)) {

                                        JSONArray segment1Array = journeyObject1.optJSONArray("segments");
                                        for (int i = 0; i < segment1Array.length(); i++) {
                                            segmentArrayList.add(segment1Array.optJSONObject(i).toString());
                                        }
                                    }
                                }
                                dismissProgressDialog();
                                // First name, last name and journey key come from the parameters,
                                // the PNR from the response, and origin and destination from the
                                // last journey processed. The object is stored in DataManager
                                // before trip details opens.
                                JourneyDetails mJourneyDetails = new JourneyDetails();
                                mJourneyDetails.setFirstName(firstName);
                                mJourneyDetails.setLastName(lastName);
                                mJourneyDetails.setPnr(recordLocator);
                                mJourneyDetails.setOrigin(origin);
                                mJourneyDetails.setDestination(destination);
                                mJourneyDetails.setJourneyKey(JourneyKeyCart);
                                mJourneyDetails.setSegmentArray(segmentArrayList);
                                mJourneyDetails.setPassengerArrayList(passengerArrayListMyTrips);
                                mJourneyDetails.setJourneyArrayAsString(jsonJourneyArray.toString());
                                mJourneyDetails.setCallFromClass("TripFragment");
                                mDataManager.setmJourneyDetails(mJourneyDetails);

                                // With a balance the dialog cannot be cancelled, so trip details
                                // opens only through its OK button; with no balance it opens at
                                // once.
                                if (balanceDue > 0) {
                                    CustomAlertDialog dialog = new CustomAlertDialog(BookingConfirmation.this, 0);
                                    dialog.setTitleText("Payment Incomplete")
                                            .setContentText("Your reservation has a balance of $" + UtilityMethods.getTwoDecimalFormatAmount(balanceDue) + ". " +
                                                    "You will be asked to complete this during the check-in process.")
                                            .setConfirmText("OK")
                                            .setConfirmClickListener(dialog1 -> {
                                                startTripDetailsActivity();
                                                dialog1.dismiss();
                                            });
                                    dialog.setCancelable(false);
                                    dialog.show();
                                } else
                                    startTripDetailsActivity();

                            } else {
                                dismissProgressDialog();
                                SpiritSnackbar.create(BookingConfirmation.this, getResources().getString(R.string.error_journey_not_available), R.drawable.failure)
                                        .show();
                            }
                        }
                    } catch (IOException | JSONException e) {
                        FS.log_e(TAG, "Exception on catch: ", e);
                    }
                }
                // Runs for any response that has an error body: the body is read first, a read
                // failure dismisses progress and returns, and otherwise the parsed API error is
                // shown in a snackbar.
                if (response.errorBody() != null) {
                    try {
                        response.errorBody().string();
                    } catch (IOException e) {
                        FS.log_e("exception", "Throwable", e);
                        dismissProgressDialog();
                        return;
                    }
                    String errorMessage = SpiritBusinessHelper.parseApiError(response);
                    SpiritSnackbar.create(BookingConfirmation.this, errorMessage, R.drawable.failure)
                            .show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FS.log_e(TAG, "Throwable", t);
                dismissProgressDialog();
            }
        });

    }

    /**
     * Prefers the UTC departure converted to local time, falls back to the stored local departure
     * string, and returns "" when DataManager holds no trip information.
     */
    private String getDeparture() {
        String departText = "";
        LegacyTripsEntryInformationHolder mTripInformationKeeper = mDataManager.getTripsReceived();
        if (mTripInformationKeeper != null) {
            if (mTripInformationKeeper.getDepartureTimeUtc() == null)
                departText = mTripInformationKeeper.getDepartureTime();
            else
                departText = convertUtc(mTripInformationKeeper.getDepartureTimeUtc());
        }
        return departText;
    }

    /**
     * Starts one InsertValuesToDataBaseTrips task per journey, each with the same last name and
     * newline-stripped PNR, so two journeys give two inserts of the same pair. The origin and
     * destination fields end with the last journey's values. A journey with no "designator" makes
     * getJSONObject throw, which stops the remaining journeys and is logged.
     */
    private void insertBookingToDataBase(JSONArray jsonJourneyArray, String pnr) {
        try {


            if (jsonJourneyArray != null && jsonJourneyArray.length() > 0) {
                for (int i = 0; i < jsonJourneyArray.length(); i++) {
                    JSONObject journeyObject = jsonJourneyArray.optJSONObject(i);
                    JSONObject designatorObject = journeyObject.optJSONObject("designator");
                    origin = designatorObject.optString("origin");
                    designatorObject = journeyObject.getJSONObject("designator");
                    destination = designatorObject.optString("destination");
                    mInsertValuesToDataBaseTrips = new InsertValuesToDataBaseTrips();
                    mInsertValuesToDataBaseTrips.execute(lastName, pnr.replaceAll("\\n", ""));
                }
            }
        } catch (JSONException e) {
            FS.log_e("BookingConfirmation", e.getMessage(), e);
        }
    }

    /**
     * Builds the LandingActivity intent with the trip-refresh and booking-complete extras. As a
     * side effect it clears the check-in state flag in DataManager, and it applies the flags only
     * when the value is positive, so 0 leaves the intent without flags.
     */
    private Intent getBookingIntent(int flags) {
        mDataManager.setJourneyInCheckInState(false);
        Intent intent = new Intent(this, LandingActivity.class);
        intent.putExtra("updateMyTripsData", true);
        intent.putExtra("booking_complete", true);
        intent.putExtra("RELOAD_TRIPS", false);
        if (flags > 0)
            intent.setFlags(flags);
        return intent;
    }
}
