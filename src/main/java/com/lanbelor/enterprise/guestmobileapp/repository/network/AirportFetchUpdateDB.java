/*
 * Refreshes the local airport, market and country tables from the server when
 * UtilityMethods.checkDateChange reports a new station date, and otherwise only fills empty tables
 * with bundled defaults. onHandleWork sets up the DAOs and clears the airport and market tables.
 * It then runs three blocking Retrofit fetches in order, and each one inserts the server list or
 * falls back to the defaults on an empty, failed or unreachable response. Every fallback sets the
 * shared refreshFailed flag, and the new date is saved to the session only when the flag stays
 * false, so a partial refresh is retried on a later run.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.network;

import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.MarketResponseModel;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.AirportModalDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.CountryDao;
import com.lanbelor.enterprise.guestmobileapp.repository.model.db.MarketDao;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Job intent service to update the airport, market and country tables.
 */

public class AirportFetchUpdateDB extends JobIntentService {

    private static final String TAG = "AirportRefreshJobIntentService";

    private AppDatabase appDatabase;
    private AirportModalDao airportDao;
    private MarketDao marketDao;
    private CountryDao countryDao;
    /**
     * Reset to false at the start of each refresh pass; any of the three fetches sets it when it
     * falls back, and that stops saveModifiedDate from running.
     */
    private boolean refreshFailed;
    SessionManagement session;
    @Override
    protected void onHandleWork(Intent intent) {
        session = new SessionManagement(getApplicationContext());
        appDatabase = AppDatabase.getInstance(getApplicationContext());
        airportDao = appDatabase.airportModalDao();
        marketDao = appDatabase.marketModalDao();
        countryDao = appDatabase.countryDao();
        // Bundle.getString returns null when the extra is absent, and that null is passed as is to
        // checkDateChange and saveModifiedDate; saveModifiedDate treats it like an empty string.
        String updatedDate = "";
        Bundle bundle = intent.getExtras();
        if(bundle != null) {
            updatedDate = bundle.getString("stationUpdatedDate");
        }

        if(UtilityMethods.checkDateChange(getApplicationContext(), updatedDate)){
            if (appDatabase == null) {
                return;
            }
            refreshFailed = false;
            // deleteAirportTable returns the number of rows removed, and the fetch runs only when
            // that equals the count read just before, e.g. 120 counted and 120 deleted. The
            // emptied table also lets the fallback in insertAirportIfEmpty load the defaults.
            int total = airportDao.countRows();
            if (total == airportDao.deleteAirportTable()) {
                getAirportInsertDB();
            }
            total = marketDao.countRowsMarket();
            if(total == marketDao.deleteMarketTable()) {
                getMarketInsertDB();
            }

            // Country rows are not deleted first, so this fetch inserts into whatever the table
            // already holds.
            getCountryInsertDB();
            // Recorded only when no refresh attempt fell back to defaults.
            if (!refreshFailed) {
                saveModifiedDate(updatedDate);
            }
        }else{
            // No new date: existing rows stay, and each table gets bundled defaults only if it has
            // zero rows.
            insertAirportIfEmpty();
            insetMarketIfEmpty();
            insetCountryIfEmpty();
        }
    }

    /**
     * Loads the bundled default airport list only when the table has zero rows, so a populated
     * table is left as it is.
     */
    private void insertAirportIfEmpty(){
        if (airportDao.countRows()== 0) {
            insertDB(UtilityMethods.getDefaultAirportList(getApplicationContext()));
        }
    }

    /**
     * Inserts the default market list into the db if it is empty
     */
    private void insetMarketIfEmpty(){
        if (marketDao.countRowsMarket() == 0) {
            insertMarketDB(UtilityMethods.getMarketList(getApplicationContext()));
        }
    }

    /**
     * Same rule as the airport and market seeders, applied to the country table.
     */
    private void insetCountryIfEmpty(){
        if (countryDao.countRowsCountry() == 0) {
            insertCountryDB(UtilityMethods.getCountryList(getApplicationContext()));
        }
    }

