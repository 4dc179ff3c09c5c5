/*
 * Parses an optional trip reference from a my-trips deep link URI. Unlike the other trip links, it
 * accepts any number of path segments and leaves fields at their defaults when segments are
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit

import android.net.Uri

data class MyTripsDeepLink(
    val deepLinkPath: Uri,
) : SpiritDeepLink(deepLinkPath) {
    companion object {
        private const val TAG = "MyTripsDeepLink"
    }

    var journeyIndex: Int = 0
        private set

    var segmentIndex: Int = 0
        private set

    var recordLocator: String = ""
        private set

    var lastName: String = ""
        private set

    init {
        logger.d(TAG, "init() called")
        super.processDeepLinkCommonInformation()
        processMyTripsDeepLinkInformation()
    }

    /**
     * True when neither a record locator nor a last name was read, as with a path that has no
     * segments.
     */
    val isDefault: Boolean
        get() = lastName.isEmpty() && recordLocator.isEmpty()

    private fun processMyTripsDeepLinkInformation() {
        logger.d(TAG, "processMyTripsDeepLinkInformation()")

        pathSegments.getOrNull(0)?.let {
            recordLocator = it.replace("-", "")
        }

        pathSegments.getOrNull(1)?.let {
            lastName = it
        }

        pathSegments.getOrNull(3)?.let {
            journeyIndex = it.toInt()
        }

        pathSegments.getOrNull(5)?.let {
            segmentIndex = it.toInt()
        }
    }
}
