/*
 * Builds a flight-status link object; beyond the shared setup and the base class routing key, its
 * own processing step only logs and stores nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl

import android.net.Uri

data class FlightStatusPublicDeepLink(val publicDeepLinkPath: Uri) : SpiritPublicDeepLink(publicDeepLinkPath) {

    companion object {
        private const val TAG = "MyTripsDeepLink"
    }

    init {
        logger.d(TAG, "init() called")
        processDeepLinkCommonInformation()
        processFlightStatusDeepLinkInformation()
    }

    private fun processFlightStatusDeepLinkInformation() {
        logger.d(TAG, "processMyTripsDeepLinkInformation()")
    }
}
