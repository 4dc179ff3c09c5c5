package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

/**
 * Holds a strong reference to the activity for as long as this action is kept.
 */
internal class NavigateToFlightAvailabilityGridAction(private val activity: TravelerInformationActivity) : () -> Unit {
    override fun invoke() {
        navigateToFlightAvailabilityGrid(activity)
    }
}
