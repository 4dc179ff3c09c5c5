/*
 * Lets passenger rows ask their host to reload trip details or to open one passenger's details
 * dialog.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem

interface TripDetailsPaxDetailsListener {
    fun refreshTripDetails()
    fun startPaxDetailsDialogFragment(position: Int, passengersItem: PassengersItem)
}
