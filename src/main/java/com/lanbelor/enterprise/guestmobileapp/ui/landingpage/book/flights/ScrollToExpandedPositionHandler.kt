/*
 * Asks the activity to scroll to the given expanded item position; the position is passed on
 * without any check.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

internal class ScrollToExpandedPositionHandler(
    private val activity: FlightAvailabilityGridActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.scrollToExpandedPosition(position)
    }
}
