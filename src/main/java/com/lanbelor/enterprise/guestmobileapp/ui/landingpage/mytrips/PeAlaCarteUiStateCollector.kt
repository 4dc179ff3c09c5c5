package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.MyTripRecyclerViewAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects PE A La Carte UI state changes.
 * When upsell info is loaded, triggers a carousel refresh on the trip adapter.
 */
private class PeAlaCarteUiStateCollector(
    private val fragment: MyTripFragment,
) : FlowCollector<PEAlaCarteUpsellUiState> {
    override suspend fun emit(value: PEAlaCarteUpsellUiState) {
        // An empty list is ignored, so clearing the upsell info never refreshes the carousel.
        if (value.peAlaCarteUpsellInfoList.isNotEmpty()) {
            // A null adapter skips the refresh, but an adapter of another type throws
            // ClassCastException.
            val adapter = fragment.binding.recyclerViewMyTrips.adapter as MyTripRecyclerViewAdapter?
            adapter?.updatePeAlaCarteUpsellCarousel()
        }
    }
}

internal suspend fun MyTripFragment.collectPeAlaCarteUiState() {
    peAlaCarteUpsellMyTripViewModel.uiState.collect(PeAlaCarteUiStateCollector(this@collectPeAlaCarteUiState))
}
