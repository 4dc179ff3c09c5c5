package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * Update bundle data on the flight list after returning from the next flight screen.
 */
class UpdateBundleDataAfterNextFlightAction(private val activity: FlightAvailabilityGridActivity) : () -> Unit {
    /**
     * Same refresh as the traveler-details and add-to-trip actions; only the type differs.
     */
    override fun invoke() {
        activity.updateBundleDataOnFlightList()
    }
}
