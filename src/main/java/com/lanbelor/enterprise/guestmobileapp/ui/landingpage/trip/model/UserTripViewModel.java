/*
 * Fetches a booking by confirmation code and last name, walks the returned JSON of passengers,
 * journeys and segments, and writes trip rows to the local database on background AsyncTasks. The
 * Retrofit callback parses into view-model fields that it overwrites as it walks, then copies a
 * snapshot of them into a String array for each InsertToTableAsync it starts. Both AsyncTasks read
 * the user names that requestToGetAllTrips stores, so that request must run before any task is
 * started. Outcomes reach observers as strings through mServerMsg. Validation text goes through
 * mValidationMsg. A separate journey-status call fills TicketStatus objects and writes rows
 * through CallToUpdateValOfTrip with a stricter date cutoff.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddTripRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus.JourneyStatusRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.journeystatus.JourneyStatusRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The parse state lives in fields rather than locals so that the anonymous Retrofit callbacks and
 * the inner AsyncTask classes can all read and write the same values; extending AndroidViewModel
 * gives access to the Application for the database, session and HTTP client.
 */
@SuppressWarnings("ALL")
public class UserTripViewModel extends AndroidViewModel {

    /**
     * Obtained once in the constructor and then used by both AsyncTasks from their background
     * threads for every insert.
     */
    AppDatabase appDatabase;
    private final Context context;
    private final SessionManagement mSession;
    /**
     * Cleared at the start of every trip response.
     */
    private final List<TripsEntry> valuesToArrayList = new ArrayList<>();
    /**
     * Both key lists are cleared at the start of each response and refilled while parsing; their
     * sizes select which journey key and passenger key go into each queued row.
     */
    private final List<String> passengerKeyList = new ArrayList<>();
    private final List<String> journeyKeyList = new ArrayList<>();
    /**
     * The scratch fields from here to flightNumber are overwritten journey by journey and segment
     * by segment, so a queued row carries whatever values were last set when its insert was
     * started, including values left from an earlier journey when a field is absent.
     */
    private String destination;
    private String arrivalTime;
    private String origin;
    private String departureTime;
    private String recordLocator;
    private String stops;
    private String flightType;
    private String journeyKey;
    private String passengerKey;
    private String flightNumber;
    private String isFlightInternational;
    /**
     * Starts as "-1", so rows written by requestToGetAllTrips carry "-1" unless a journey-status
     * response has already replaced it with a parsed status number.
     */
    private String lStatus;
    /**
     * Set by requestToGetAllTrips and trimmed in both AsyncTasks; trim on a null name throws
     * NullPointerException, so a task must not run before the request has stored the names.
     */
    private String userFirstName;
    private String userLastName;
    private final ArrayList<String> lPassengerArrayList = new ArrayList<>();
    private final ArrayList<String> passengerArrayList = new ArrayList<>();
    private final ArrayList<String> segmentArrayList = new ArrayList<>();
    /**
     * Gets one TicketStatus for each status element in a journey-status response, tagged with that
     * call's journey and passenger keys.
     */
    private final ArrayList<TicketStatus> lTripStatus = new ArrayList<>();
    private final ArrayList<String> segmentKeysArrayList = new ArrayList<>();

    /**
     * Both LiveData objects are written with setValue, which must run on the main thread; Retrofit
     * delivers enqueue callbacks there on Android, which is where the posting happens.
     */
    private final MutableLiveData<String> mValidationMsg = new MutableLiveData<>();
    /**
     * Receives "success", "error" (the server returned an errors array) or "Error" (any other
     * failure); observers must compare these exact strings, including case.
     */
    private final MutableLiveData<String> mServerMsg = new MutableLiveData<>();
    String passengers;
    ArrayList<Passenger> lPassengers = new ArrayList<>();
    /**
     * Length of the most recent journeys array that had at least one element.
     */
    private int lJourneySize;
    /**
     * Points at the latest insert task only; each queued row replaces the reference, and
     * onPostExecute clears it only when the finishing task is still the one referenced.
     */
    private InsertToTableAsync insertToTableTrips;
    private CallToUpdateValOfTrip mCallTripStatus;
    /**
     * Millisecond difference written by getDay, which can run on an AsyncTask thread; it keeps its
     * old value when a parse fails.
     */
    private long diffObserved;


