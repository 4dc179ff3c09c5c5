/*
 * Serves airport, recent-search and route data to AirportViewModel from the Room database that
 * AppDatabase provides. The recent searches and the full airport list come straight from DAO
 * LiveData, fetched once in the constructor. Arrival routes and nearest airports are computed per
 * request: a Single reads the airport table on an io thread, the result is filtered or ranked, and
 * postValue fills a new MutableLiveData that was returned before the work finished. Deletes run as
 * fire-and-forget Completables on the io scheduler.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal;
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.main.AirportComparator;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AirportRepository {

    private final AirportModalDao airportModalDao;
    private final MarketDao marketDao;
    private RecentSearchesDAO recentSearchesDAO;
    private LiveData<List<RecentAirportModal>> recentSearchList;
    private LiveData<List<StationResponse>> airportListLiveData;
    /**
     * Used to show the error Toast in getNearestAirports; AirportViewModel passes the Application
     * here.
     */
    Context context;

    AirportRepository(Context context) {
        this.context = context;
        AppDatabase db = AppDatabase.getInstance(context);
        airportModalDao = db.airportModalDao();
        marketDao = db.marketModalDao();
        recentSearchesDAO = db.recentSearchesDAO();
        // Started on an io thread and not awaited, so the constructor returns before the old rows
        // are removed.
        deletePreviousRecentSearches();
        recentSearchList = recentSearchesDAO.getRecentSearches();
        airportListLiveData = airportModalDao.getAirportListLiveData();
    }

    LiveData<List<RecentAirportModal>> getRecentSearchList() {
        return recentSearchList;
    }

    public LiveData<List<StationResponse>> getAirportList() {
        return airportListLiveData;
    }

    /**
     * Returns an empty LiveData at once and fills it later from an io thread, which is why
     * postValue is used rather than setValue. Each call builds a new instance, so callers must
     * observe the one they got; on a read error nothing is ever posted.
     */
    MutableLiveData<List<StationResponse>> getArrivalAirportList(String airportCode) {
        MutableLiveData<List<StationResponse>> arrivalList = new MutableLiveData<>();
        Single.fromCallable(airportModalDao::getAirportList)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<StationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<StationResponse> airportList) {
                        // This runs on the io thread, so the market table read inside
                        // getArrivalListForDeparture also stays off the main thread.
                        List<StationResponse> arrivalAirportList = getArrivalListForDeparture(airportCode, airportList);
                        arrivalList.postValue(arrivalAirportList);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        return arrivalList;
    }


    void deleteRecentSearchList() {
        Completable.fromAction(recentSearchesDAO::deleteRecentSearches)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    private void deletePreviousRecentSearches() {
        // Passes today's date, formatted as yyyy-MM-dd, to the DAO; the lambda computes the date
        // when the Completable runs, not when it is built.
        Completable.fromAction(() -> recentSearchesDAO.deletePreviousRecentSearches(getCurrentDate()))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    private String getCurrentDate() {
        // Locale.ENGLISH keeps the formatted digits the same whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    LiveData<List<StationResponse>> getNearestAirports(Location mCurrentLocation) {
        MutableLiveData<List<StationResponse>> locationWiseAirportList = new MutableLiveData<>();
        final List<StationResponse> sortedAirportsList = new ArrayList<>();
        // Single-slot output buffer reused for every airport: distanceBetween writes the metres
        // into index 0, and the value is copied onto the airport before the next call overwrites
        // it.
        float[] results = new float[1];
        // A null location returns a LiveData that is never set, so observers get nothing at all
        // rather than an empty list.
        if (mCurrentLocation == null) return locationWiseAirportList;

        Single.fromCallable(airportModalDao::getAirportList)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<StationResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<StationResponse> airportList) {
                        for (StationResponse airport : airportList) {
                            // Airports that lack location details, coordinates or either
                            // coordinate string are skipped and never reach the ranking.
                            if (airport != null && airport.getLocationDetails() != null && airport.getLocationDetails().getCoordinates() != null) {
                                String lat = airport.getLocationDetails().getCoordinates().getLatitude();
                                String lng = airport.getLocationDetails().getCoordinates().getLongitude();
                                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                                    double latitude = Double.parseDouble(lat);
                                    double longitude = Double.parseDouble(lng);
                                    Location.distanceBetween(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), latitude, longitude, results);
                                    airport.setDistanceFromCurrentLatLng(results[0]);
                                    sortedAirportsList.add(airport);
                                }
                            }
                        }

                        List<StationResponse> lastList = getLocationWiseList(sortedAirportsList);
                        locationWiseAirportList.postValue(lastList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error arrives on an io thread and a Toast needs a Looper thread, so
                        // the toast is posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(() ->
                                Toast.makeText(context, context.getString(R.string.generic_error_msg), Toast.LENGTH_SHORT).show());
                    }
                });
        return locationWiseAirportList;
    }

    /**
     * Sorts the list in place by distance and returns up to two entries. Example: distances of
     * 12000, 50000 and 90000 metres keep the first two; distances of 70000 and 80000 give an empty
     * list, because once the nearest one fails the limit, the farther second one fails too.
     */
    private List<StationResponse> getLocationWiseList(List<StationResponse> sortedAirportsList) {
        List<StationResponse> lastList = new ArrayList<>();
        if (!sortedAirportsList.isEmpty()) {
            sortedAirportsList.sort(Comparator.comparing(StationResponse::getDistanceFromCurrentLatLng));
            // Keep at most the two nearest airports within 64373.8 metres
            if (sortedAirportsList.get(0) != null && sortedAirportsList.get(0).getDistanceFromCurrentLatLng() <= 64373.8) {
                lastList.add(sortedAirportsList.get(0));
            }
            if (sortedAirportsList.size() > 1 && sortedAirportsList.get(1) != null && sortedAirportsList.get(1).getDistanceFromCurrentLatLng() <= 64373.8) {
                lastList.add(sortedAirportsList.get(1));
            }
        }
        return lastList;
    }

    /**
     * Every market row whose location code matches the departure adds its travel code. Each code
     * resolves to the first station with that code, the departure station is appended, and
     * AirportComparator orders the result. Example: markets A→B and A→C with stations A, B and C
     * give B, C, A before sorting. An empty code returns null, and codes with no matching station
     * are dropped.
     */
    private List<StationResponse> getArrivalListForDeparture(String departureLocatinCode, List<StationResponse> airportList) {
        List<StationResponse> arrivalAirportList;
        if (TextUtils.isEmpty(departureLocatinCode)) {
            return null;
        }
        List<String> airportCodeList = new ArrayList<>();
        List<MarketResponseModel> marketList = marketDao.getMarketList();
        if (marketList != null && !marketList.isEmpty()) {
            for (MarketResponseModel market : marketList) {
                if (market.getLocationCode().equals(departureLocatinCode)) {
                    airportCodeList.add(market.getTravelLocationCode());
                }
            }
        }

        arrivalAirportList = new ArrayList<>();
        if (!airportCodeList.isEmpty()) {
            for (String airportCode : airportCodeList) {
                for (StationResponse airport : airportList) {
                    if (airport.getStationCode().equals(airportCode)) {
                        arrivalAirportList.add(airport);
                        break;
                    }
                }
            }
        }

        for (StationResponse airport : airportList) {
            // Adds the departure airport to its own list, so the result is non-empty whenever that
            // code exists in the station table.
            if (airport.stationCode.equals(departureLocatinCode)) {
                arrivalAirportList.add(airport);
                break;
            }
        }

        Collections.sort(arrivalAirportList, new AirportComparator());

        return arrivalAirportList;
    }
}
