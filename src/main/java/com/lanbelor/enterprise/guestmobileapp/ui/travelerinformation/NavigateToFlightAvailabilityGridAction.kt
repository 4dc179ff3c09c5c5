/*
 * Zero-argument function that runs navigateToFlightAvailabilityGrid with the held
 * TravelerInformationActivity each time it is invoked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

internal class NavigateToFlightAvailabilityGridAction(
    private val activity: TravelerInformationActivity
) : () -> Unit {

    override fun invoke() {
        navigateToFlightAvailabilityGrid(activity)
    }
}
