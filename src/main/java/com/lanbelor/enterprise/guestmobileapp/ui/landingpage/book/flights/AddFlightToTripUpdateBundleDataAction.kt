package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * Update bundle data action after flight added to trip.
 */
class AddFlightToTripUpdateBundleDataAction(private val activity: FlightAvailabilityGridActivity) : () -> Unit {
    /**
     * Keeps the activity reference while this object lives; each call refreshes the flight list's
     * bundle data.
     */
    override fun invoke() {
        activity.updateBundleDataOnFlightList()
    }
}
