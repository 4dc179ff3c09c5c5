/*
 * Exposes the repository's country list as LiveData and finds the country code for a latitude and
 * longitude with the platform Geocoder. The country list is built once, from the repository flow,
 * when the view model is created. Each lookup runs at once on the calling thread and writes into
 * one shared holder, so all observers see the latest code.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.legacy

import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.countries.ICountriesRepository
import java.io.IOException

class CountryViewModel(application: Application) : AndroidViewModel(application) {

    private val mRepository: ICountriesRepository =
        SpiritMobileApplication.getInstance().getCountriesRepository()

    val countryList: LiveData<ObjResult<List<CountryEntity>>> =
        mRepository.getCountries().asLiveData()

    private var stringMutableLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Sets the value directly rather than posting it, so this must run on the main thread. The
     * same holder comes back on every call.
     */
    fun getLiveDataCountry(geocoder: Geocoder, mLatitude: Double, mLongitude: Double): LiveData<String> {
        stringMutableLiveData.value = getCurrentCountry(geocoder, mLatitude, mLongitude)
        return stringMutableLiveData
    }

    private fun getCurrentCountry(
        geocoder: Geocoder,
        mLatitude: Double,
        mLongitude: Double
    ): String {
        var addresses: List<Address> = emptyList()
        try {
            // Asks for at most one address, and a null result from the platform becomes an empty
            // list.
            addresses = geocoder.getFromLocation(mLatitude, mLongitude, 1) ?: emptyList()
        } catch (e: IOException) {
            // An I/O failure is logged and leaves the list empty, so the method returns an empty
            // string instead of throwing.
            FS.log_e(TAG, "GetCurrentCountry: ", e.fillInStackTrace())
        }
        return if (addresses.isEmpty()) {
            ""
        } else {
            // Only the first address is read. A missing country code also gives an empty string,
            // the same as no result or a failure.
            addresses[0].countryCode ?: ""
        }
    }

    companion object {
        private const val TAG = "CountryViewModel"
    }
}
