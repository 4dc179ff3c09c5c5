/*
 * Bridges the trip screens with the Room database and the Retrofit API. The constructor subscribes
 * to the stored trips and keeps tripsEntryLiveData sorted by departure time. getMyTrips builds its
 * request from that snapshot, so its contents depend on the observer having delivered first.
 * Booking lookups answer through callbacks, either as typed objects or as a JSONObject built from
 * the network body or from a cached BookingResponse. Boarding passes are read from the database
 * first, then refreshed from the API and written back, and every Rx subscription sits in one
 * CompositeDisposable that disposeObserver ends.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.BookingResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.BoardingPass;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.BoardingPassResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.ui.boardingpass.callbacks.BoardingPassesCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.TripDetailsDao;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.JourneySegmentRelationModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsAPIRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsRequest;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.MyTripDao;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.MyTripsDataCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.RetrieveBookingCallback;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips.callbacks.RetrieveBookingJsonCallback;
import com.lanbelor.enterprise.guestmobileapp.utils.CheckConnectionListener;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.StringExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TripRepository {

    private static final String TAG = "TripRepository";

    private APIEndPoint apiEndPoint;
    TripDetailsDao tripDeetailsDao;
    MyTripDao myTripDao;
    private SessionManagement session;
    private MyTripsAPIRequestModel myTripsAPIRequestModel;
    private CheckConnectionListener listener;


    /**
     * Holds the stored trips, already sorted, as pushed by the observer set up in the constructor;
     * getMyTrips reads its current value.
     */
    private MutableLiveData<List<TripsEntry>> tripsEntryLiveData = new MutableLiveData<>();
    /**
     * Filled only by observeCachedTrips; empty results leave the previous value in place, and
     * errors set it to null.
     */
    private MutableLiveData<List<JourneySegmentRelationModel>> cachedTrips = new MutableLiveData<>();
    /**
     * Public so screens can observe the boarding passes loaded by getCachedBoardingPass.
     */
    public MutableLiveData<List<BoardingPass>> boardingPassMutableLiveData = new MutableLiveData<>();
    /**
     * Owns every Rx subscription made here; once it is disposed, RxJava disposes anything added
     * later right away.
     */
    private CompositeDisposable disposable;
    private AppDatabase appDatabase;

    public TripRepository(MyTripsAPIRequestModel myTripsAPIRequestModel, APIEndPoint apiEndPoint, SessionManagement session, AppDatabase appDatabase, CheckConnectionListener listener) {
        this.myTripsAPIRequestModel = myTripsAPIRequestModel;
        this.apiEndPoint = apiEndPoint;
        this.session = session;
        this.listener = listener;
        this.myTripDao = appDatabase.myTripDao();
        this.tripDeetailsDao = appDatabase.tripDetailsDao();
        this.appDatabase = appDatabase;
        disposable = new CompositeDisposable();

        // observeForever has no lifecycle owner, and LiveData requires it to be called on the main
        // thread, so the repository must be constructed there.
        appDatabase.tripDAO().getLiveTrips().observeForever(
                tripsEntries -> {
                    // Sorts the emitted list in place by departureTime compared as strings, so the
                    // order is chronological only when all times share one fixed-width format; an
                    // empty list skips the sort but is still published.
                    if (!tripsEntries.isEmpty()) tripsEntries.sort(Comparator.comparing(TripsEntry::getDepartureTime));
                    tripsEntryLiveData.setValue(tripsEntries);
                }
        );
    }

    /**
     * Runs the DAO delete on the caller's thread and passes its int result straight back.
     */
    public int deleteCachedSegmentData() {
         return myTripDao.deleteSegmentData();
    }

    /**
     * Inserts the journey row before its segments, and stamps each segment with the parent's
     * journeyKey so the stored rows link back to the journey.
     */
    public void insertTrip(MyTripsJourneyData journeyData) {
        myTripDao.insertJourneyData(journeyData);
        journeyData.segments.forEach(segment -> {
             segment.journeyKey = journeyData.journeyKey;
             myTripDao.insertSegmentData(segment);
        });
    }

    public void observeCachedTrips() {
        // The query runs on the io scheduler and results are delivered on the main thread, which
        // setValue needs.
        disposable.add(myTripDao.getTrips()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(e -> {
                    // An error clears the cache to null before the subscriber's error handler logs
                    // it.
                    cachedTrips.setValue(null);
                })
                .subscribe(trips -> {
                    // Null or empty results are ignored, so observers keep the last non-empty
                    // list.
                    if (trips != null && !trips.isEmpty()) {
                        cachedTrips.setValue(trips);
                    }
                }, e -> Log.e(TAG, "Exception:", e)));
    }

    /**
     * After this, new subscriptions added by any method here are disposed at once, so the
     * repository cannot subscribe again.
     */
    public void disposeObserver() {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    public LiveData<List<JourneySegmentRelationModel>> getCachedTrips() {
        return cachedTrips;
    }

    public LiveData<List<TripsEntry>> getTripsEntryLiveData() {
        return tripsEntryLiveData;
    }

    /**
     * Sends one request entry per distinct record locator from the current trips snapshot. The
     * callback gets the body on a 200, 201 or 202 that has a body, and null for any other response
     * or a transport failure. If the database observer has not delivered yet, the request goes out
     * with an empty list.
     */
    public void getMyTrips(final MyTripsDataCallback tripsResponseCallback, boolean includesDeviceID) {
        List<TripsEntry> data = tripsEntryLiveData.getValue();
        List<MyTripsRequest> list = new ArrayList<>();

        /***
         * Create the request object list from the tripsEntry list from the local Database
         * * */
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                MyTripsRequest myTripsRequest = new MyTripsRequest();
                myTripsRequest.recordLocator = data.get(i).getRecordLocator();
                myTripsRequest.firstName = data.get(i).getFirstName();
                myTripsRequest.lastName = data.get(i).getLastName();
               // Keeps the first entry for each locator: two passengers under locator ABC123 give
               // one request carrying the first passenger's names.
               if (!containRecordLocator(list , myTripsRequest.recordLocator)) { list.add(myTripsRequest); }
            }
        }
        myTripsAPIRequestModel.myTripsRequest = list;

        // deviceId is written only when requested; the model instance is shared, so a value set by
        // an earlier call remains when a later call passes false.
        if(includesDeviceID){
            myTripsAPIRequestModel.deviceId = session.getDeviceID();
        }
        Call<MyTripsResponse> response = apiEndPoint.getMyTrips(session.getToken(), myTripsAPIRequestModel);
        response.enqueue(new Callback<MyTripsResponse>() {
            @Override
            public void onResponse(Call<MyTripsResponse> call, Response<MyTripsResponse> response) {

                if (response.isSuccessful()
                        && (response.code() == 200 || response.code() == 201 || response.code() == 202)
                        && response.body() != null) {
                    tripsResponseCallback.onMyTripsReady(response.body());
                } else {
                    tripsResponseCallback.onMyTripsReady(null);
                }
            }

            @Override
            public void onFailure(Call<MyTripsResponse> call, Throwable t) {
                // A transport failure also notifies the connection listener before the caller
                // receives null.
                listener.onCheckConnOfflineError();
                Log.e(TAG, "onFailure: " + t.getMessage());
                tripsResponseCallback.onMyTripsReady(null);
            }
        });
    }

    /**
     * Matches case-insensitively, so abc123 and ABC123 count as the same booking; every request
     * already in the list must have a non-null recordLocator.
     */
    public boolean containRecordLocator(List<MyTripsRequest> list, final String locatorCode) { return list.stream().anyMatch(t-> t.recordLocator.equalsIgnoreCase(locatorCode)); }


    /**
     * Fetches the booking as raw JSON and passes indexOfObject and journeyKey back unchanged, so
     * the caller can tell which item the reply belongs to. An unsuccessful response reaches no
     * callback, and an unparseable body is only logged.
     */
    public void getRetrieveBookingResponseAsJson(String recordLocator, String last_name, final RetrieveBookingJsonCallback retrieveBookingJsonCallback, final int indexOfObject, final String journeyKey) {
                    Call<ResponseBody> responseRetrieveBookingCall = apiEndPoint.getTripsDetailRequest(session.getToken(),
                            recordLocator,
                            last_name);
                    responseRetrieveBookingCall.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                if (response.body() != null && response.isSuccessful()) {
                                    // string() consumes the body, so it is read once and parsed
                                    // straight into the JSONObject.
                                    retrieveBookingJsonCallback.onBookingJsonReady(new JSONObject(response.body().string()), indexOfObject, journeyKey);
                                }
                            } catch (JSONException | IOException e) {
                                Log.e(TAG, "Exception:", e);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            listener.onCheckConnOfflineError();
                            Log.e(TAG, "Exception:", t);
                        }
                    });
    }


    /**
     * Converts a stored BookingResponse into the same JSONObject form the network path delivers,
     * so one callback handles both. It runs synchronously on the caller's thread, and a conversion
     * failure is logged with no callback.
     */
    public void setCachedBookingResponseAsJson(BookingResponse bookingResponse, final RetrieveBookingJsonCallback retrieveBookingJsonCallback, int indexOfObject, String journeyKey) {
        try {
            String stringJson = new Gson().toJson(bookingResponse);
            JSONObject jsonObject = new JSONObject(stringJson);
            retrieveBookingJsonCallback.onBookingJsonReady(jsonObject, indexOfObject, journeyKey);
        } catch (JSONException e) {
            Log.e(TAG, "Exception:", e);
        }
    }

    /**
     * On success, passes the body along with last_name and callBoardingPass unchanged. An
     * unsuccessful reply goes to onBookingJsonError once its error body parses as JSON; if it does
     * not parse, only a log entry results.
     */
    public void getRetrieveBookingResponse(String recordLocator, String last_name, final RetrieveBookingCallback retrieveBookingCallback, boolean callBoardingPass) {
        Call<RetrieveBookingResponse> responseRetrieveBookingCall = apiEndPoint.getRetrieveBookingResponse(session.getToken(),
                recordLocator,
                last_name);
        responseRetrieveBookingCall.enqueue(new Callback<RetrieveBookingResponse>() {
            @Override
            public void onResponse(Call<RetrieveBookingResponse> call, Response<RetrieveBookingResponse> response) {
                if (response.body() != null && response.isSuccessful()) {
                    retrieveBookingCallback.onBookingReady(response.body(), last_name, callBoardingPass);
                } else {
                    JSONObject jObjError;
                    try {
                        jObjError = new JSONObject(response.errorBody().string());
                        retrieveBookingCallback.onBookingJsonError(jObjError);

                    } catch (JSONException | IOException e) {
                        Log.e(TAG, "Exception:", e);
                    }
                }
            }

            @Override
            public void onFailure(Call<RetrieveBookingResponse> call, Throwable t) {
                // Transport failures reach the connection listener only; the booking callback is
                // not called.
                listener.onCheckConnOfflineError();
                Log.e(TAG, "Exception:", t);
            }
        });
    }


    /**
     * Removes the boarding passes and analytics for the locator, matched through the pattern from
     * likeString; the two deletes run independently on the io scheduler and neither waits for the
     * other.
     */
    public void deleteRecentTrip(String recordLocator) {
        disposable.add(
                appDatabase.boardingPassDao().deleteFlightForBoardingPass(StringExtensionsKt.likeString(recordLocator))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()        );
        disposable.add(
                appDatabase.boardingPassDao().deleteAnalytics(StringExtensionsKt.likeString(recordLocator))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()        );
    }


    /**
     * Loads stored boarding passes for the locator and publishes them on the main thread through
     * boardingPassMutableLiveData.
     */
    public void getCachedBoardingPass(String recordLocator) {
        disposable.add(
                appDatabase.boardingPassDao().getBoardingPass(StringExtensionsKt.likeString(recordLocator))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(res -> boardingPassMutableLiveData.setValue(res))
        );

    }


    /**
     * Serves cached passes first when there are any, then refreshes from the API. The network
     * request is made inside the database subscriber, so it starts only after the local read
     * delivers, and it runs whether or not the cache had data. Stored analytics are read
     * separately and passed on when non-null.
     */
    public void getBoardingPasses(BoardingPassesCallback callback, String firstName, String recordLocator, String lastName) {


    disposable.add(
            appDatabase.boardingPassDao().getBoardingPass(StringExtensionsKt.likeString(recordLocator))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(res -> {
                        if (res != null && !res.isEmpty()) {
                            callback.onBoardingPassesReady(res);
                        }
                        performBoardingPassRequest(callback, firstName, lastName, recordLocator);
                    })
            );


    disposable.add(
                appDatabase.boardingPassDao().getAnalytics(StringExtensionsKt.likeString(recordLocator))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(res -> {
                            if (res != null) {
                                callback.onBoardingPassAnalyticsReady(res);
                            }
                        })
                );

    }

    /**
     * A reply counts as success only with a 200, 201 or 202 code and a non-empty boarding pass
     * list. On success the callback receives the passes and analytics before they are written to
     * the database, with each pass in its own insert.
     */
    private void performBoardingPassRequest(BoardingPassesCallback boardingPassesCallback, String firstName, String lastName, String recordLocator) {
        Call<BoardingPassResponse> response = apiEndPoint.postBoardingPasses(session.getToken(),
                firstName,
                lastName,
                recordLocator);
        response.enqueue(new Callback<BoardingPassResponse>() {
            @Override
            public void onResponse(Call<BoardingPassResponse> call, Response<BoardingPassResponse> response) {
                if (response.isSuccessful()
                        && (response.code() == 200 || response.code() == 201 || response.code() == 202)
                        && response.body() != null
                        && response.body().getData() != null && response.body().getData().getBoardingPasses() != null && response.body().getData().getBoardingPasses().size() > 0) {
                    boardingPassesCallback.onBoardingPassesReady(response.body().getData().getBoardingPasses());
                    boardingPassesCallback.onBoardingPassAnalyticsReady(response.body().getData().getAnalytics());

                    // Cache the received boarding passes and analytics locally
                    response.body().getData().getBoardingPasses().forEach(boardingPass -> disposable.add(appDatabase.boardingPassDao()
                            .insertDatabase(boardingPass)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(()-> {}))
                    );

                    appDatabase
                            .boardingPassDao()
                            .insertDatabase(response.body().getData().getAnalytics());

                } else {
                    // HTTP failures report the real status code, such as 404, while transport
                    // failures below use -1, so callers can tell the two apart.
                    boardingPassesCallback.onBoardingPassesFailure("postBoardingPasses failed", response.code());
                    Log.e(TAG, "getMyTrips: not successful: code:" + response.code());
                }
            }

            @Override
            public void onFailure(Call<BoardingPassResponse> call, Throwable t) {
                // Falls back to a fixed message because Throwable.getMessage can return null.
                String message = "unknown error";
                if (t.getMessage() != null) {
                    message = t.getMessage();
                }
                boardingPassesCallback.onBoardingPassesFailure(message, -1);
                Log.e(TAG, "getMyTrips: onFailure: " + t.getMessage());
                t.printStackTrace();
            }
        });
    }
}
