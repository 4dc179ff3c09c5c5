/*
 * Single callback reporting a click by the clicked item's adapter position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface AirportSelectionListener {
    fun onAirportClick(adapterPosition: Int)
}
