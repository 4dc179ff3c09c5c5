/*
 * Forwards a compare-fare-details tap to the activity, along with its possibly null bundle
 * features map info, so the tap handler can be passed around as a one-argument function.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityBundleFeaturesMapDataInfo

internal class CompareFareDetailsCtaHandler(
    private val activity: FlightAvailabilityGridActivity
) : (FlightAvailabilityBundleFeaturesMapDataInfo?) -> Unit {
    override fun invoke(
        flightAvailabilityBundleFeaturesMapDataInfo: FlightAvailabilityBundleFeaturesMapDataInfo?
    ) {
        activity.onCompareFareDetailsCtaClicked(flightAvailabilityBundleFeaturesMapDataInfo)
    }
}
