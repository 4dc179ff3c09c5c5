/*
 * Fetches trip details and check-in passenger data over Retrofit, publishes the results in
 * LiveData fields that the screen observes, and reads cached trip and boarding-pass rows from the
 * local AppDatabase through RxJava streams. A trip-details response with data is stored in the
 * database before it is published, so later cache reads by record locator and journey key can find
 * it. setAnalyticsValues works only on the value already held in tripDetailsResponse, so it must
 * run after a trip-details response has arrived. It then refills the public counters that callers
 * read directly. Database subscriptions go into one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.apptimize.ApptimizeVar;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.checkIn.CheckInSegmentPassengersModel;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.CheckInJourneyResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TripDetailsAPIRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TripDetailsResponse;
import com.lanbelor.enterprise.guestmobileapp.utils.StringExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the network calls and DB calls for TripDetails
 */
public class TripDetailsViewModel extends AndroidViewModel {

    private final String TAG = "TripDetailsViewModel";

    /**
     * Holds the whole response after a 200, 201 or 202 that carries data, or null after any other
     * received response, so observers must handle null.
     */
    public MutableLiveData<TripDetailsResponse> tripDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<CheckInJourneyResponse> checkInSegmentPassengersResponse = new MutableLiveData<>();
    /**
     * The counters below are written only by setAnalyticsValues, which zeroes them first, so each
     * call reflects one trip response and nothing accumulates across calls.
     */
    public int journeyCarryOnCount;
    public int journeyCheckedCount;
    public int journeyBikeCount;
    public int journeySurfCount;
    public int journeyPetCabinCount;
    public int journeyShortcutBoardingCount;
    public int journeyShortcutSecurityCount;
    public int journeyFlightFlexCount;
    /**
     * Total flight time over all segments, formatted by UtilityMethods.toHourMinuteSecondFormat.
     */
    public String journeyFlightDuration;
    /**
     * The Pax counters count passengers holding at least one such item, while the matching journey
     * counters add up item quantities.
     */
    public int journeyPaxCheckedCount;
    public int journeyPaxSurfCount;
    public int journeyPaxBikeCount;
    public int journeySeatAssignmentCount;
    public int journeySegmentPaxSeatAssignmentCount;
    /**
     * Counts passengers whose loyaltyTier is non-null and non-empty.
     */
    public int freeSpiritCount;
    public int knownTravelerCount;
    public int redressCount;
    /**
     * Filled by fetchMcUpsell from remote variables; package-private, so only code in this package
     * can observe them.
     */
    final MutableLiveData<String> titleBofa = new MutableLiveData<>();
    final MutableLiveData<String> bodyBofa = new MutableLiveData<>();
    final MutableLiveData<Boolean> displayCardBofa = new MutableLiveData<>();
    public boolean isInternetConnected = false;
    public MutableLiveData<Data> cachedTripDetailsData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCachedBoardingPass = new MutableLiveData<>();
    /**
     * Collects the database subscriptions so onCleared can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TripDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Enqueues a trip-details request for the PNR. A received response reaches the UI only through
     * tripDetailsResponse, and a transport failure only through the listener.
     */
    public void getTripDetails(String pnr, TripDetailsAPIRequestModel tripDetailsAPIRequestModel, TripDetailsListener tripDetailsListener) {
        RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).getTripDetails(pnr, tripDetailsAPIRequestModel)
                .enqueue(new Callback<TripDetailsResponse>() {
                    @Override
                    public void onResponse(Call<TripDetailsResponse> call, Response<TripDetailsResponse> response) {
                        if (response != null) {
                            Log.e(TAG, "getTripDetails: onResponse: working");
                            // A body and a 2xx status are both required before the exact code is
                            // inspected.
                            if (response.body() != null && response.isSuccessful()) {
                                // Only 200, 201 and 202 with non-null data count as a result; a
                                // 203, or a 200 whose data is null, publishes null instead.
                                if ((response.code() == 200 || response.code() == 201 || response.code() == 202)
                                        && response.body().data != null) {
                                    // Stored before publishing, so getCachedTripDetailsResponse
                                    // can later return the same data for this trip.
                                    AppDatabase.getInstance(getApplication()).tripDetailsDao().insertTripDetailsData(response.body().data);
                                    tripDetailsResponse.setValue(response.body());
                                } else {
                                    tripDetailsResponse.setValue(null);
                                }
                            } else {
                                Log.e(TAG, "getTripDetails: onResponse: not successful: code:" + response.code());
                                tripDetailsResponse.setValue(null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TripDetailsResponse> call, Throwable t) {
                        // On a transport failure the progress dialog is dismissed and showError
                        // gets an empty message.
                        tripDetailsListener.dismissProgressDialog();
                        Log.e(TAG, "onFailure: ");
                        tripDetailsListener.showError("");
                    }
                });
    }

    /**
     * Requests check-in passenger data for one journey of the record locator. A successful body is
     * published to checkInSegmentPassengersResponse, and a transport failure publishes null.
     */
    public void getCheckInDetail(String record_locator, String journeyKey, CheckInSegmentPassengersModel checkInSegmentPassengersModel) {
        RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).checkInJourneyPassengers(record_locator, journeyKey, checkInSegmentPassengersModel)
                .enqueue(new Callback<CheckInJourneyResponse>() {
                    @Override
                    public void onResponse(Call<CheckInJourneyResponse> call, Response<CheckInJourneyResponse> response) {
                        if (response.body() != null) {
                            if (response != null && response.isSuccessful()) {
                                if (response.code() == 200 || response.code() == 201 || response.code() == 202
                                        && response.body() != null) {
                                    checkInSegmentPassengersResponse.setValue(response.body());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckInJourneyResponse> call, Throwable t) {
                        // The throwable is logged with the message, unlike in the trip-details
                        // failure path.
                        Log.e(TAG, "onFailure: ", t);
                        checkInSegmentPassengersResponse.setValue(null);
                    }
                });
    }

    /**
     * Posts ACIA for the journey; on any 2xx the listener starts the supplied intent, otherwise it
     * shows an error. Both callbacks dismiss the progress dialog first.
     */
    public void sendACIA(String record_locator, String journeyKey, Intent intent, TripDetailsListener tripDetailsListener) {
        RestClientHandler.getClient(getApplication()).create(APIEndPoint.class).postACIA(record_locator, journeyKey)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        tripDetailsListener.dismissProgressDialog();
                        if (response.isSuccessful()) {
                            tripDetailsListener.startNextActivity(intent);
                        } else {
                            tripDetailsListener.showError("");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        tripDetailsListener.dismissProgressDialog();
                        tripDetailsListener.showError("");
                    }
                });
    }

    /**
     * Recomputes the analytics counters from the current trip response. It first sums bag counts
     * and options per passenger, then sums durations and seats over all segments. Seats of listed
     * passengers are counted separately for the segment at selectedSegmentIndex. It needs
     * tripDetailsResponse to hold a response whose data, passengers, bags, options and segments
     * are non-null.
     */
    public void setAnalyticsValues(int selectedSegmentIndex) {
        journeyCarryOnCount = 0;
        journeyCheckedCount = 0;
        journeyPaxCheckedCount = 0;
        journeyBikeCount = 0;
        journeyPaxBikeCount = 0;
        journeySurfCount = 0;
        journeyPaxSurfCount = 0;
        journeyPetCabinCount = 0;
        journeyShortcutBoardingCount = 0;
        journeyShortcutSecurityCount = 0;
        journeyFlightFlexCount = 0;
        journeySeatAssignmentCount = 0;
        journeySegmentPaxSeatAssignmentCount = 0;
        freeSpiritCount = 0;
        knownTravelerCount = 0;
        redressCount = 0;
        // Keys of every passenger in the response, used below to match seats to passengers.
        ArrayList<String> selectedPassengerList = new ArrayList<>();
        Data data = tripDetailsResponse.getValue().data;
        List<PassengersItem> passengers = data.passengers;
        for (int i = 0; i < data.passengers.size(); i++) {
            journeyCarryOnCount += passengers.get(i).bags.carryOnCount;
            journeyCheckedCount += passengers.get(i).bags.checkedCount;
            // A passenger with 2 checked bags adds 2 to journeyCheckedCount but only 1 to
            // journeyPaxCheckedCount.
            if (passengers.get(i).bags.checkedCount > 0) {
                journeyPaxCheckedCount++;
            }
            journeyBikeCount += passengers.get(i).bags.bikeCount;
            if (passengers.get(i).bags.bikeCount > 0) {
                journeyPaxBikeCount++;
            }
            journeySurfCount += passengers.get(i).bags.surfCount;
            if (passengers.get(i).bags.surfCount > 0) {
                journeyPaxSurfCount++;
            }
            if (passengers.get(i).petInCabin) {
                journeyPetCabinCount++;
            }
            if (passengers.get(i).options.shortcutBoarding) {
                journeyShortcutBoardingCount++;
            }
            if (passengers.get(i).options.shortcutSecurity) {
                journeyShortcutSecurityCount++;
            }
            if (passengers.get(i).options.flightFlex) {
                journeyFlightFlexCount++;
            }
            // A loyalty tier, known traveler number or redress number counts only when it is
            // non-null and non-empty.
            if (passengers.get(i).loyaltyTier != null && !passengers.get(i).loyaltyTier.isEmpty()) {
                freeSpiritCount++;
            }
            if (passengers.get(i).knownTravelerNumber != null && !passengers.get(i).knownTravelerNumber.isEmpty()) {
                knownTravelerCount++;
            }
            if (passengers.get(i).redressNumber != null && !passengers.get(i).redressNumber.isEmpty()) {
                redressCount++;
            }
            selectedPassengerList.add(passengers.get(i).passengerKey);
        }
        int flightHours = 0;
        int flightMinutes = 0;
        int totalSeatsAssigned = 0;
        int currentSegPassSeatsCount = 0;
        // Walks every segment, adding its hours and minutes and counting the seats that are
        // assigned.
        for (int i = 0; i < data.segments.size(); i++) {
            flightHours += data.segments.get(i).scheduling.hoursDuration;
            flightMinutes += data.segments.get(i).scheduling.minutesDuration;
            for (int j = 0; j < data.segments.get(i).passengerSeat.size(); j++) {
                // A seat counts as assigned only if its string is non-null and non-empty.
                if (data.segments.get(i).passengerSeat.get(j).seat != null && !data.segments.get(i).passengerSeat.get(j).seat.isEmpty()) {
                    totalSeatsAssigned++;
                    // Counted only in the selected segment; an index outside the segment range
                    // leaves this count at zero.
                    if (selectedPassengerList.contains(data.segments.get(i).passengerSeat.get(j).passengerKey) && i == selectedSegmentIndex) {
                        currentSegPassSeatsCount++;
                    }
                }
            }
        }
        // Carries whole hours out of the minute total. For example, segments of 1h40 and 2h35 sum
        // to 3h75, which becomes 4h15.
        flightHours += (flightMinutes / 60);
        flightMinutes = flightMinutes % 60;
        journeyFlightDuration = UtilityMethods.toHourMinuteSecondFormat(flightHours, flightMinutes);
        journeySeatAssignmentCount = totalSeatsAssigned;
        journeySegmentPaxSeatAssignmentCount = currentSegPassSeatsCount;
    }

    /**
     * Reads three remote ApptimizeVar values and publishes them. When no value is configured, the
     * defaults apply: empty strings and false, so the card stays hidden.
     */
    void fetchMcUpsell() {
        ApptimizeVar<String> title = ApptimizeVar.createString(
                "title_bofa_trip_details"
                , "");
        titleBofa.setValue(title.value());

        ApptimizeVar<String> body = ApptimizeVar.createString(
                "body_bofa_trip_details"
                , "");
        bodyBofa.setValue(body.value());

        ApptimizeVar<Boolean> show = ApptimizeVar.createBoolean(
                "display_card_bofa_trip_details",
                false);
        displayCardBofa.setValue(show.value());
    }

    /**
     * Queries cached trip data on the io scheduler and delivers it on the main thread. Null
     * results are ignored and errors are only logged, so cachedTripDetailsData keeps its previous
     * value in both cases.
     */
    public void getCachedTripDetailsResponse(String record_locator, String journeyKey) {
        disposables.add(AppDatabase.getInstance(getApplication()).tripDetailsDao().getTripDetailsByRecordLocatorJourneyKey(record_locator, journeyKey)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(data -> {
                    if (data != null) {
                        cachedTripDetailsData.setValue(data);
                    }
                }, throwable -> Log.e(TAG, "getCachedTripDetailsResponse: ", throwable)));
    }

    public void getIsCachedBoardingPass(String record_locator) {
        // The record locator is passed through likeString before the query.
        disposables.add(AppDatabase.getInstance(getApplication()).boardingPassDao().getBoardingPass(StringExtensionsKt.likeString(record_locator))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(data -> {
                    // Any non-empty result means a cached boarding pass exists; an empty result or
                    // null publishes false.
                    if (data != null && !data.isEmpty()) {
                        isCachedBoardingPass.setValue(true);
                    } else {
                        isCachedBoardingPass.setValue(false);
                    }
                }, throwable -> Log.e(TAG, "getIsCachedBoardingPass: ", throwable)));
    }

    @Override
    protected void onCleared() {
        // Disposes pending database subscriptions so their callbacks cannot set LiveData after the
        // ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }
}
