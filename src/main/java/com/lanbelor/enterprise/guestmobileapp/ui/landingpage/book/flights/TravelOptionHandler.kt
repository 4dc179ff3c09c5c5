/*
 * Hands a travel option request to the activity as a five-argument function: the bundles, the
 * position, callbacks for a position change and for dismissal, and the selected flight.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo

internal class TravelOptionHandler(
    private val activity: FlightAvailabilityGridActivity
) : (List<FlightResponseBundleInfo>, Int, (Int) -> Unit, () -> Unit, FlightCardNew) -> Unit {
    override fun invoke(
        bundles: List<FlightResponseBundleInfo>,
        position: Int,
        onPositionChanged: (Int) -> Unit,
        onDismiss: () -> Unit,
        selectedFlight: FlightCardNew
    ) {
        // The callbacks are not invoked here; the activity decides when to call them.
        activity.handleTravelOption(
            bundles,
            position,
            onPositionChanged,
            onDismiss,
            selectedFlight
        )
    }
}
