/*
 * Splits a trips response into one current active trip, a list of upcoming trips and a list of
 * recent trips, and publishes them as LiveData for the UI. It also relays booking lookups, IROP
 * banner text and card banner text from remote configuration. init() must run first: it stores the
 * repository and configuration and clears the trip LiveData. fetchTrips() then observes the
 * repository's stored trips, and on each change refreshes the banners and asks the repository for
 * trips, which answer through onMyTripsReady(). Booking lookups pass this object as the callback,
 * so results come back through onBookingJsonReady(), onBookingReady() or onBookingJsonError().
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripRepository;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.TripsEntry;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsDao;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.JourneySegmentRelationModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSegmentData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.analytics.MyTripAnalyticsNode;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.MyTripsDataCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.RetrieveBookingCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.RetrieveBookingJsonCallback;
import com.lanbelor.enterprise.guestmobileapp.utilities.SpiritApptimizeValues;
import com.lanbelor.enterprise.guestmobileapp.utils.ApplicationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.DateUtilsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * Implements all three callback interfaces itself, so every repository request made here passes
 * this instance and its results are handled in this class.
 */
public class MyTripsViewModel extends AndroidViewModel implements MyTripsDataCallback, RetrieveBookingCallback, RetrieveBookingJsonCallback {

    public TripRepository tripRepository;
    /**
     * Set to this instance by init(); it is null before then.
     */
    public MyTripsDataCallback myTripsDataCallback;

    final MutableLiveData<JSONObject> retrieveBookingJsonResponse = new MutableLiveData<>();
    /**
     * Holds a booking error only briefly, because onBookingJsonError() clears it straight after
     * setting it.
     */
    final MutableLiveData<JSONObject> retrieveBookingErrorJsonResponse = new MutableLiveData<>();
    final MutableLiveData<RetrieveBookingResponse> retrieveBookingResponse = new MutableLiveData<>();
    final MutableLiveData<MyTripsJourneyData> currentActiveTrip = new MutableLiveData<>();
    final MutableLiveData<MyTripsSegmentData> currentActiveSegment = new MutableLiveData<>();
    final MutableLiveData<List<MyTripsJourneyData>> recentTrips = new MutableLiveData<>();
    final MutableLiveData<List<MyTripsJourneyData>> upcomingTrips = new MutableLiveData<>();
    final MutableLiveData<MyTripAnalyticsNode> myTripsAnalyticsNode = new MutableLiveData<>();

    final MutableLiveData<String> iropBodyText = new MutableLiveData<>();
    final MutableLiveData<String> iropHeaderText = new MutableLiveData<>();
    final MutableLiveData<Boolean> iropShouldShow = new MutableLiveData<>();
    final MutableLiveData<String> iropUrl = new MutableLiveData<>();

    final MutableLiveData<String> titleBofa = new MutableLiveData<>();
    final MutableLiveData<String> bodyBofa = new MutableLiveData<>();
    final MutableLiveData<Boolean> displayCardBofa = new MutableLiveData<>();

    final MutableLiveData<Boolean> isDataRefreshed = new MutableLiveData<>();
    final MutableLiveData<Boolean> flagTripAlreadyPresent = new MutableLiveData<>();
    final MutableLiveData<Boolean> flagTripInPast = new MutableLiveData<>();
    /**
     * Carries View.VISIBLE or View.GONE, posted by shouldShowMenuCard().
     */
    final MutableLiveData<Integer> flagShowMenuCard = new MutableLiveData<>();

    private DataManager dataManager;
    private ApplicationHandler applicationHandler;
    /**
     * Mirrors the journey placed in currentActiveTrip, so later journeys can be compared with it
     * and kept out of the upcoming list.
     */
    private MyTripsJourneyData currentActiveTripData;
    private SpiritApptimizeValues spiritApptimizeValues;
    /**
     * When true, trip fetches ask the repository for notification data and the active trip's
     * record locator is saved for notifications.
     */
    private boolean flightNotificationsEnabled = false;
    private TripDetailsDao tripDetailsDao;


    public MyTripsViewModel(Application application) {
        super(application);
    }

