/*
 * Turns a trip details deep link into a booking reference, surname, journey index, origin and
 * destination. It reads them from fixed path positions once the parent parsing has filled the path
 * segments and checked the host.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.deeplink.InvalidDeepLinkStructureException

data class TripDetailsDeepLink(val deepLinkPath: Uri): SpiritDeepLink(deepLinkPath) {

    //region Properties
    private val TAG: String = "TripDetailsDeepLink"

    var recordLocator: String = ""
        private set

    var lastName: String = ""
        private set

    var journeyIndex: Int = 0
        private set

    var segmentIndex: Int = 0
        private set

    var origin: String = ""
        private set

    var destination: String = ""
        private set
    //endregion

    //region Initialization
    init {
        logger.d(TAG, "init() called")
        // Must run before the next call, which reads pathSegments and would otherwise see an empty
        // list and throw.
        super.processDeepLinkCommonInformation()
        processTripsDetailsDeepLinkInformation()
    }
    //endregion

    //region General Functions
    private fun processTripsDetailsDeepLinkInformation() {
        logger.d(TAG, "processTripsDetailsDeepLinkInformation()")
        if (pathSegments.size > 1) {
            // Hyphens are stripped, so AB-C12 becomes ABC12; positions 2, 4 and 6 are not read.
            pathSegments.getOrNull(0)?.let { recordLocator = it.replace("-", "")}
            pathSegments.getOrNull(1)?.let { lastName = it}
            pathSegments.getOrNull(3)?.let { journeyIndex = it.toInt() }
            pathSegments.getOrNull(5)?.let { origin = it }
            pathSegments.getOrNull(7)?.let { destination = it }
        } else
            throw InvalidDeepLinkStructureException("Invalid Deep Link Structure")
    }
    //endregion
}
