/*
 * Exposes the activity's bundle filtering as a three-argument function value that other code can
 * call without knowing the activity.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo

internal class BundleFilter(
    private val activity: FlightAvailabilityGridActivity
) : (String?, List<FlightResponseBundleInfo>, FlightCardNew) -> List<FlightResponseBundleInfo> {
    override fun invoke(
        fareType: String?,
        bundles: List<FlightResponseBundleInfo>,
        flight: FlightCardNew
    ): List<FlightResponseBundleInfo> {
        // The result comes straight from the activity, and a null fareType is passed through
        // unchanged.
        return activity.filterBundles(fareType, bundles, flight)
    }
}
