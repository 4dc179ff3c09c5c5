/*
 * Opens the boarding pass for a tapped trip segment through the landing activity, passing false
 * when online and true when offline with a locally stored pass. Segments without flight card data
 * are only logged, and offline taps with no stored pass show the offline-unavailable message.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.CurrentTripSegmentInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showFeatureUnavailableOfflineMessage

suspend fun MyTripFragment.handleBoardingPassClick(currentTripSegmentInfo: CurrentTripSegmentInfo) {
    val flightCardInfo = currentTripSegmentInfo.flightCardInfo
    // Without flight card data there is no record locator or journey key to look up, so the tap is
    // ignored.
    if (flightCardInfo == null) {
        logger().w(
            "TripFragment",
            "processBoardingPassClicked() called on an invalid state currentTripSegmentInfo.flightCardInfo is null."
        )
        return
    }
    val reservationCode = flightCardInfo.recordLocator
    val journeyKey = flightCardInfo.journeyKey
    // The casts below assume the host is LandingActivity; any other host throws
    // ClassCastException.
    if (viewModel.isConnected()) {
        (requireActivity() as LandingActivity).myTripsViewBoardingPassLegacyAction(
            currentTripSegmentInfo,
            false
        )
    } else {
        // Offline: only open the boarding pass if it is stored locally
        val hasBoardingPass = viewModel.doesBoardingPassExists(journeyKey, reservationCode)
        if (!hasBoardingPass) {
            showFeatureUnavailableOfflineMessage()
        } else {
            (requireActivity() as LandingActivity).myTripsViewBoardingPassLegacyAction(
                currentTripSegmentInfo,
                true
            )
        }
    }
}
