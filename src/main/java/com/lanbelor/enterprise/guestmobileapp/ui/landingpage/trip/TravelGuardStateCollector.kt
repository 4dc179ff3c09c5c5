/*
 * Reacts to each Travel Guard UI state for OptionsActivity by switching the activity view model's
 * mini-cart loading state. Once the request has completed, it starts either the Travel Guard
 * activity or the cart activity, then calls onTravelGuardNavigationHandled on the Travel Guard
 * view model.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.ui.travelguard.TravelGuardViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TravelGuardStateCollector(private val activity: OptionsActivity) : FlowCollector<TravelGuardViewModel.TravelGuardUiState> {
    override suspend fun emit(uiState: TravelGuardViewModel.TravelGuardUiState) {
        if (uiState.isLoading) {
            activity.viewModel.startLoadingMiniCart()
        } else {
            activity.viewModel.miniCartDataLoaded()
        }

        // On completion, a null travelGuardInfo or a missing quote or config leads to the cart,
        // and the handled call comes after whichever screen was started.
        if (uiState.isTravelGuardRequestCompleted) {
            activity.viewModel.miniCartDataLoaded()
            // Travel Guard is shown only when both a quote and its UI config are present
            if (uiState.travelGuardInfo?.quoteAmount != null && uiState.travelGuardInfo?.uiConfigInfo != null) {
                activity.startTravelGuardActivity()
            } else {
                activity.startCartActivity()
            }

            activity.travelGuardViewModel.onTravelGuardNavigationHandled()
        }
    }
}
