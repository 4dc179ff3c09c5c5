/*
 * Exposes the activity's final bundle price lookup as a four-argument function value returning a
 * pair of strings.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo

internal class FinalBundlePriceCalculator(
    private val activity: FlightAvailabilityGridActivity
) : (FlightCardNew, Boolean, FlightResponseBundleInfo, FlightDataManager.BookingTypeSearch) -> Pair<String, String> {
    override fun invoke(
        flightCard: FlightCardNew,
        showPrice: Boolean,
        currentBundle: FlightResponseBundleInfo,
        bookingTypeSearch: FlightDataManager.BookingTypeSearch
    ): Pair<String, String> {
        // Each argument, including showPrice, goes through in the same order, and the activity's
        // pair is returned unchanged.
        return activity.getFinalBundlePrice(
            flightCard,
            showPrice,
            currentBundle,
            bookingTypeSearch
        )
    }
}
