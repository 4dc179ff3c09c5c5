/*
 * Callback for activity-level actions and for opening a trip by recordLocator.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model

interface TripCallback {
    fun callGetActivity()
    fun closeActivity()
    fun openTripFrgment(recordLocator : String)
}
