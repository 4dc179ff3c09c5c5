/*
 * Parses an options deep link URI into a record locator, a last name and journey and segment
 * indices, using the same segment layout as the check-in link. It throws
 * InvalidDeepLinkStructureException when the path has fewer than two segments.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit

import android.net.Uri

import com.lanbelor.enterprise.guestmobileapp.deeplink.InvalidDeepLinkStructureException

data class OptionsDeepLink(
    val deepLinkPath: Uri,
) : SpiritDeepLink(deepLinkPath) {
    companion object {
        private const val TAG = "MyTripsDeepLink"
    }

    /**
     * These initializers run before the init block because they are declared above it. If init
     * moved higher, these defaults would overwrite the parsed values.
     */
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
        processOptionsDeepLinkInformation()
    }

    private fun processOptionsDeepLinkInformation() {
        logger.d(TAG, "processMyTripsDeepLinkInformation()")

        if (pathSegments.size <= 1) {
            throw InvalidDeepLinkStructureException("Invalid Deep Link Structure")
        }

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
