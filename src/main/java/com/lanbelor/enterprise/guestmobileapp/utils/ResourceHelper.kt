/*
 * Loads the bundled country-code JSON into a list of CountryCodes once and serves the cached list
 * after that.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CountryCodes

import java.util.ArrayList

class ResourceHelper(val spiritMobileApplication: SpiritMobileApplication) {
    private var countryList: ArrayList<CountryCodes> = arrayListOf()

    // Loads the country list from the raw resource and caches it
    private fun retrieveCountryListJson(): ArrayList<CountryCodes> {
        // The raw resource is read as text. Gson then parses it through a parameterized type,
        // because ArrayList::class alone carries no element type.
        val jsonString = UtilityMethods.readJsonFile(
            spiritMobileApplication.resources.openRawResource(R.raw.country_codes)
        )
        countryList = Gson().fromJson(
            jsonString,
            TypeToken.getParameterized(ArrayList::class.java, CountryCodes::class.java).type
        )
        return countryList

    }


    fun getCountryListJson() : ArrayList<CountryCodes> {
        // An empty list counts as an unfilled cache, so a resource holding an empty array is read
        // again on every call.
        return if(countryList.isEmpty()) retrieveCountryListJson() else countryList
    }
}
