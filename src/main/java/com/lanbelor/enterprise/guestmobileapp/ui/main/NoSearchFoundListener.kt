/*
 * Callback carrying a single Boolean flag about the outcome of a country search.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface NoSearchFoundListener {
    fun onCountryNotFound(isNotFound: Boolean)
}
