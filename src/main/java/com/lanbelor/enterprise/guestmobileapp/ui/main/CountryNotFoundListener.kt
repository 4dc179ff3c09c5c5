/*
 * Parameterless callback invoked to signal that no country was found.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface CountryNotFoundListener {
    fun onCountryNotFound()
}