    /**
     * Must be called before any fetch. A null configuration is replaced by a default instance, so
     * after init() the guards in fetchIrop() and fetchMcUpsell() never throw.
     */
    public void init(SpiritApptimizeValues spiritApptimizeValues,
                     DataManager dataManager,
                     ApplicationHandler applicationHandler,
                     TripRepository tripRepository,
                     boolean flightNotificationsEnabled, TripDetailsDao tripDetailsDao) {

        myTripsDataCallback = this;
        this.dataManager = dataManager;
        this.applicationHandler = applicationHandler;
        if (spiritApptimizeValues != null) {
            this.spiritApptimizeValues = spiritApptimizeValues;
        } else {
            this.spiritApptimizeValues = new SpiritApptimizeValues();
        }

        this.tripRepository = tripRepository;

        // LiveData.setValue must run on the main thread, so init() must be called from it as well.
        currentActiveTrip.setValue(null);
        currentActiveSegment.setValue(null);
        upcomingTrips.setValue(null);
        recentTrips.setValue(null);
        retrieveBookingJsonResponse.setValue(null);
        retrieveBookingErrorJsonResponse.setValue(null);

        this.flightNotificationsEnabled = flightNotificationsEnabled;

        this.tripDetailsDao = tripDetailsDao;
    }

    /**
     * Each emission of the stored trips, including the first, runs a full refresh for as long as
     * the owner's lifecycle is active.
     */
    public void fetchTrips(LifecycleOwner owner) {
        tripRepository.getTripsEntryLiveData().observe(owner, tripsEntries -> {
            fetchIrop();
            fetchMcUpsell();
            tripRepository.getMyTrips(this, flightNotificationsEnabled);
        });
    }

    @Override
    public void onMyTripsReady(MyTripsResponse response) {
        // Passes the real clock as the time function. Even a null or empty response still marks
        // the data as refreshed.
        onMyTripsResponseChanged(response, UtilityMethods::getTimeDiffWithCurrentTime);
        isDataRefreshed.setValue(true);
    }

    /**
     * The caller supplies the time function. A journey is recent when that function returns zero
     * or less for its last segment's estimated departure. Of the remaining journeys, the first one
     * in departure order becomes the active trip and the rest become upcoming. Example: sorted
     * journeys A (-5), B (30), C (90) give recent [A], active B, upcoming [C].
     */
    public void onMyTripsResponseChanged(MyTripsResponse response, Function<String, Long> getTimeDiffFunction) {
        // A null response, data or journey list leaves every trip LiveData unchanged.
        if (response != null && response.myTripsData != null && response.myTripsData.journeys != null) {
            currentActiveTrip.setValue(null);
            // Clears the cached segments before each journey is inserted again, so the cache holds
            // only this response's trips.
            tripRepository.deleteCachedSegmentData();
            response.myTripsData.journeys.forEach(this::insertTripData);
            ArrayMap<String, MyTripsJourneyData> upcomingTripMap = new ArrayMap<>();
            ArrayMap<String, MyTripsJourneyData> recentTripMap = new ArrayMap<>();
            // Sorting first makes the earliest journey that is not yet recent the active trip.
            UtilityMethods.sortTripsByDepartureTime(response.myTripsData.journeys);
            response.myTripsData.journeys.forEach(journey -> {
                // Each journey needs at least one segment, because the last one is read here.
                if (getTimeDiffFunction.apply(journey.segments.get(journey.segments.size() - 1).estimatedDepartureDateTimeUTC) <= 0) {
                    //deleting the recent trip from table
                    recentTripMap.put(journey.journeyKey + journey.recordLocator, journey);
                    tripRepository.deleteRecentTrip(journey.recordLocator);
                } else {
                    //checking current-active flight for assigning proper data
                    if (currentActiveTrip.getValue() == null) {
                        currentActiveTrip.setValue(journey);
                        setActiveSegment(journey);
                        currentActiveTripData = journey;
                        if (flightNotificationsEnabled) {
                            // Saves the active trip's record locator for notifications, only when
                            // notifications are enabled.
                            new NotificationHandler(getApplication(), null).updateRecordLocatorPreference(currentActiveTripData.recordLocator);
                        }
                    } else {
                        // A journey that isCurrentActiveTrip matches with the active trip is left
                        // out of the upcoming list.
                        if (!UtilityMethods.isCurrentActiveTrip(currentActiveTripData, journey)) {
                            upcomingTripMap.put(journey.journeyKey + journey.recordLocator, journey);
                        }
                    }
                }
            });

            // ArrayMap does not keep insertion order, so both lists are sorted again by departure
            // before they are published.
            ArrayList<MyTripsJourneyData> recentTripsList = new ArrayList<>(recentTripMap.values());
            UtilityMethods.sortTripsByDepartureTime(recentTripsList);
            recentTrips.setValue(recentTripsList);
            ArrayList<MyTripsJourneyData> myTripsJourneyData = new ArrayList<>(upcomingTripMap.values());
            UtilityMethods.sortTripsByDepartureTime(myTripsJourneyData);
            upcomingTrips.setValue(myTripsJourneyData);

            myTripsAnalyticsNode.setValue(response.myTripsData.myTripAnalyticsNode);
        }
    }

