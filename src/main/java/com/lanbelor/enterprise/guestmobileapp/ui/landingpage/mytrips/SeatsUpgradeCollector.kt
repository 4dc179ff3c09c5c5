/*
 * Forwards each seats deep link from the upsell banner view model's upgradeClicked flow to the
 * hosting LandingActivity. Unlike the PE A La Carte upgrade path, nothing is saved to a view model
 * first.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SeatsDeepLink
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Navigates to the seats deep link when the upsell banner's upgrade button is clicked.
 */
private class SeatsUpgradeCollector(
    private val fragment: MyTripFragment,
) : FlowCollector<SeatsDeepLink> {
    override suspend fun emit(value: SeatsDeepLink) {
        // requireActivity throws if the fragment is detached when a link arrives.
        val activity = fragment.requireActivity()
        if (activity is LandingActivity) {
            with (activity) {
                // The progress dialog is shown before navigation starts.
                showProgressDialog()
                navigateToDeepLink(value)
            }
        } else {
            // Other hosts get only a warning, and the link is dropped.
            logger().w("TripFragment", "Activity is not an instance of LandingActivity, cannot navigate to deeplink.")
        }
    }
}

internal suspend fun MyTripFragment.collectSeatsUpgradeClicks() {
    // This suspends until the flow completes or the calling coroutine is cancelled.
    upsellBannerMyTripViewModel.upgradeClicked.collect(SeatsUpgradeCollector(this@collectSeatsUpgradeClicks))
}
