/*
 * Looks up a booking by last name and confirmation code, stores its upcoming journeys in the local
 * trip table, and reports the outcome through a TripCallback, toasts and LiveData.
 * validateUserData checks the inputs on the main thread and then starts CallMethodToGetResponse.
 * That task calls the trip endpoint on a background thread, parses each journey and its segments
 * into shared fields, and inserts one TripsEntry per journey that has not yet departed. The same
 * background pass then calls requestToGetTrips, which fetches trip detail, records analytics and
 * subscribes each flight leg for push updates. The public flags are set during the background work
 * and read in onPostExecute to choose the toasts, analytics event and callbacks. The flags are
 * cleared only in the constructor, and setTripCallback must be called before a lookup finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pushio.manager.PushIOManager;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.GlobalSubscribePushCall;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class GetTripViewModel extends AndroidViewModel {

    /**
     * Receives navigation requests. Every use dereferences it without a null check, so it must be
     * set through setTripCallback before any result handler runs.
     */
    private TripCallback callback;

    /**
     * Supplies the auth token for both requests and the device ID for push subscriptions.
     */
    SessionManagement mSession;

    /**
     * Written on the background thread and read in onPostExecute. Only the constructor resets
     * them, so a second lookup on the same instance starts with the previous lookup's outcome.
     */
    public boolean flagTripNotFound, flagTripInPast, flagTripAlreadyPresent;
    /**
     * userLastName is set by validateUserData before the background task starts, and it is trimmed
     * into each stored TripsEntry.
     */
    String userLastName, userFirstName;
    /**
     * Scratch fields that the journey loop overwrites. When a TripsEntry is built they hold the
     * current journey's values. A journey without segments keeps the segment-derived values left
     * by the previous journey.
     */
    String destination, arrivalTime, origin, passengers, recordLocator, stops, flightType, journeyKey, passengerKey;
    String departureTimeUtc, estimatedDepartureUTC, estimatedDeparture, flightNumber;
    String isFlightInternational;
    String departureTime;
    /**
     * Starts at "0". After a journey's segments are scanned, it holds the status of the first
     * segment whose status is 2, or otherwise the last non-null segment's status.
     */
    String lStatus = "0";
    /**
     * Count of journeys in the most recent successful lookup.
     */
    int lJourneySize = 0;

    List<TripsEntry> valuesToArrayList = new ArrayList<>();
    List<String> passengerKeyList = new ArrayList<>();
    /**
     * Grows by one key per parsed journey and is never cleared.
     */
    List<String> journeyKeyList = new ArrayList<>();
    ArrayList<String> lPassengerArrayList = new ArrayList<>();
    ArrayList<Passenger> lPassengers = new ArrayList<>();
    ArrayList<String> passengerArrayList = new ArrayList<>();
    ArrayList<String> segmentArrayList = new ArrayList<>();
    ArrayList<TicketStatus> lTripStatus = new ArrayList<>();
    ArrayList<String> segmentKeysArrayList = new ArrayList<>();

    /**
     * Cancelled and cleared by postServerReponse whenever it is non-null.
     */
    InsertToTableAsync insertToTableTrips = null;

    /**
     * Set true on the main thread when a lookup starts.
     */
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    private MutableLiveData<String> mValidationMsg = new MutableLiveData<>();
    private MutableLiveData<String> mServerMsg = new MutableLiveData<>();
    /**
     * A new task is created for each lookup because an AsyncTask can run only once.
     */
    CallMethodToGetResponse mGetResponseFromServer = null;

    /**
     * Starts with all flags false and progress false. setValue here means the view model must be
     * built on the main thread.
     */
    public GetTripViewModel(Application application) {
        super(application);
        mSession = new SessionManagement(application);
        flagTripNotFound = false;
        flagTripInPast = false;
        flagTripAlreadyPresent = false;
        progress.setValue(false);
    }

    public void setTripCallback(TripCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns silently only when both inputs are empty. The name is validated before the code, and
     * only the first failure is posted. On success it shows progress, remembers the last name and
     * starts a background lookup.
     */
    public void validateUserData(String lastName, String conLocator) {

        if (TextUtils.isEmpty(lastName) && TextUtils.isEmpty(conLocator)) {
            return;
        }
        if (!Validation.isName(lastName, true)) {
            postLocalValidation("Last Name has an invalid format");
            return;
        } else if (!Validation.isRecordLocator(conLocator.trim(), true)) {
            postLocalValidation("Confirmation Code has an invalid format.");
            return;
        }

        progress.setValue(true);
        this.userLastName = lastName;
        mGetResponseFromServer = new CallMethodToGetResponse();
        // The code is passed with newlines removed but not trimmed. doInBackground trims both
        // values before it builds the request.
        mGetResponseFromServer.execute(lastName, conLocator.replaceAll("\\n",""));

    }

    /**
     * Uses setValue, so this must run on the main thread.
     */
    private void postLocalValidation(String message) {
        mValidationMsg.setValue(message);
    }

    public LiveData<String> getLocalValidationMessage() {
        return mValidationMsg;
    }

    public LiveData<String> getServerMessage() {
        return mServerMsg;
    }

    /**
     * A message of "error" in any case shows progress, sends the user back through callGetActivity
     * and drops any pending insert task. Any other message warns when the trip is already stored,
     * drops the pending insert in that case, and opens the trip screen for the last parsed record
     * locator. Every message is then published through postValue to getServerMessage.
     */
    private void postServerReponse(String message) {

        if (message.equalsIgnoreCase("error")) {
            progress.postValue(true);
            callback.callGetActivity();
            if (insertToTableTrips != null) {
                insertToTableTrips.cancel(true);
                insertToTableTrips = null;
            }
        } else {
            if (flagTripAlreadyPresent) {
                Toast.makeText(getApplication(), "Trip already exists.", Toast.LENGTH_LONG).show();
                if (insertToTableTrips != null) {
                    insertToTableTrips.cancel(true);
                    insertToTableTrips = null;
                }
            }
            callback.openTripFrgment(recordLocator);
        }
        mServerMsg.postValue(message);
    }

    /**
     * Call API using rerofit to get response from server
     */
    @SuppressWarnings("SpellCheckingInspection")
    private class CallMethodToGetResponse extends AsyncTask<String, Void, JSONObject> {
        /**
         * mTempTrips holds the rows already stored under the record locator that the server
         * returned.
         */
        List<TripsEntry> mTempTrips, mTrips;
        String lastName, confirmationCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Expects params[0] as the last name and params[1] as the confirmation code. It sends the
         * trimmed pair with the session token, then walks data.journeys and inserts one row per
         * upcoming journey. After parsing, including after an IO or JSON exception, it calls
         * requestToGetTrips on this same background thread. The errors branch is the exception,
         * because it returns early. The result is always null, so onPostExecute decides only from
         * the flags.
         */
        @Override
        protected JSONObject doInBackground(String... params) {

            JSONObject jsonObject = null;
            lastName = params[0];
            confirmationCode = params[1];
            AddTripRequest addTripRequest = new AddTripRequest();
            AddTripRequestModel addTripRequestModel = new AddTripRequestModel();
            addTripRequestModel.setUserLastName(lastName.trim());
            addTripRequestModel.setConfirmationCode(confirmationCode.trim());
            addTripRequest.setAddTripRequestModel(addTripRequestModel);

            APIEndPoint apiService = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
            Call<ResponseBody> call;
            call = apiService.getTripsInstateRequest(mSession.getToken(), confirmationCode.trim(), lastName.trim());

            try {
                Response<ResponseBody> response = call.execute();
                // A null body, which Retrofit gives for non-2xx responses, is treated as trip not
                // found.
                if (response.body() != null) {
                    String result = response.body().string();
                    JSONObject jObject = new JSONObject(result);
                    // Any array under "errors" marks the trip not found and returns before
                    // anything is stored. This early return also skips requestToGetTrips.
                    if (jObject.has("errors")) {
                        JSONArray errorArray = jObject.optJSONArray("errors");
                        if (errorArray != null) {
                            flagTripNotFound = true;
                            return null;
                        }
                    }
                    if (jObject.has("data")) {
                        JSONObject getDataObject = jObject.optJSONObject("data");
                        JSONArray getJourneysArray = null;
                        if (getDataObject != null) {
                            // Kept in the shared field, so the stored rows, requestToGetTrips and
                            // postServerReponse all use the server's locator rather than the code
                            // the user typed.
                            recordLocator = getDataObject.optString("recordLocator");
                            String email = getDataObject.optString("emailAddress");
                            // A non-empty email registers that address for push before any journey
                            // is parsed.
                            if (!TextUtils.isEmpty(email)) {
                                Log.d("TAG", "registering:" + email);
                                PushIOManager.getInstance(getApplication()).registerUserId(email);
                            }
                            Log.d("TAG","email:"+email);
                            getJourneysArray = getDataObject.optJSONArray("journeys");
                            // Any row already stored under this locator sets
                            // flagTripAlreadyPresent. The journeys below are still parsed, and the
                            // insert below still runs for each one.
                            mTempTrips = AppDatabase.getInstance(getApplication()).tripDAO().getAllTripsByRecordLocator(recordLocator);
                            if (mTempTrips != null && mTempTrips.size() > 0) {
                                for (int i = 0; i < mTempTrips.size(); i++) {
                                    flagTripAlreadyPresent = true;
                                }
                            }
                        }
                        // Each journey overwrites the shared fields in turn. For example, two
                        // upcoming journeys lead to two inserts, each built from its own journey's
                        // values.
                        if (getJourneysArray != null && getJourneysArray.length() > 0) {
                            lJourneySize = getJourneysArray.length();
                            for (int j = 0; j < getJourneysArray.length(); j++) {
                                JSONObject getJourneysObject = getJourneysArray.optJSONObject(j);
                                if (getJourneysObject != null) {
                                    // The opt getters return 0 for a missing int and an empty
                                    // string for a missing string, so a row can be built from a
                                    // partial journey.
                                    int lFlightType = getJourneysObject.optInt("flightType");
                                    int lStops = getJourneysObject.optInt("stops");
                                    String lJourneyKey = getJourneysObject.optString("journeyKey");

                                    journeyKey = lJourneyKey;
                                    journeyKeyList.add(journeyKey);
                                    Log.e("lJourneyKey", "" + lJourneyKey);
                                    stops = Integer.toString(lStops);
                                    flightType = Integer.toString(lFlightType);

                                    String lDestination = getJourneysObject.optString("destination");
                                    destination = lDestination;
                                    String lOrigin = getJourneysObject.optString("origin");
                                    origin = lOrigin;
                                    String lArrivalTime = getJourneysObject.optString("arrival");
                                    arrivalTime = lArrivalTime;
                                    String lDepartureTime = getJourneysObject.optString("departure");
                                    String lDepartureTimeUtc = getJourneysObject.optString("departureTimeUtc");
                                    String lEstimatedDeparture = getJourneysObject.optString("estimatedDeparture");
                                    String lEstimatedDepartureUTC = getJourneysObject.optString("estimatedDepartureUTC");


                                    departureTime = lDepartureTime;
                                    departureTimeUtc = lDepartureTimeUtc;
                                    estimatedDeparture = lEstimatedDeparture;
                                    estimatedDepartureUTC = lEstimatedDepartureUTC;

                                    JSONArray getSegmentsArray = getJourneysObject.optJSONArray("segments");
                                    if (getSegmentsArray != null && getSegmentsArray.length() > 0) {

                                        // Leaves flightNumber, isFlightInternational and lStatus
                                        // at the last segment's values.
                                        for (int i = 0; i < getSegmentsArray.length(); i++) {
                                            JSONObject getSegmentsObject = getSegmentsArray.optJSONObject(i);

                                            int status = getSegmentsObject.optInt("status");
                                            lStatus = "" + status;

                                            String identifier = getSegmentsObject.optString("identifier");
                                            flightNumber = identifier;

                                            String carrierCode = getSegmentsObject.optString("carrierCode");
                                            boolean international = getSegmentsObject.optBoolean("international");
                                            isFlightInternational = String.valueOf(international);

                                        }
                                        // Rescans the segments and stops at the first one with
                                        // status 2. For example, statuses [1, 2, 0] give "2" and
                                        // statuses [1, 0] give "0".
                                        for (int i = 0; i < getSegmentsArray.length(); i++) {
                                            JSONObject getSegmentsObject = getSegmentsArray.optJSONObject(i);
                                            if (getSegmentsObject != null) {
                                                int status = getSegmentsObject.optInt("status");
                                                lStatus = "" + status;
                                                if (lStatus.equalsIgnoreCase("2")) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Runs inside the journey loop and inserts each parsed journey's
                                // record once.
                                if (getJourneysObject != null) {
                                    // Built with a null first name, the trimmed last name from
                                    // validateUserData, and the current journey's fields.
                                    TripsEntry record = new TripsEntry(null, userLastName.trim(), origin, destination, arrivalTime, departureTime,
                                            recordLocator, stops, flightType, journeyKey, lStatus, passengerKey, flightNumber, isFlightInternational, departureTimeUtc, estimatedDeparture, estimatedDepartureUTC);

                                    Calendar cal = Calendar.getInstance();
                                    // The current time is formatted in UTC with the same layout as
                                    // the API's UTC departure after its 'T' becomes a space. The
                                    // two can then be compared as text, which orders correctly
                                    // only while both share this fixed-width layout.
                                    SimpleDateFormat smt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    smt.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    String sysCurrentTime = smt.format(cal.getTime());

                                    String finalDepartTime = "";
                                    // The estimated UTC departure takes priority over the
                                    // scheduled one. If both are empty, finalDepartTime stays "",
                                    // and every current time compares at or above "", so the
                                    // journey counts as past.
                                    if (!TextUtils.isEmpty(estimatedDepartureUTC)) {
                                        finalDepartTime = estimatedDepartureUTC.replace("T", " ");
                                    } else if (!TextUtils.isEmpty(departureTimeUtc)) {
                                        finalDepartTime = departureTimeUtc.replace("T", " ");
                                    }

                                    cal.add(Calendar.DATE, -1);
                                    // A departure at or before the current UTC time sets
                                    // flagTripInPast and skips the insert for this journey.
                                    if (sysCurrentTime.compareTo(finalDepartTime) >= 0) {
                                        flagTripInPast = true;

                                    } else {

                                        AppDatabase dbrespon = AppDatabase.getInstance(getApplication());
                                        // The insert runs only while the database is open. An
                                        // IllegalStateException from the DAO is logged and the
                                        // journey is skipped without setting any flag.
                                        if (dbrespon.isOpen()) {
                                            try {
                                                dbrespon.tripDAO().insertTrips(record);

                                            } catch (IllegalStateException e) {
                                                Logger.e(e.getMessage());
                                            }
                                        }
                                    }
                                }


                            }

                        }
                    }
                } else {
                    flagTripNotFound = true;
                }
            } catch (IOException | JSONException e) {
                // Exceptions are logged and reported to the user as trip not found.
                Logger.e("exception", e);
                flagTripNotFound = true;
            }
            // For Global Push //
            requestToGetTrips(lastName, confirmationCode);
            // jsonObject is never assigned, so this always returns null.
            return jsonObject;
        }

        /**
         * Runs on the main thread. One toast is shown for each flag that is set, so several can
         * appear together. The screen-view event fires when the trip already exists or when no
         * flag is set. closeActivity always runs last, after callGetActivity in the not-found
         * case.
         */
        @Override
        protected void onPostExecute(JSONObject result) {
            super.onPostExecute(result);
            if (flagTripAlreadyPresent) {
                Toast.makeText(getApplication(), "Trip already exists.", Toast.LENGTH_LONG).show();
                saveEvent();
            }
            if (flagTripInPast) {
                Toast.makeText(getApplication(), "Sorry, this trip has occurred in the past and cannot be added.", Toast.LENGTH_LONG).show();
            }

            if (flagTripNotFound) {
                Toast.makeText(getApplication(), "Sorry, your trip cannot be found. Please try again.", Toast.LENGTH_SHORT).show();
                callback.callGetActivity();
            }
            if (!flagTripAlreadyPresent && !flagTripInPast && !flagTripNotFound) {
                saveEvent();
            }
            callback.closeActivity();
        }
    }

    /**
     * For Accessing the SQLite Database
     */
    @SuppressWarnings("SpellCheckingInspection")
    private class InsertToTableAsync extends AsyncTask<String, Void, Void> {
        List<TripsEntry> mTrips, mTempTrips;
        String origin, destination, arrivalTime, departureTime, recordLocator, stops, flightType, journeyKey, status, passengerKey;
        String flightNumber, flightInternational, departureTimeUtc, estimatedDeparture, estimatedDepartureUTC;
        Date date = null;
        /**
         * Parses only the date part before the 'T' of the departure.
         */
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Expects fifteen string params in the order unpacked below. If a stored row matches this
         * journey, it sets flagTripAlreadyPresent and stops. Otherwise it builds a TripsEntry that
         * includes both user names and inserts it unless the departure has passed. It always
         * returns null.
         */
        @Override
        protected Void doInBackground(String... params) {
            origin = params[0];
            destination = params[1];
            arrivalTime = params[2];
            departureTime = params[3];
            recordLocator = params[4];
            stops = params[5];
            flightType = params[6];
            journeyKey = params[7];
            status = params[8];
            passengerKey = params[9];
            flightNumber = params[10];
            flightInternational = params[11];
            departureTimeUtc = params[12];
            estimatedDeparture = params[13];
            estimatedDepartureUTC = params[14];

            try {
                // A parse failure is only logged. In that case date stays null and the duplicate
                // check still runs.
                if (!TextUtils.isEmpty(params[3])) {
                    String[] parts = params[3].split("T");
                    if (parts[0]!=null) {
                        date = dayFormat.parse(parts[0]);
                        Log.e("date val", "date" + date);
                    }
                }

            } catch (ParseException e) {
                Logger.e("exception", e);
            }

            mTempTrips = AppDatabase.getInstance(getApplication()).tripDAO().getTripsByRecordLocatorAndPosition(recordLocator, origin, destination);
            if (mTempTrips != null && mTempTrips.size() > 0) {
                for (int i = 0; i < mTempTrips.size(); i++) {
                    // The query already narrows rows by locator, origin and destination. This loop
                    // rechecks locator and origin without regard to case and also requires the
                    // same journey key. The first match ends the task before anything is inserted.
                    if (mTempTrips.get(i).getRecordLocator().equalsIgnoreCase(recordLocator) && mTempTrips.get(i).getOrigin().equalsIgnoreCase(origin)
                            && (journeyKey.equalsIgnoreCase(mTempTrips.get(i).getJourneyKey()))) {
                        flagTripAlreadyPresent = true;
                        return null;
                    }
                }
            }

            TripsEntry record = new TripsEntry(userFirstName.trim(), userLastName.trim(), origin, destination, arrivalTime, departureTime, recordLocator, stops, flightType, journeyKey, status, passengerKey, flightNumber, flightInternational, departureTimeUtc, estimatedDeparture, estimatedDepartureUTC);

            // This check differs from the lookup task. It uses the device's default time zone,
            // compares against the local departure field, and subtracts one day before formatting.
            // A departure less than a day behind the local clock therefore still counts as
            // upcoming and is inserted. An empty departure is always treated as past.
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat smt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String finalDepartTime = "";
            if (!TextUtils.isEmpty(params[3])) {
                finalDepartTime = params[3].replace("T", " ");
            }
            cal.add(Calendar.DATE, -1);
            String sysCurrentTime = smt.format(cal.getTime());

            if (sysCurrentTime.compareTo(finalDepartTime) >= 0) {
                flagTripInPast = true;

            } else {

                AppDatabase dbrespon = AppDatabase.getInstance(getApplication());
                if (dbrespon.isOpen()) {
                    try {
                        dbrespon.tripDAO().insertTrips(record);
                    } catch (IllegalStateException e) {
                        Logger.e(e.getMessage());
                    }
                }
            }
            return null;
        }

        /**
         * Shows one toast for each flag that is set and always calls closeActivity. Unlike the
         * lookup task, it sends no analytics and never reports trip not found.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (flagTripAlreadyPresent) {
                Toast.makeText(getApplication(), "Trip already exists.", Toast.LENGTH_LONG).show();
            }
            if (flagTripInPast) {
                Toast.makeText(getApplication(), "Sorry, this trip has occurred in the past and cannot be added.", Toast.LENGTH_LONG).show();
            }
            callback.closeActivity();

        }
    }


    /**
     * Tracks the My Trip screen view in Segment analytics.
     */
    private void saveEvent() {
        Analytics.with(getApplication()).screen(getApplication().getString(R.string.my_trip));

    }

    /**
     * Blocks on call.execute, so it must run off the main thread; here it runs inside the lookup
     * task. It sends the task's raw parameters, without the trimming the first request applied.
     * Only a successful response with a body is parsed. Analytics are recorded before the journeys
     * check. One push subscription is made per leg of every segment of every journey, so 2
     * journeys with 1 segment of 2 legs each give 4 calls. IO and JSON errors are printed and
     * otherwise ignored.
     */
    private void requestToGetTrips(String lastName, String confirmationCode) {

        AddTripRequest addTripRequest = new AddTripRequest();
        AddTripRequestModel addTripRequestModel = new AddTripRequestModel();
        addTripRequestModel.setUserLastName(lastName);
        addTripRequestModel.setConfirmationCode(confirmationCode);
        addTripRequest.setAddTripRequestModel(addTripRequestModel);
        APIEndPoint apiService = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        Call<ResponseBody> call;
        call = apiService.getTripsDetailRequest(mSession.getToken(), confirmationCode, lastName);
        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                String result = response.body().string();
                JSONObject rootObject = new JSONObject(result);
                JSONObject dataObject = rootObject.optJSONObject("data");
                saveAnalytics(dataObject, confirmationCode);
                if (dataObject != null && !dataObject.isNull("journeys")) {
                    JSONArray journeyArray = dataObject.optJSONArray("journeys");
                    JSONObject passengerObject = dataObject.optJSONObject("passengers");
                    String firstName = "";
                    // Takes the first name from the first passenger entry, in key iteration order,
                    // that is a JSON object. If no entry is an object, firstName stays empty.
                    for (Iterator<String> it = passengerObject.keys(); it.hasNext(); ) {
                        String key = it.next();
                        JSONObject myData = passengerObject.optJSONObject(key);
                        if (myData != null) {
                            firstName = myData.optJSONObject("name").optString("first");
                            break;
                        }
                    }
                    for (int i = 0; i < journeyArray.length(); i++) {
                        JSONObject journeyObject = journeyArray.optJSONObject(i);
                        JSONArray segmentArray = journeyObject.optJSONArray("segments");
                        for (int k = 0; k < segmentArray.length(); k++) {
                            JSONObject segmentObject = segmentArray.optJSONObject(k);
                            String flightNum = segmentObject.optJSONObject("identifier").optString("identifier");
                            JSONArray legsArray = segmentObject.optJSONArray("legs");
                            for (int l = 0; l < legsArray.length(); l++) {
                                JSONObject legObject = legsArray.optJSONObject(l);
                                String aDate = legObject.optJSONObject("designator").optString("arrival");
                                String arrivalStation = legObject.optJSONObject("designator").optString("destination");
                                String dDate = legObject.optJSONObject("designator").optString("departure");
                                String depStation = legObject.optJSONObject("designator").optString("origin");
                                // The arrival and departure stations are each passed twice. The
                                // call also carries the device ID, both names, the segment's
                                // flight number and the record locator parsed by the first
                                // request.
                                new GlobalSubscribePushCall(getApplication()).subscribePush(aDate, arrivalStation, arrivalStation, dDate, depStation, depStation, mSession.getDeviceID(), firstName, lastName, flightNum, recordLocator, UtilityMethods.getCurrentDate(), "Test");
                            }
                        }
                    }
                }
                // Runs for every successful response, even when data or journeys are missing, and
                // saves the locator parsed by the first request.
                new NotificationHandler(getApplication(), null).updateRecordLocatorPreference(recordLocator);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Tracks the added trip in analytics from the trip detail data.
     */
    private void saveAnalytics(JSONObject object, String confirmationCode) {
        if (object == null) {
            return;
        }
        AnalyticsUtilities analyticsUtilities = AnalyticsUtilities.getInstance();

        // Uses the throwing getters, so a missing journeys array or passengers object aborts the
        // whole event. The exception is swallowed and nothing is tracked.
        try {
            Properties properties = new Properties();
            properties.putValue("is_domestic", analyticsUtilities.getCategory(object.getJSONArray("journeys")));
            properties.putValue("destination", analyticsUtilities.getLocation(object.getJSONArray("journeys"), "destination"));
            properties.putValue("origin", analyticsUtilities.getLocation(object.getJSONArray("journeys"), "origin"));
            // pax_count is the number of keys under passengers, while the four per-type counts are
            // always sent as 0.
            properties.putValue("pax_count", object.getJSONObject("passengers").names().length());
            properties.putValue("pax_adult_count", 0);
            properties.putValue("pax_child_count", 0);
            properties.putValue("pax_infant_count", 0);
            properties.putValue("pax_lapinfant_count", 0);
            // The confirmation code arrives untrimmed from the task's params and is only
            // upper-cased here.
            properties.putValue("pnr", confirmationCode.toUpperCase());
            properties.putValue("trip_flight_type", analyticsUtilities.getJourneyType(object.getJSONArray("journeys")).toLowerCase());
            Analytics.with(getApplication()).track("Trip Added", properties);
        } catch (JSONException ex) {

        }
    }
}