    /**
     * Applies the same recent, active and upcoming split to cached data. It writes nothing to the
     * repository, sets no notification preference and does not touch the analytics or refresh
     * flags. cachedTripsData must not be null, and an empty journey list leaves every LiveData
     * unchanged.
     */
    public void sortCachedTrips(MyTripsData cachedTripsData, Function<String, Long> getTimeDiffFunction) {

        if (cachedTripsData.journeys != null && !cachedTripsData.journeys.isEmpty()) {
            currentActiveTrip.setValue(null);
            ArrayMap<String, MyTripsJourneyData> upcomingTripMap = new ArrayMap<>();
            ArrayMap<String, MyTripsJourneyData> recentTripMap = new ArrayMap<>();
            UtilityMethods.sortTripsByDepartureTime(cachedTripsData.journeys);
            cachedTripsData.journeys.forEach(journey -> {
                if (getTimeDiffFunction.apply(journey.segments.get(journey.segments.size() - 1).estimatedDepartureDateTimeUTC) <= 0) {
                    recentTripMap.put(journey.journeyKey + journey.recordLocator, journey);
                } else {
                    //checking current-active flight for assigning proper data
                    if (currentActiveTrip.getValue() == null) {
                        currentActiveTrip.setValue(journey);
                        setActiveSegment(journey);
                        currentActiveTripData = journey;
                    } else {
                        if (!UtilityMethods.isCurrentActiveTrip(currentActiveTripData, journey)) {
                            upcomingTripMap.put(journey.journeyKey + journey.recordLocator, journey);
                        }
                    }
                }
            });

            ArrayList<MyTripsJourneyData> recentTripsList = new ArrayList<>(recentTripMap.values());
            UtilityMethods.sortTripsByDepartureTime(recentTripsList);
            recentTrips.setValue(recentTripsList);
            ArrayList<MyTripsJourneyData> myTripsJourneyData = new ArrayList<>(upcomingTripMap.values());
            UtilityMethods.sortTripsByDepartureTime(myTripsJourneyData);
            upcomingTrips.setValue(myTripsJourneyData);
        }
    }

    /**
     * Picks the first segment whose estimated arrival is still ahead by the real clock, whatever
     * time function the caller used. If no segment qualifies, currentActiveSegment keeps its
     * earlier value.
     */
    private void setActiveSegment(MyTripsJourneyData journey) {
        for (MyTripsSegmentData segment : journey.segments) {
            if (UtilityMethods.getTimeDiffWithCurrentTime(segment.estimatedArrivalDateTimeUTC) > 0) {
                currentActiveSegment.setValue(segment);
                break;
            }
        }
    }

    /**
     * Copies the four IROP banner values from remote configuration into LiveData.
     */
    void fetchIrop() {
        if (spiritApptimizeValues == null) {
            throw new IllegalStateException("ApptimizeVarWrapper null. Did you forget to call init()?");
        }

        iropBodyText.setValue(spiritApptimizeValues.createBodyString.get());
        iropHeaderText.setValue(spiritApptimizeValues.createHeaderString.get());
        iropShouldShow.setValue(spiritApptimizeValues.createShowIropBoolean.get());
        iropUrl.setValue(spiritApptimizeValues.createMessageUrlString.get());
    }

