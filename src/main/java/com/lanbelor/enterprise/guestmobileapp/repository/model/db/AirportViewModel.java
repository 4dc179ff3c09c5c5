/*
 * Gives the UI airport and recent-search data by delegating to an AirportRepository that it builds
 * with the Application context. The full airport list and the recent searches are fetched once and
 * shared across calls. Route and nearest-airport queries return a new LiveData on each call.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.app.Application;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;

import java.util.List;

public class AirportViewModel extends AndroidViewModel {

    private AirportRepository airportRepository;

    private LiveData<List<RecentAirportModal>> recentSearchList;

    private LiveData<List<StationResponse>> airportList;

    public AirportViewModel(Application application) {
        super(application);
        airportRepository = new AirportRepository(application);
        airportList = airportRepository.getAirportList();
        recentSearchList = airportRepository.getRecentSearchList();
    }

    public LiveData<List<RecentAirportModal>> getRecentSearchList() {
        return recentSearchList;
    }

    /**
     * Gets list of airports
     *
     * @param departureLocationCode If null or empty then it will send list of complete airports, or else the airports served from this departure
     *
     * @return List of airports
     */
    public LiveData<List<StationResponse>> getAirportList(String departureLocationCode) {
        // Empty codes are handled here, so a call through this method never reaches the
        // repository's null result for a blank departure code.
        if (TextUtils.isEmpty(departureLocationCode)) {
            return airportList;
        } else {
            return airportRepository.getArrivalAirportList(departureLocationCode);
        }
    }

    public void clearRecentSearch() {
        airportRepository.deleteRecentSearchList();
    }

    /**
     * A null location gives a LiveData that never emits; a non-null location gets at most two
     * airports.
     */
    public LiveData<List<StationResponse>> getLocationWiseAirportList(Location mCurrentLocation) {
        return airportRepository.getNearestAirports(mCurrentLocation);
    }
}
