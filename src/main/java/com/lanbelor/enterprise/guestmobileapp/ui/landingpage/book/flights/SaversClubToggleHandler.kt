/*
 * Passes the savers club toggle's checked state to the activity as a one-argument function value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

internal class SaversClubToggleHandler(private val activity: FlightAvailabilityGridActivity) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.toggleSaversClub(isChecked)
    }
}
