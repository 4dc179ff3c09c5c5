/*
 * Single callback handing the implementer a CountryCodes value plus the Button it concerns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.widget.Button

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CountryCodes

interface CountryListener {
    fun getSelectedCode(
        codes: CountryCodes,
        button: Button
    )
}
