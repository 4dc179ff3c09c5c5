/*
 * Suspends while forwarding each upsell carousel modal state to an UpsellCarouselCollector.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

internal suspend fun MyTripFragment.collectUpsellCarouselModalUIState() {
    upgradeYourFlightViewModel.upsellCarouselModalUIState.collect(UpsellCarouselCollector(this))
}
