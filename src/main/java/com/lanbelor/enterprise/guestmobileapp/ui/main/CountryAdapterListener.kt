/*
 * Callback contract for handing a selected CountryEntity to whoever listens.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity

interface CountryAdapterListener {
    fun onCountrySelected(country: CountryEntity)
}
