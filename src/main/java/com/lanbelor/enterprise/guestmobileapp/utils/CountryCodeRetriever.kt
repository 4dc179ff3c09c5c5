package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CountryCodeRetriever {
    var countryCode = MutableLiveData<String?>()
    private val disposable = CompositeDisposable()
    fun getCountries(context: Context): Observable<List<CountryEntity>> {
        return AppDatabase.getInstance(context).countriesDao().getObservedCountries()
    }

    fun getCountryCodeForCountryName(context: Context, countryName: String) {
        disposable.clear()
        // Results are observed on the main thread, where setting LiveData.value is allowed.
        disposable.add(getCountries(context)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { retrieveCountryCode(it, countryName) })
    }

    private fun retrieveCountryCode(countries: List<CountryEntity>, countryName: String) {
        for (country in countries) {
            // This is a substring match, so a matching country overwrites the value and the last
            // match in list order wins, unless a country of exactly that name is met: it wins and
            // ends the search. If nothing matches, the value is left unchanged.
            country.name?.contains(countryName)?.let {
                if (it) {
                    countryCode.value = country.countryCode
                    if (country.name == countryName) return
                }
            }
        }
    }
}
