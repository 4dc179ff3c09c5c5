/*
 * Finds stations near the user and builds arrival-station lists from the local station table.
 * getNearestAirports loads all stations on an RxJava io thread and measures each station's
 * distance from the given location. getLocationWiseList then keeps at most the two closest
 * stations within 64373.8 meters, and the result is posted to a LiveData that is returned before
 * the query finishes. A failed query shows a generic error toast and posts nothing. The
 * arrival-station method runs its DAO query on the calling thread and returns a sorted list
 * directly.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.AirportComparator;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class AirportRepositoryLegacy {
    private final AppDatabase appDatabase;
    /**
     * Used only to show the error toast and to look up its text.
     */
    private final Context applicationContext;

    public AirportRepositoryLegacy(Context context, final AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
        this.applicationContext = context;
    }

    public LiveData<List<StationEntity>> getNearestAirports(final Location currentLocation) {
        // Returned at once; it gets a value only when the background query succeeds, so observers
        // see nothing until then.
        final MutableLiveData<List<StationEntity>> livePostedStationsList = new MutableLiveData<>();
        final List<Pair<StationEntity, Double>> sortedAirportList = new ArrayList<>();

        // With no location, the LiveData is returned and no value is ever posted to it.
        if (currentLocation == null) {
            return livePostedStationsList;
        }
        // Single-element output buffer reused for every station; Location.distanceBetween writes
        // the distance in meters into index 0.
        final float[] stationToUserDistance = new float[1];
        // No observeOn is applied, so onSuccess and onError run on the io thread. That is why the
        // result is sent with postValue and the toast is posted to the main looper.
        Single.fromCallable(appDatabase.stationsDao()::getAllStations)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<StationEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        //Nothing
                    }

                    @Override
                    public void onSuccess(List<StationEntity> stationsList) {
                        for (StationEntity station : stationsList) {
                            if (station != null) {
                                station.getLocationDetails();
                                // Stations without coordinates, or with an empty latitude or
                                // longitude string, are skipped and never reach the distance list.
                                if (station.getLocationDetails().getCoordinates() != null) {
                                    String stationLatitude = station.getLocationDetails().getCoordinates().getLatitude();
                                    String stationLongitude = station.getLocationDetails().getCoordinates().getLongitude();
                                    if(!TextUtils.isEmpty(stationLatitude) && !TextUtils.isEmpty(stationLongitude)) {
                                        // Coordinates are stored as strings and must parse as
                                        // decimal numbers here.
                                        double latitude = Double.parseDouble(stationLatitude);
                                        double longitude = Double.parseDouble(stationLongitude);
                                        Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), latitude, longitude, stationToUserDistance);
                                        double nearerAirport = stationToUserDistance[0];
                                        sortedAirportList.add(new Pair<>(station, nearerAirport));
                                    }
                                }
                            }
                        }
                        // Sorting and the two-station cut happen only after every station has been
                        // measured.
                        List<StationEntity> nearestTwoAirportsList = getLocationWiseList(sortedAirportList);
                        livePostedStationsList.postValue(nearestTwoAirportsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A toast must be shown on the main thread, so it is posted from the io
                        // thread through a main-looper Handler.
                        new Handler(Looper.getMainLooper()).post(() ->
                                Toast.makeText(applicationContext, applicationContext.getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show());
                    }
                });
        // exposing only liveData, so no one outside of this can change the state
        return livePostedStationsList;
    }

    /**
     * Sorts the pairs in place by ascending distance, then returns up to the first two whose
     * distance is at most 64373.8 meters. Example: distances 12000, 50000 and 70000 yield the
     * first two stations; 30000 and 80000 yield only the first; an empty input yields an empty
     * list.
     */
    private List<StationEntity> getLocationWiseList(List<Pair<StationEntity, Double>> sortedAirportList) {
        List<StationEntity> stationResponses = new ArrayList<>();

        if (!sortedAirportList.isEmpty()) {
            // Sort station list based on distance
            sortedAirportList.sort(Comparator.comparing(arg -> arg.second));
            // Filter based on the distance (in meters) to provide nearest two airports
            if (sortedAirportList.get(0) != null && sortedAirportList.get(0).second <= 64373.8) {
                stationResponses.add(sortedAirportList.get(0).first);
            }

            // Checked separately from the first entry. Because the list is sorted, the second
            // entry can pass only if the first one did.
            if (sortedAirportList.size() > 1 && sortedAirportList.get(1) != null && sortedAirportList.get(1).second <= 64373.8) {
                stationResponses.add(sortedAirportList.get(1).first);
            }
        }
        return stationResponses;
    }

    /**
     * Returns null for an empty code. Otherwise it takes the DAO's stations for that code, appends
     * the first station in mAllActiveStations with exactly that code, and sorts the combined list
     * with AirportComparator. The DAO list is appended to and sorted in place, so it must be
     * mutable; mAllActiveStations and its station codes must be non-null.
     */
    public List<StationEntity> retrievePossibleArrivalStationsListBasedOnStationCodeAndList(String boardingStationCodeInput, List<StationEntity> mAllActiveStations) {
        if (TextUtils.isEmpty(boardingStationCodeInput)) {
            return null;
        }
        List<StationEntity> stationsArray = appDatabase.stationsDao().retrieveMarketsSpecificStationByStationCode(Objects.requireNonNull(boardingStationCodeInput));
        for (StationEntity station : mAllActiveStations) {
            if (station.getStationCode().equals(boardingStationCodeInput)) {
                stationsArray.add(station);
                // Stops at the first match, so a duplicate code in the active list adds only one
                // station.
                break;
            }
        }
        stationsArray.sort(new AirportComparator());
        return stationsArray;
    }
}
