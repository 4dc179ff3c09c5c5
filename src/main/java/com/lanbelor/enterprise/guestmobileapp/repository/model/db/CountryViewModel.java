/*
 * Gives the UI the stored country list and turns a latitude/longitude pair into a country code
 * through the supplied Geocoder. The country list comes from CountryListRepository unchanged. The
 * lookup runs synchronously, and its result goes out through one shared MutableLiveData.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

public class CountryViewModel extends AndroidViewModel {

    MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();

    private CountryListRepository mRepository;

    private Observable<List<CountriesModel>> countryList;

    public CountryViewModel(Application application) {
        super(application);
        mRepository = new CountryListRepository(application);
        countryList = mRepository.getCountryList();
    }

    public Observable<List<CountriesModel>> getCountryList() {
        return countryList;
    }

    public LiveData<String> getLiveDataCountry(Geocoder geoCoder, double latitude, double longitude) {
        // setValue requires the main thread, and the Geocoder lookup runs on that same thread
        // before this returns. Every call overwrites the one shared LiveData, so observers from
        // earlier calls see the new code too.
        stringMutableLiveData.setValue(getCurrentCountry(geoCoder,latitude, longitude));
        return stringMutableLiveData;
    }

    private String getCurrentCountry(Geocoder geocoder,double latitude, double longitude) {
        List<Address> addresses = null;

        try {
            // Asks for at most one address. An IOException is logged and leaves addresses null,
            // which, like finding no match, makes the method return an empty string.
            addresses = geocoder.getFromLocation(latitude, longitude ,1);
        } catch (IOException e) {
            Logger.e("Location", "Error in getting address for the location",e);
        }

        if (addresses != null && addresses.size()> 0 && addresses.get(0) != null) {
            return addresses.get(0).getCountryCode();
        } else {
            return "";
        }
    }
}
