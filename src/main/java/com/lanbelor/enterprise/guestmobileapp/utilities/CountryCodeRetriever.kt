package com.lanbelor.enterprise.guestmobileapp.utilities

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lanbelor.enterprise.guestmobileapp.repository.local.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.CountriesModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CountryCodeRetriever {

    var countryCode: MutableLiveData<String> = MutableLiveData()

    fun getCountries(context: Context): Observable<List<CountriesModel>> {
        return AppDatabase.getInstance(context).countryDao().dbCountries
    }

    /**
     * Results arrive asynchronously through countryCode, not as a return value.
     */
    fun getCountryCodeForCountryName(context: Context, countryName: String) {
        CompositeDisposable()
            .add(
                getCountries(context)
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { countries -> retrieveCountryCode(countries, countryName) }
            )
    }

    /**
     * Matching is a case-sensitive substring test, and the last match wins, unless a country of
     * exactly that name is met: it wins and ends the search. With no match, countryCode keeps its
     * previous value.
     */
    fun retrieveCountryCode(
        countries: List<CountriesModel>,
        countryName: String
    ) {

        for (countriesModel: CountriesModel in countries) {
            if (countriesModel.name?.contains(countryName) == true) {
                countryCode.value = countriesModel.countryCode
                if (countriesModel.name == countryName) return
            }
        }
    }
}
