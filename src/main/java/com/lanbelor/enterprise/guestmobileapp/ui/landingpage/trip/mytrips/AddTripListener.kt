/*
 * Callback invoked when the add trip control is clicked; it takes no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips

interface AddTripListener {
    fun onAddTripClick()
}
