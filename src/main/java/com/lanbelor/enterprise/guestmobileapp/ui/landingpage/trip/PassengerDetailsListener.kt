/*
 * Callback used to open a passenger's detail screen from the row's list position and its passenger
 * entry.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem

interface PassengerDetailsListener {
    fun triggerPassengerDetailFragment(position: Int, passengersItem: PassengersItem)
}