    /**
     * Copies the card banner title, body and display flag from remote configuration.
     */
    void fetchMcUpsell() {
        if (spiritApptimizeValues == null) {
            throw new IllegalStateException("ApptimizeVarWrapper null. Did you forget to call init()?");
        }

        titleBofa.setValue(spiritApptimizeValues.createTitleBofaString.get());
        bodyBofa.setValue(spiritApptimizeValues.createBodyBofaString.get());
        displayCardBofa.setValue(spiritApptimizeValues.createDisplayCardBofaBoolean.get());
    }

    /**
     * When false, booking lookups are not sent; the last name and record locator are kept in the
     * two fields below instead.
     */
    boolean isInternetConnected = true;
    String offlineModeLastName = "";
    String offlineModeRecordLocator = "";

    /**
     * position and type are passed through unchanged and come back in onBookingJsonReady(), which
     * uses them to find the journey. A position of -1 means the active trip.
     */
    public void fetchRetrieveBookingResponseForTripAsJson(String recordLocator, String lastName, int position, String type) {
        if (isInternetConnected) {
            tripRepository.getRetrieveBookingResponseAsJson(recordLocator, lastName, this, position, type);
        } else {
            offlineModeLastName = lastName;
            offlineModeRecordLocator = recordLocator;
            //populating json object of value null to trigger a UI update
            retrieveBookingJsonResponse.setValue(null);
        }
    }

    @Override
    public void onBookingJsonReady(JSONObject jsonObject, int position, String type) {
        // The JSON is stored in the data manager even when it is null.
        dataManager.setResponseJSONBooking(jsonObject);
        MyTripsJourneyData myTripsJourneyData = null;

        // Picks the journey in order. Position -1 with an active trip gives the active trip. An
        // in-range position with type "recent", in any case, gives that recent trip. Otherwise an
        // in-range position gives that upcoming trip. Example: position 1 and type "upcoming" with
        // three upcoming trips gives the second one.
        if (currentActiveTrip.getValue() != null && position == -1) {
            myTripsJourneyData = currentActiveTrip.getValue();
        } else if (position != -1 && recentTrips.getValue() != null && !recentTrips.getValue().isEmpty()
                && position < recentTrips.getValue().size() && recentTrips.getValue().get(position) != null
                && type.equalsIgnoreCase("recent")) {
            myTripsJourneyData = recentTrips.getValue().get(position);
        } else if (position != -1 && upcomingTrips.getValue() != null && !upcomingTrips.getValue().isEmpty()
                && position < upcomingTrips.getValue().size()) {
            myTripsJourneyData = upcomingTrips.getValue().get(position);
        }

        // A null JSON publishes nothing. If no branch matched, prepareData receives a null
        // journey.
        if (jsonObject != null) {
            UtilityMethods.prepareData(jsonObject, dataManager, myTripsJourneyData);
            retrieveBookingJsonResponse.setValue(jsonObject);
        }
    }

    /**
     * to get details of book flight(retrieve booking)
     */
    public void fetchRetrieveBookingResponseForCurrentActiveTrip(boolean shouldRefreshSeatMap) {
        MyTripsJourneyData value = currentActiveTrip.getValue();
        // Sends no request when there is no active trip.
        if (value == null) return;
        tripRepository.getRetrieveBookingResponse(value.recordLocator, value.lastName, this, shouldRefreshSeatMap);
    }

    /**
     * Passes false for the seat-map refresh, so the result goes through the past-trip and
     * duplicate checks.
     */
    public void fetchBookingForTrip(String recordLocator, String lastName) {
        tripRepository.getRetrieveBookingResponse(recordLocator, lastName, this, false);
    }