    /**
     * Network call to fetch airport list and insert into db
     */
    private void getAirportInsertDB() {
        // execute() blocks this worker thread until the response arrives; JobIntentService runs
        // onHandleWork off the main thread.
        Call<List<StationResponse>> call = RestClientHandler.getClient(getApplicationContext())
                .create(APIEndPoint.class).getStations(session.getToken());
        try {
            Response<List<StationResponse>> response = call.execute();
            // A non-2xx status, a null body or an empty list all count as failure, so an empty
            // server list never replaces the defaults.
            if (response.isSuccessful() && response.body() != null
                    && !response.body().isEmpty()) {
                final List<StationResponse> stations = response.body();
                // Sorted in place by full name before insertion, so the list is inserted in name
                // order.
                stations.sort(Comparator.comparing(StationResponse::getFullName));
                insertDB(stations);
            } else{
                // The table was just emptied, so this fallback reloads the bundled defaults.
                refreshFailed = true;
                insertAirportIfEmpty();
            }
        } catch (IOException e) {
            refreshFailed = true;
            insertAirportIfEmpty();
            Logger.e(TAG, "Exception:Airport", e);
        }
    }

    /**
     * Network call to fetch market language and insert into db
     */
    private void getMarketInsertDB() {
        // Same pattern as the airport fetch but without sorting, so markets are inserted in server
        // order.
        Call<List<MarketResponseModel>> call = RestClientHandler.getClient(getApplicationContext())
                .create(APIEndPoint.class).markets(session.getToken());
        try {
            Response<List<MarketResponseModel>> response = call.execute();
            if (response.isSuccessful() && response.body() != null
                    && !response.body().isEmpty()) {
                final List<MarketResponseModel> markets = response.body();
                insertMarketDB(markets);
            } else{
                refreshFailed = true;
                insetMarketIfEmpty();
            }
        } catch (IOException e) {
            refreshFailed = true;
            insetMarketIfEmpty();
            Logger.e(TAG, "Exception:Market", e);
        }
    }

    /**
     * Network call to fetch countries and insert into db
     */
    private void getCountryInsertDB() {
        Call<List<CountriesModel>> call = RestClientHandler.getClient(getApplicationContext())
                .create(APIEndPoint.class).getCountries(session.getToken());
        try {
            Response<List<CountriesModel>> response = call.execute();
            // On failure the defaults are loaded only if the country table is empty, because this
            // table was not cleared beforehand.
            if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                final List<CountriesModel> countries = response.body();
                insertCountryDB(countries);
            } else{
                refreshFailed = true;
                insetCountryIfEmpty();
            }
        } catch (IOException e) {
            refreshFailed = true;
            insetCountryIfEmpty();
            Logger.e(TAG, "Exception:Country", e);
        }
    }


    /**
     * Helper method to insert airport list into db
     * @param stations - List of stations
     */

    private void insertDB(List<StationResponse> stations) {
        // Only IllegalStateException from the DAO is caught and logged; any other runtime
        // exception propagates to onHandleWork.
        if (appDatabase != null) {
            try {
                // insert
                airportDao.insertAirportsList(stations);
            } catch (IllegalStateException illegalStateException) {
                Logger.e(illegalStateException.getMessage());
            }
        }
    }

    /**
     * Helper method to insert Market list into db
     *
     * @param marketResponse - list of markets
     */
    private void insertMarketDB(List<MarketResponseModel> marketResponse) {
        if (appDatabase != null) {
            try {
                marketDao.insertMarketList(marketResponse);
            } catch (IllegalStateException illegalStateException) {
                Logger.e(illegalStateException.getMessage());
            }
        }
    }

    /**
     * Insert countries to db
     * @param response - List of countries
     */

    private void insertCountryDB(List<CountriesModel> response) {
            if (appDatabase != null) {
                try {
                    countryDao.insertCountriesList(response);
                } catch (IllegalStateException illegalStateException) {
                    Logger.e(illegalStateException.getMessage());
                }
            }
        }

    private void saveModifiedDate(String dateStr) {
        // A null or empty string leaves the stored date unchanged.
        if (TextUtils.isEmpty(dateStr)) {
            return;
        }

        // The string is parsed and then formatted back with the same MM/dd/yyyy pattern, so the
        // stored value is normalised: single-digit month or day parts come back zero-padded.
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException leaves date null, so nothing is saved.
        if (date == null) {
            return;
        }
        String formattedDate = sdf.format(date);
        session.setLastDBModifiedTime(formattedDate);
    }
}
