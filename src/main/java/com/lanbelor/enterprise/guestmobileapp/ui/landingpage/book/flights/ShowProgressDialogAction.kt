/*
 * Shows the activity's progress dialog when invoked, as a no-argument function value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * Show progress dialog action.
 */
class ShowProgressDialogAction(private val activity: FlightAvailabilityGridActivity) : () -> Unit {
    override fun invoke() {
        activity.showProgressDialog()
    }
}
