/*
 * Turns a seats deep link into a booking reference, surname, journey index and segment index. It
 * reads them from fixed path positions after the parent parsing has filled the path segments and
 * checked the host.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.deeplink.InvalidDeepLinkStructureException

data class SeatsDeepLink(val deepLinkPath: Uri): SpiritDeepLink(deepLinkPath) {

    //region Properties
    private val TAG: String = "MyTripsDeepLink"

    var recordLocator: String = ""
        private set

    var lastName: String = ""
        private set

    var journeyIndex: Int = 0
        private set

    var segmentIndex: Int = 0
        private set
    //endregion

    //region Initialization
    init {
        logger.d(TAG, "init() called")
        // Must run first: it fills pathSegments, which otherwise stays empty and makes the next
        // step throw.
        processDeepLinkCommonInformation()
        processSeatsDeepLinkInformation()
    }
    //endregion

    //region General Functions
    private fun processSeatsDeepLinkInformation() {
        logger.d(TAG, "processMyTripsDeepLinkInformation()")

        // require at least the {recordLocator}/{lastName} path segments
        if (pathSegments.size > 1) {
            pathSegments.getOrNull(0)?.let { recordLocator = it.replace("-", "") }
            pathSegments.getOrNull(1)?.let { lastName = it }
            // A non-numeric value here makes toInt throw NumberFormatException; with only two
            // segments both indices stay 0.
            pathSegments.getOrNull(3)?.let { journeyIndex = it.toInt() }
            pathSegments.getOrNull(5)?.let { segmentIndex = it.toInt() }
        }
        else
            throw InvalidDeepLinkStructureException("Invalid Deep Link Structure")
    }
    //endregion

}
