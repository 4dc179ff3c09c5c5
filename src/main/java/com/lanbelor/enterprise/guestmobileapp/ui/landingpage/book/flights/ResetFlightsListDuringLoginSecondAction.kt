/*
 * Runs the activity's flight list reset during login; its body matches the first reset action.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * Reset flights list during login.
 */
class ResetFlightsListDuringLoginSecondAction(private val activity: FlightAvailabilityGridActivity) : () -> Unit {
    override fun invoke() {
        activity.resetFlightsListDuringLogin()
    }
}