    /**
     * Sets lStatus to "-1" so rows have a status before any journey-status call. Keeps the
     * Application as the context so no Activity is held by the view model.
     */
    public UserTripViewModel(Application application) {
        super(application);
        // On below line we are initializing our variables.
        this.lStatus = "-1";
        this.lJourneySize = 0;
        this.insertToTableTrips = null;
        this.mCallTripStatus = null;
        this.diffObserved = 0;
        this.context = application;
        // getInstance returns the database handle that both AsyncTasks use for inserts.
        appDatabase = AppDatabase.getInstance(application);
        mSession = new SessionManagement(application);
    }

    /**
     * setValue delivers synchronously and requires the main thread, so this must not be called
     * from doInBackground.
     */
    private void postLocalValidation(String validationMsg) {
        mValidationMsg.setValue(validationMsg);
    }

    public LiveData<String> getLocalValidationMessage() {
        return mValidationMsg;
    }

    /**
     * Stores the names for later row building, then sends the session token, confirmation code and
     * last name asynchronously; parsing, row queuing and the final status message all happen in
     * onResponse, so this method returns before any data exists.
     */
    public void requestToGetAllTrips(final String firstName, final String lastName, final String tripId) {
        this.userFirstName = firstName;
        this.userLastName = lastName;

        // The request model is filled with the last name and confirmation code, while the call
        // below passes tripId and lastName to the endpoint method directly.
        AddTripRequest lAddTripRequest = new AddTripRequest();
        AddTripRequestModel lAddTripRequestModel = new AddTripRequestModel();
        lAddTripRequestModel.setUserLastName(lastName);
        lAddTripRequestModel.setConfirmationCode(tripId);
        lAddTripRequest.setAddTripRequestModel(lAddTripRequestModel);

        // The endpoint is created from the shared client on each call; enqueue runs the request
        // off the main thread and posts the callback back to it.
        final Call<ResponseBody> loginBeanCall = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).addAllTripsRequest(mSession.getToken(), tripId, lastName);

        loginBeanCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Reset happens before the success check, so even a failed response leaves the key
                // lists empty instead of holding keys from an earlier booking.
                valuesToArrayList.clear();
                passengerKeyList.clear();
                journeyKeyList.clear();
                if (response.isSuccessful()) {
                    try {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // string() consumes the body, so it is read into lBody once and
                                // everything after works on that copy.
                                String lBody = response.body().string();
                                JSONObject jsonObject = new JSONObject(lBody);
                                JSONObject lData = jsonObject.optJSONObject("data");
                                JSONArray lError = jsonObject.optJSONArray("errors");
                                // An errors array takes priority over data: if both are present,
                                // nothing is parsed or stored and only "error" is posted.
                                if (lError != null) {
                                    postServerReponse("error");
                                } else {
                                    if (lData != null) {
                                        // optString yields an empty string rather than null when
                                        // recordLocator is missing, which keeps the later trim in
                                        // the AsyncTasks from throwing.
                                        recordLocator = lData.optString("recordLocator");
                                        JSONObject lPassenger = lData.optJSONObject("passengers");
                                        if (lPassenger != null) {
                                            // Passengers arrive as an object keyed by passenger
                                            // id; for each non-empty key the object's JSON text is
                                            // kept and its passengerKey field is appended, so two
                                            // passengers give passengerKeyList size 2 and the
                                            // passengerKey field ends as the second one.
                                            Iterator keys = lPassenger.keys();
                                            for (; keys.hasNext(); ) {
                                                /*set passenger Key*/
                                                String lPassengerKey = (String) keys.next();
                                                if (!TextUtils.isEmpty(lPassengerKey)) {
                                                    JSONObject jPassengerKey = lPassenger.optJSONObject(lPassengerKey);
                                                    if (lPassenger.optJSONObject(lPassengerKey) != null) {
                                                        passengerArrayList.add(lPassenger.optJSONObject(lPassengerKey).toString());
                                                        Log.e("PassengerSize", "" + passengerArrayList.size());
                                                    }
                                                    if (jPassengerKey != null) {
                                                        String lPassengerKey1 = jPassengerKey.optString("passengerKey");
                                                        passengerKey = lPassengerKey1;
                                                        passengerKeyList.add(lPassengerKey1);
                                                        lPassengerArrayList.add(jPassengerKey.toString());
                                                        Log.e("TAG", lPassengerKey1);
                                                    }
                                                }


                                            }

                                        }

                                        JSONArray lJourney = lData.optJSONArray("journeys");

                                        // A missing or empty journeys array skips all row queuing,
                                        // yet "success" is still posted below.
                                        if (lJourney != null && lJourney.length() > 0) {
                                            lJourneySize = lJourney.length();
                                            for (int i = 0; i < lJourney.length(); i++) {
                                                /*set Journey key*/
                                                JSONObject jObject = lJourney.optJSONObject(i);

                                                if (jObject != null) {
                                                    // optInt returns 0 when the field is missing; the
                                                    // numbers are turned into strings because the insert
                                                    // task takes only String parameters.
                                                    int lFlightType = jObject.optInt("flightType");
                                                    int lStop = jObject.optInt("stops");
                                                    String javaKey = jObject.optString("journeyKey");
                                                    journeyKey = javaKey;
                                                    // Appending here means that while journey i is being
                                                    // parsed the list holds i+1 keys, so
                                                    // journeyKeyList.get(i) in the branches below
                                                    // returns the current journey's key.
                                                    journeyKeyList.add(journeyKey);
                                                    Log.e("lJourneyKey", "" + javaKey);

                                                    stops = Integer.toString(lStop);
                                                    flightType = Integer.toString(lFlightType);

                                                    //sets value of origin destination, arrival and departure
                                                    JSONObject jsonDesignator = jObject.optJSONObject("designator");
                                                    // If a journey has no designator, origin,
                                                    // destination and both times keep the previous
                                                    // journey's values.
                                                    if (jsonDesignator != null) {
                                                        destination = jsonDesignator.optString("destination");
                                                        origin = jsonDesignator.optString("origin");
                                                        arrivalTime = jsonDesignator.optString("arrival");
                                                        departureTime = jsonDesignator.optString("departure");
                                                    }

                                                    JSONArray lSegment = jObject.optJSONArray("segments");
                                                    if (lSegment != null && lSegment.length() > 0) {
                                                        for (int j = 0; j < lSegment.length(); j++) {
                                                            // Each segment supplies its JSON text, its
                                                            // segmentKey, the international flag and the flight
                                                            // identifier; the last segment parsed wins for the
                                                            // scratch fields.
                                                            JSONObject jObjectSegment = lSegment.optJSONObject(j);
                                                            JSONObject jIdentifier = jObjectSegment.optJSONObject("identifier");
                                                            segmentArrayList.add(lSegment.optJSONObject(j).toString());
                                                            if (jObjectSegment != null) {
                                                                String lSegKey = jObjectSegment.optString("segmentKey");
                                                                segmentKeysArrayList.add(lSegKey);
                                                                // optBoolean gives false when the field is absent,
                                                                // so rows store the text "true" or "false".
                                                                boolean lFlightInt = jObjectSegment.optBoolean("international");
                                                                isFlightInternational = String.valueOf(lFlightInt);
                                                                Log.e("international", "" + isFlightInternational);
                                                            }
                                                            if (jIdentifier != null) {
                                                                String lFlightNumber = jIdentifier.optString("identifier");
                                                                flightNumber = lFlightNumber;

                                                            }

                                                            // passengerSegment is keyed by passenger id, and one
                                                            // row is queued per key, so a segment shared by
                                                            // three passengers yields three inserts.
                                                            JSONObject jPassengerSegment = jObjectSegment.optJSONObject("passengerSegment");

                                                            if (jPassengerSegment != null) {
                                                                Iterator keysPassSeg = jPassengerSegment.keys();

                                                                for (; keysPassSeg.hasNext(); ) {
                                                                    String lPassengerSegKey = (String) keysPassSeg.next();
                                                                    if (!TextUtils.isEmpty(lPassengerSegKey)) {
                                                                        JSONObject jPassSegKey = jPassengerSegment.optJSONObject(lPassengerSegKey);

                                                                        if (jPassSegKey != null) {
                                                                            // Seat designators are only logged; nothing from the
                                                                            // seats array reaches the stored row.
                                                                            JSONArray lJSonArray = jPassSegKey.optJSONArray("seats");
                                                                            if (lJSonArray != null) {
                                                                                for (int k = 0; k < lJSonArray.length(); k++) {
                                                                                    try {
                                                                                        JSONObject lSeatObject = lJSonArray.getJSONObject(0);
                                                                                        String lUnitDesignator = lSeatObject.optString("unitDesignator");
                                                                                        Log.e("print seat", "" + lUnitDesignator);
                                                                                    } catch (JSONException e) {
                                                                                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                                                                                    }
                                                                                }

                                                                            }
                                                                        }
                                                                    }

                                                                    // Picks the keys for the row: one journey and one
                                                                    // passenger use the journeyKey and passengerKey
                                                                    // fields; several journeys with one passenger use
                                                                    // journeyKeyList.get(i); several passengers use the
                                                                    // passenger-segment key. Example: two journeys and
                                                                    // three passengers, at i = 1 each of three keys
                                                                    // queues a row with journeyKeyList.get(1) and that
                                                                    // key. With no passenger keys, journeyKeyList.get(i)
                                                                    // is paired with the passengerKey field.
                                                                    if (journeyKeyList != null && journeyKeyList.size() > 0) {
                                                                        if (passengerKeyList != null && passengerKeyList.size() > 0) {
                                                                            if (journeyKeyList.size() == 1 && passengerKeyList.size() == 1) {
                                                                                insertToTableTrips = new InsertToTableAsync();

                                                                                // The array order must match the indexes read in
                                                                                // doInBackground (7 journey key, 8 status, 9
                                                                                // passenger key); with twelve elements the three UTC
                                                                                // and estimated fields become null.
                                                                                insertToTableTrips.execute(new String[]{origin, destination, arrivalTime, departureTime,
                                                                                        recordLocator,
                                                                                        stops,
                                                                                        flightType,
                                                                                        journeyKey,
                                                                                        lStatus,
                                                                                        passengerKey,
                                                                                        flightNumber,
                                                                                        isFlightInternational}
                                                                                );
                                                                            } else if (journeyKeyList.size() > 1 && passengerKeyList.size() == 1) {
                                                                                insertToTableTrips = new InsertToTableAsync();

                                                                                // On current Android versions AsyncTask.execute uses
                                                                                // a serial executor, so the rows queued here are
                                                                                // inserted one at a time in queue order.
                                                                                insertToTableTrips.execute(new String[]{origin, destination, arrivalTime, departureTime,
                                                                                        recordLocator,
                                                                                        stops,
                                                                                        flightType,
                                                                                        journeyKeyList.get(i),
                                                                                        lStatus,
                                                                                        passengerKey,
                                                                                        flightNumber,
                                                                                        isFlightInternational}
                                                                                );
                                                                            } else {
                                                                                // Here the key from the passengerSegment object
                                                                                // replaces the passengerKey field, which only holds
                                                                                // the last passenger parsed.
                                                                                insertToTableTrips = new InsertToTableAsync();

                                                                                insertToTableTrips.execute(new String[]{origin, destination, arrivalTime, departureTime,
                                                                                        recordLocator,
                                                                                        stops,
                                                                                        flightType,
                                                                                        journeyKeyList.get(i),
                                                                                        lStatus,
                                                                                        lPassengerSegKey,
                                                                                        flightNumber,
                                                                                        isFlightInternational}
                                                                                );
                                                                            }
                                                                        } else {
                                                                            // Reached when the passengers object gave no keys.
                                                                            insertToTableTrips = new InsertToTableAsync();

                                                                            insertToTableTrips.execute(new String[]{origin, destination, arrivalTime, departureTime,
                                                                                    recordLocator,
                                                                                    stops,
                                                                                    flightType,
                                                                                    journeyKeyList.get(i),
                                                                                    lStatus,
                                                                                    passengerKey,
                                                                                    flightNumber,
                                                                                    isFlightInternational}
                                                                            );
                                                                        }
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }

                                                }

                                            }
                                        }

                                        // Posted once parsing ends, while the queued inserts may
                                        // still be running and whether or not any row passed the
                                        // date filter, so observers reading the database right
                                        // away can see partial data.
                                        postServerReponse("success");
                                    }

                                }
                            } else {
                                postServerReponse("Error");
                            }
                        } else {
                            postServerReponse("Error");
                        }

                    } catch (IOException | JSONException e) {
                        // A parse or read failure is logged and posted as an error. Rows queued
                        // before the failure still run.
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                        postServerReponse("Error");
                    }
                } else {
                    // Non-2xx HTTP codes end here without touching the scratch fields.
                    postServerReponse("Error");
                }


            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure is logged and posted as an error.
                Logger.e(getClass().getSimpleName(), "onFailure", t);
                postServerReponse("Error");
            }
        });
    }

    /**
     * All server outcomes funnel through this single setValue so there is one place the strings
     * are produced.
     */
    private void postServerReponse(String error) {
        mServerMsg.setValue(error);
    }

    public void getServerMessage() {

    }

    /**
     * Runs one row insert off the main thread: it unpacks the positional parameters, builds a
     * TripsEntry with the stored user names, and inserts it only when departure is no earlier than
     * one day before now.
     */
    @SuppressLint("StaticFieldLeak")
    private class InsertToTableAsync extends AsyncTask<String, Void, Void> {
        /**
         * Parses only the date part of the departure string into the date field.
         */
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        private String origin;
        private String destination;
        private String arrivalTime;
        private String departureTime;
        private String recordLocator;
        private String stops;
        private String flightType;
        private String journeyKey;
        private String passengerKey;
        private String flightNumber;
        private String flightInternational;
        private String status;
        private String departureTimeUtc;
        private String estimatedDeparture;
        private String estimatedDepartureUTC;
        Date date = null;

        @Override
        protected Void doInBackground(String... params) {

            // Indexes 7 and 8 are read out of order on purpose to match the caller's array:
            // journey key at 7, status at 8.
            origin = params[0];
            destination = params[1];
            arrivalTime = params[2];
            departureTime = params[3];
            recordLocator = params[4];
            stops = params[5];
            flightType = params[6];
            status = params[8];
            journeyKey = params[7];
            passengerKey = params[9];
            flightNumber = params[10];
            flightInternational = params[11];
            // Callers may pass only the first twelve values
            departureTimeUtc = params.length > 12 ? params[12] : null;
            estimatedDeparture = params.length > 13 ? params[13] : null;
            estimatedDepartureUTC = params.length > 14 ? params[14] : null;

            try {
                // The departure text is split at 'T', and the part before it is parsed as a date;
                // a ParseException is logged and leaves date null without stopping the insert.
                if (!TextUtils.isEmpty(params[3])) {
                    String[] lStrDate = params[3].split("T");
                    if (lStrDate[0] != null) {
                        String lDate = lStrDate[0];
                        date = format.parse(lDate);
                    }
                }
            } catch (ParseException e) {
                Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
            }

            // getDay writes diffObserved on the outer view model from this background thread; its
            // return value does not affect the insert.
            if (departureTime != null) {
                getDay(departureTime.replace("T", " "));
            }

            // recordLocator comes from optString, so it is non-null and trim cannot throw; the
            // names must already be set by requestToGetAllTrips.
            final TripsEntry tripsEntry = new TripsEntry(userFirstName.trim(), userLastName.trim(), origin,
                    destination, arrivalTime, departureTime, recordLocator.trim(), stops, flightType, journeyKey, status, passengerKey, flightNumber, flightInternational, departureTimeUtc, estimatedDeparture, estimatedDepartureUTC);
            // Now and now-minus-one-day are formatted with the same zero-padded pattern as the API
            // time after 'T' is turned into a space, so plain String comparison orders them by
            // time.
            Calendar lCalendar = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String lsyncTimeCurrent = formatter.format(lCalendar.getTime());
            lCalendar.add(Calendar.DATE, -1);
            // Example: with the cutoff at yesterday 10:00:00, a departure today 08:00:00 compares
            // greater and is inserted, while one yesterday at 09:59:59 compares smaller and is
            // skipped.
            String lPrevDate = formatter.format(lCalendar.getTime());
            String timeFromAPI;
            if (!TextUtils.isEmpty(params[3])) {
                timeFromAPI = params[3].replace("T", " ");
            } else {
                timeFromAPI = "";
            }

            // Keep trips departing from one day ago onwards
            if (lPrevDate.compareTo(timeFromAPI) <= 0) {
                try {
                    // Exceptions from the DAO are logged and swallowed so a failing row never
                    // crashes the task or blocks the later queued inserts.
                    appDatabase.tripDAO().insertTrips(tripsEntry);
                } catch (IllegalStateException e) {
                    Logger.e(e.getMessage());
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            return null;
        }

        /**
         * Runs on the main thread after the insert; cancel on an already finished AsyncTask has no
         * effect, so the point is to drop the reference when this task is still the latest one.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (insertToTableTrips == this) {
                insertToTableTrips.cancel(true);
                insertToTableTrips = null;
            }

        }
    }

    /**
     * Requests the status of one journey with the session token, then writes a row carrying the
     * parsed status; the remaining parameters are passed straight through to the row.
     */
    private void requestToGetJourneyStatus(final String origin, final String destination, final String arrivalTime, final String departureTime, final String recordLocator, final String stops, final String flightType, String status, final String journeyKey1, final String passengerKey, final String flighNumber, final String internaFlight) {
        // The request model holds the journey key, while the call below sends journeyKey1
        // directly.
        JourneyStatusRequest lJourneyStatusRequest = new JourneyStatusRequest();
        JourneyStatusRequestModel lJourneyStatusRequestModel = new JourneyStatusRequestModel();
        lJourneyStatusRequestModel.setJourneyKey(journeyKey1);
        lJourneyStatusRequest.setJourneyStatusRequestModel(lJourneyStatusRequestModel);

        final Call<ResponseBody> loginBeanCall = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).
                getJourneyStatus(mSession.getToken(), journeyKey1);

        loginBeanCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Only 200, 201 and 202 with a body are parsed; any other code, a parse failure or
                // a network failure posts nothing to the LiveData.
                if (response.isSuccessful() && (response.code() == 200 || response.code() == 201 || response.code() == 202) && response.body() != null) {
                    try {
                        // The body can be read only once
                        String lBody1 = response.body().string();

                        if (lBody1 != null) {
                            JSONObject jsonObject1 = new JSONObject(lBody1);
                            JSONObject lData1 = jsonObject1.optJSONObject("data");

                            if (lData1 != null) {

                                // Each key under data maps to an array of status objects; every
                                // element adds a TicketStatus, and lStatus is overwritten each
                                // time, so the row gets the last element's status.
                                Iterator keys1 = lData1.keys();
                                while (keys1.hasNext()) {
                                    String lString = (String) keys1.next();
                                    if (!TextUtils.isEmpty(lString)) {
                                        final JSONArray lJArray = lData1.optJSONArray(lString);

                                        if (lJArray != null && lJArray.length() > 0) {

                                            for (int j = 0; j < lJArray.length(); j++) {
                                                JSONObject jsonObject = lJArray.optJSONObject(j);
                                                // optInt returns 0 when status is missing, so such
                                                // elements record "0".
                                                int flightStatus = jsonObject.optInt("status");
                                                lStatus = String.valueOf(flightStatus);
                                                Log.e("print status", "" + flightStatus);
                                                TicketStatus mTicketStatus = new TicketStatus();
                                                mTicketStatus.setJourneyKey(journeyKey1);
                                                mTicketStatus.setStatusFlight(lStatus);
                                                mTicketStatus.setPassengerKey(passengerKey);
                                                lTripStatus.add(mTicketStatus);
                                            }

                                            // One update task starts per non-empty status array,
                                            // so several keys in data can write several rows for
                                            // the same journey.
                                            mCallTripStatus = new CallToUpdateValOfTrip();

                                            // The twelfth value is the isFlightInternational
                                            // field, which holds whatever the most recent trip
                                            // parse left there.
                                            mCallTripStatus.execute(new String[]{origin, destination, arrivalTime, departureTime,
                                                    recordLocator,
                                                    stops,
                                                    flightType,
                                                    journeyKey1,
                                                    lStatus,
                                                    passengerKey,
                                                    flighNumber,
                                                    isFlightInternational}

                                            );
                                            // postResponse only logs, so the outcome of a status
                                            // check is not posted to any LiveData.
                                            postResponse("success");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException | JSONException e) {
                        Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Logs the current lStatus when the text equals "success", ignoring case; any other value does
     * nothing.
     */
    private void postResponse(String success) {
        if (success.equalsIgnoreCase("success")) {
            Log.e("lstatus", "" + lStatus);
        }
    }

    /**
     * Builds and inserts a TripsEntry like InsertToTableAsync, but its cutoff is the current time
     * rather than one day earlier, and it has no onPostExecute, so mCallTripStatus keeps its last
     * reference.
     */
    @SuppressLint("StaticFieldLeak")
    private class CallToUpdateValOfTrip extends AsyncTask<String, Void, Void> {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;

        /*Origin and destination of trip*/
        private String origin;
        private String destination;
        private String arrivalTime;
        private String departureTime;
        private String recordLocator;
        private String stops;
        private String flightType;
        private String journeyKey;
        private String status;
        private String passengerKey;
        private String flightNumber;
        private String flightInternational;
        private String departureTimeUtc;
        private String estimatedDeparture;
        private String estimatedDepartureUTC;


        @Override
        protected Void doInBackground(String... params) {
            // Reads the same positional layout as InsertToTableAsync: journey key at 7 and status
            // at 8, with missing indexes 12 to 14 left null.
            origin = params[0];
            destination = params[1];
            arrivalTime = params[2];
            departureTime = params[3];
            recordLocator = params[4];
            stops = params[5];
            flightType = params[6];
            status = params[8];
            journeyKey = params[7];
            passengerKey = params[9];
            flightNumber = params[10];
            flightInternational = params[11];
            // Callers may pass only the first twelve values
            departureTimeUtc = params.length > 12 ? params[12] : null;
            estimatedDeparture = params.length > 13 ? params[13] : null;
            estimatedDepartureUTC = params.length > 14 ? params[14] : null;

            // Requires the user names to be set; trim on a null name throws NullPointerException
            // inside this background task.
            final TripsEntry lTripEntry = new TripsEntry(userFirstName.trim(), userLastName.trim(), origin,
                    destination, arrivalTime, departureTime, recordLocator.trim(),
                    stops, flightType, journeyKey, status, passengerKey, flightNumber, flightInternational, departureTimeUtc, estimatedDeparture, estimatedDepartureUTC);
            Calendar lCalendar = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            String lsyncTimeCurrent = formatter.format(lCalendar.getTime());
            lCalendar.add(Calendar.DATE, -1);
            String lPrevDate = formatter.format(lCalendar.getTime());
            String timeFromAPI;
            if (!TextUtils.isEmpty(params[3])) {
                timeFromAPI = params[3].replace("T", " ");
            } else {
                timeFromAPI = "";
            }

            // Compares against now instead of one day ago: a departure one hour ahead compares
            // greater and is written, while one an hour ago is skipped.
            if (lsyncTimeCurrent.compareTo(timeFromAPI) <= 0) {
                try {
                    // DAO errors are logged and swallowed the same way as in InsertToTableAsync.
                    appDatabase.tripDAO().insertTrips(lTripEntry);
                } catch (IllegalStateException e) {
                    Logger.e(e.getMessage());
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            return null;

        }
    }

    /**
     * Returns -1 when the given time is before now and 1 otherwise; the current time goes through
     * format and parse so both sides drop milliseconds. Example: a time one hour ahead gives a
     * difference of 3,600,000 ms and returns 1. On a ParseException the sign of the previous
     * diffObserved decides the result.
     */
    private long getDay(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        String nowText = format.format(c.getTime());

        try {
            // The input must already use a space in place of 'T' to match this pattern.
            Date dateObserved = format.parse(date);
            Date now = format.parse(nowText);
            diffObserved = dateObserved.getTime() - now.getTime();

            TimeUnit.DAYS.convert(diffObserved, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
        }

        if (diffObserved < 0L) {
            return -1L;
        }
        return 1L;
    }
}
