/*
 * Runs the activity's flight list reset during login, exactly as the second reset action does.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * Reset flights list during login.
 */
class ResetFlightsListDuringLoginFirstAction(private val activity: FlightAvailabilityGridActivity) : () -> Unit {
    override fun invoke() {
        activity.resetFlightsListDuringLogin()
    }
}
