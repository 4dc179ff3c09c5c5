/*
 * Callback that receives the list position of a tapped country row.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface CountryClickListener {
    fun onCountryClicked(adapterPosition: Int)
}
