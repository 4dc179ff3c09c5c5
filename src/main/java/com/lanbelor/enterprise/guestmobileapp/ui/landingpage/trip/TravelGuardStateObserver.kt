/*
 * Collects the Travel Guard UI state flow in a suspending call and passes each state to
 * TravelGuardStateCollector for as long as the flow emits.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

internal class TravelGuardStateObserver(private val activity: OptionsActivity) {

    suspend fun observe() {
        activity.travelGuardViewModel.uiState.collect(TravelGuardStateCollector(activity))

    }

}
