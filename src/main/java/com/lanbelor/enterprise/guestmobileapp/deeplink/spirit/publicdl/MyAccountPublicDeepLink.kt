/*
 * Turns an account link into one of six account destinations, chosen by its second path segment
 * after the shared setup runs. The key is null when the segment is missing or unknown, so readers
 * of myAccountRoutingKeyType must handle null.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl

import android.net.Uri

data class MyAccountPublicDeepLink(val publicDeepLinkPath: Uri) : SpiritPublicDeepLink(publicDeepLinkPath) {

    companion object {
        private const val TAG = "MyTripsDeepLink"
    }

    var myAccountRoutingKeyType: MyAccountRoutingKeyType? = null

    init {
        logger.d(TAG, "init() called")
        processDeepLinkCommonInformation()
        processPublicMyAccountDeepLinkInformation()
    }

    private fun processPublicMyAccountDeepLinkInformation() {
        logger.d(TAG, "processMyTripsDeepLinkInformation()")

        val segment = this.pathSegments.getOrNull(1)
        if (segment != null) {
            myAccountRoutingKeyType = MyAccountRoutingKeyType.fromValue(segment)
        }
    }

    enum class MyAccountRoutingKeyType(val value: String) {
        CREATE_ACCOUNT("create-account"),
        FREE_SPIRIT("free-spirit"),
        IN_FLIGHT_MENU("inflight-menu"),
        MASTERCARD("mastercard"),
        SAVERS_CLUB("savers-club"),
        SIGN_IN("sign-in");

        companion object {
            /**
             * The match is exact and case-sensitive: sign-in maps to SIGN_IN, while Sign-In or
             * signin return null.
             */
            fun fromValue(value: String?): MyAccountRoutingKeyType? {
                if (value == null) return null
                return MyAccountRoutingKeyType.values().firstOrNull { it.value == value }
            }
        }
    }
}