    @Override
    public void onBookingReady(RetrieveBookingResponse response, String lastName, boolean shouldRefreshSeatMap) {
        retrieveBookingResponse.setValue(response);
        // A seat-map refresh only republishes the booking and skips the add-trip checks.
        if (!shouldRefreshSeatMap) {
            isAlreadyExistingTrip(getApplication(), response, lastName);
        }
    }

    /**
     * Checks run in order, and each one that matches stops the rest. First, if the last journey's
     * last segment departs in the past, flagTripInPast is set. Next, if a stored trip has the same
     * record locator and last name, ignoring case, flagTripAlreadyPresent is set. Otherwise the
     * journey details are set up. Example: stored "abc123"/"Smith" matches response "ABC123" with
     * last name "smith". The response must contain at least one journey with at least one segment.
     */
    private void isAlreadyExistingTrip(Context mContext, RetrieveBookingResponse response, String lastName) {
        LiveData<List<TripsEntry>> allTrips = tripRepository.getTripsEntryLiveData();

        if (UtilityMethods.checkPastTrip(response.retrieveBookingData.journeys.get(response.retrieveBookingData.journeys.size() - 1).segments.get(response.retrieveBookingData.journeys.get(response.retrieveBookingData.journeys.size() - 1).segments.size() - 1).designator.departureTimeUtc)) {
            flagTripInPast.setValue(true);
            return;
        }

        // Reads only the current value of the stored trips, which must not be null here.
        if (allTrips != null && allTrips.getValue().size() > 0) {
            for (int i = 0; i < allTrips.getValue().size(); i++) {
                if (allTrips.getValue().get(i).getRecordLocator().equalsIgnoreCase(response.retrieveBookingData.recordLocator)) {
                    if (allTrips.getValue().get(i).getLastName().equalsIgnoreCase(lastName)) {
                        flagTripAlreadyPresent.setValue(true);
                        return;
                    }
                }
            }
        }

        // setup Journey details
        UtilityMethods.setupJourneyDetails(mContext, response, lastName);
    }

    @Override
    public void onBookingJsonError(JSONObject jsonObject) {
        // Setting the error and then null delivers it once to active observers, so observers must
        // ignore null.
        retrieveBookingErrorJsonResponse.setValue(jsonObject);
        retrieveBookingErrorJsonResponse.setValue(null);

    }

    /**
     * Resets only the four trip values; the flags and banner values keep their state.
     */
    public void clearTrips() {
        currentActiveTrip.setValue(null);
        currentActiveSegment.setValue(null);
        recentTrips.setValue(null);
        upcomingTrips.setValue(null);
    }

    public void startObservingCachedTrips() {
        tripRepository.observeCachedTrips();
    }

    public LiveData<List<JourneySegmentRelationModel>> getCachedTrips() {
        return tripRepository.getCachedTrips();
    }

    public void insertTripData(MyTripsJourneyData myTripsJourneyData) {
        tripRepository.insertTrip(myTripsJourneyData);
    }

    @Override
    protected void onCleared() {
        // Releases the repository's observer before the view model is torn down.
        tripRepository.disposeObserver();
        super.onCleared();
    }

    /**
     * Uses the active trip's first scheduled departure. Within 180 minutes, including departures
     * already past, the card is shown; otherwise it is hidden. Example: 120 gives VISIBLE and 181
     * gives GONE. postValue lets this run off the main thread. An active trip must exist, because
     * a null one throws an exception that is not caught here.
     */
    public void shouldShowMenuCard() {
        try {
            List<MyTripsSegmentData> segments = Objects.requireNonNull(currentActiveTrip.getValue()).segments;
            if (segments.size() > 0) {
                long minutesToCurrent = DateUtilsKt.getMinutesFromCurrentTimeToParamDate(segments.get(0).scheduling.scheduledDepartureDateTimeUTC);
                if (minutesToCurrent <= 180) {
                    flagShowMenuCard.postValue(View.VISIBLE);
                } else {
                    flagShowMenuCard.postValue(View.GONE);
                }
            }
        } catch (ParseException e) {
            // On a parse failure the error is only logged, and flagShowMenuCard keeps its earlier
            // value.
            Log.e("MyTripsViewModel", "error on shouldShowMenuCard method, trying to show Menu card");
        }
    }
}
