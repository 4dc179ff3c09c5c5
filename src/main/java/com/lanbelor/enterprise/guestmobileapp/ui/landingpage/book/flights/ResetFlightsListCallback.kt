/*
 * Given a flight list, clears the view model's selected flight first and then its selected
 * bundles, using the same list for both.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight

class ResetFlightsListCallback(private val activity: FlightAvailabilityGridActivity) : (List<Flight>) -> Unit {
    override fun invoke(it: List<Flight>) {
        activity.viewModel.resetSelectedFlight(it)
        activity.viewModel.resetSelectedBundles(it)
    }
}
