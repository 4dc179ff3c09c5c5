/*
 * Forwards a chosen FlightDataManager booking type search to the activity's fare type switch, as a
 * one-argument function value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

internal class FareTypeSwitchHandler(
    private val activity: FlightAvailabilityGridActivity
) : (FlightDataManager.BookingTypeSearch) -> Unit {
    override fun invoke(fareType: FlightDataManager.BookingTypeSearch) {
        activity.switchFareType(fareType)
    }
}
