/*
 * Parses a bags deep link URI into a record locator, a last name, a journey index and a segment
 * index, each set once during construction and read-only outside the class. The init block runs
 * the base class's common processing before parsing the path. An InvalidDeepLinkStructureException
 * escapes the constructor when the path has fewer than two segments.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit

import android.net.Uri

import com.lanbelor.enterprise.guestmobileapp.deeplink.InvalidDeepLinkStructureException

data class BagsDeepLink(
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

    private fun processMyTripsDeepLinkInformation() {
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

        // A missing or non-numeric segment keeps index 0 instead of throwing.
        pathSegments.getOrNull(3)?.let {
            it.toIntOrNull()?.let { journeyIndex = it }
        }

        pathSegments.getOrNull(5)?.let {
            it.toIntOrNull()?.let { segmentIndex = it }
        }
    }
}
