/*
 * Turns each upgrade click from the PE A La Carte view model into seat-map navigation in the
 * hosting activity. The extension function at the bottom collects upgradeClicked and hands every
 * value to a collector bound to the fragment. That collector saves the bundle data on the activity
 * view model before it navigates.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects PE A La Carte upgrade button clicks.
 * Stores the bundleData via LandingActivityViewModel before triggering deep link
 * navigation to the seat map.
 */
private class PeAlaCarteUpgradeCollector(
    private val fragment: MyTripFragment,
) : FlowCollector<PEAlaCarteUpsellMyTripViewModel.UpgradeNavigationData> {
    override suspend fun emit(value: PEAlaCarteUpsellMyTripViewModel.UpgradeNavigationData) {
        // This is stored before the activity type check, so it is kept even when navigation is
        // skipped.
        fragment.landingActivityViewModel.upgradeBundleData = value.bundleData
        // requireActivity throws IllegalStateException if the fragment is detached when a click
        // arrives.
        val activity = fragment.requireActivity()
        if (activity is LandingActivity) {
            with(activity) {
                showProgressDialog()
                navigateToDeepLink(value.seatsDeepLink)
            }
        } else {
            // Any host other than LandingActivity only logs a warning, and the click is dropped.
            logger().w("TripFragment", "Activity is not an instance of LandingActivity, cannot navigate to deeplink.")
        }
    }
}

internal suspend fun MyTripFragment.collectPeAlaCarteUpgradeClicks() {
    // This suspends until upgradeClicked completes or the calling coroutine is cancelled.
    peAlaCarteUpsellMyTripViewModel.upgradeClicked.collect(PeAlaCarteUpgradeCollector(this@collectPeAlaCarteUpgradeClicks))
}
