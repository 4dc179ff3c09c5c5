/*
 * Wraps CountryDao for the country list. The Observable is built once in the constructor and
 * handed out unchanged, so every subscriber shares the same query, and each subscription gets a
 * new list whenever db_country changes.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.app.Application;

import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel;

import io.reactivex.Observable;

import java.util.List;

public class CountryListRepository {

    CountryDao countryDao;

    private Observable<List<CountriesModel>> mCountries;

    public CountryListRepository(Application application) {
        AppDatabase db = AppDatabase.getInstance(application);
        countryDao = db.countryDao();
        mCountries = countryDao.getDBCountries();
    }

    public Observable<List<CountriesModel>> getCountryList(){
        return mCountries;
    }



}
