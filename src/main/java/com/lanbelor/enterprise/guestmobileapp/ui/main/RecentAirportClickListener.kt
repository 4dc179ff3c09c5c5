/*
 * Single callback reporting a recent-airport click by adapter position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

interface RecentAirportClickListener {
    fun onRecentAirportClick(adapterPosition: Int)
}
