/*
 * Parameterless callback invoked to signal that a country was found.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface CountryFoundListener {
    fun onCountryFound()
}
