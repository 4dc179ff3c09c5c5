package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * Update bundle data on the flight list after returning from the traveler details or who-is-flying screen.
 */
class UpdateBundleDataAfterTravelerDetailsAction(private val activity: FlightAvailabilityGridActivity) : () -> Unit {
    /**
     * Same refresh as UpdateBundleDataAfterNextFlightAction and
     * AddFlightToTripUpdateBundleDataAction; only the type differs.
     */
    override fun invoke() {
        activity.updateBundleDataOnFlightList()
    }
}
