/*
 * Forwards a hyperlink text click to the activity as a no-argument function value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

internal class HyperLinkClickHandler(
    private val activity: FlightAvailabilityGridActivity
) : () -> Unit {
    override fun invoke() {
        activity.onHyperLinkTextClicked()
    }
}
