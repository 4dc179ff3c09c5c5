/*
 * Base class for public deep links: on construction it runs the shared setup from SpiritDeepLink
 * and sorts the link into a broad area from its Uri path. Subclasses add their own parsing in
 * their init blocks, which run after this one.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SpiritDeepLink

open class SpiritPublicDeepLink(val deepLinkPath: Uri) : SpiritDeepLink(deepLinkPath) {

    companion object {
        private const val TAG = "MyTripsDeepLink"
    }

    private var publicRoutingKeyType: PublicRoutingKeyType? = null

    init {
        logger.d(TAG, "init() called")
        processDeepLinkCommonInformation()
        processMyTripsDeepLinkInformation()
    }

    private fun processMyTripsDeepLinkInformation() {
        logger.d(TAG, "processMyTripsDeepLinkInformation()")
        publicRoutingKeyType = PublicRoutingKeyType.fromValue(deepLinkPath)
    }

    enum class PublicRoutingKeyType(val value: String) {
        ACCOUNT("account"),
        BOOK_YOUR_TRIP("book-your-trip"),
        FLIGHT_STATUS("flight-status"),
        EVENTS("events");

        companion object {
            fun fromValue(value: Uri?): PublicRoutingKeyType? {
                if (value == null) return null
                // A substring test in declaration order where the first hit wins: /account/sign-in
                // gives ACCOUNT, and a null path gives null.
                return PublicRoutingKeyType.values().firstOrNull { value.path?.contains(it.value) == true }
            }
        }
    }
}
