/*
 * Extracts a web redirect URL from a deep link URI after the base class's common processing.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit

import android.net.Uri

data class RedirectToWebDeepLink(
    val deepLinkPath: Uri,
) : SpiritDeepLink(deepLinkPath) {
    companion object {
        private const val TAG = "RedirectToWebDeepLink"
    }

    var redirectURL: String = ""
        private set

    init {
        logger.d(TAG, "init() called")
        super.processDeepLinkCommonInformation()
        processRedirectToWebDeepLinkInformation()
    }

    private fun processRedirectToWebDeepLinkInformation() {
        logger.d(TAG, "processRedirectToWebDeepLinkInformation()")
        // Takes the value of the first query parameter, whatever its key. A non-String value, or
        // no parameters at all, leaves redirectURL empty.
        queryParameters.getOrNull(0)?.second?.let {
            redirectURL = (it as? String) ?: ""
        }
    }
}
