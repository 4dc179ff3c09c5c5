/*
 * Turns the data URI of an incoming intent into a resolved deep link that observers read from
 * currentDeepLink, and reports each handled URI to DeeplinkAnalytics. handleNonBranchDeepLink
 * reads the $deeplink_path query value and sends analytics with all query parameters. It then
 * resolves the path and publishes only Spirit-type results. clearDeepLink resets the published
 * link and removes the intent's URI, so a later call with the same intent finds no data and does
 * nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.analytics.deeplink

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkType
import com.lanbelor.enterprise.guestmobileapp.deeplink.IDeepLinkResolver
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import org.json.JSONObject

class SpiritDeeplinkManager(
    private val logger: ILogger,
    private val deepLinkResolver: IDeepLinkResolver,
    private val deeplinkAnalytics: DeeplinkAnalytics,
) : IDeeplinkManager {
    companion object {
        private const val TAG = "SpiritDeeplinkManager"
        private const val DEEP_LINK_PATH = "\$deeplink_path"
    }
    private var _currentDeepLink: MutableLiveData<DeepLink?> = MutableLiveData()
    /**
     * This is the same object as _currentDeepLink, so a value set under either name is the same
     * shared state.
     */
    override val currentDeepLink: MutableLiveData<DeepLink?> = _currentDeepLink

    override fun clearDeepLink(currentIntent: Intent) {
        logger.d(TAG, "clearDeepLink() called")
        // On the main thread null is applied at once. From other threads postValue applies it on
        // a later main-thread pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _currentDeepLink.value = null
        } else {
            _currentDeepLink.postValue(null)
        }
        logger.d(TAG, "clearCurrentIntent Uri")
        // With data null, a later handleNonBranchDeepLink on this intent skips all of its work.
        currentIntent.data = null
    }

    override fun handleNonBranchDeepLink(currentIntent: Intent) {
        currentIntent.data?.let { data ->

            val isThisLocalNotificationDeepLink = data.toString().contains("local-deep-link")
            var path = data.getQueryParameter(DEEP_LINK_PATH)

            // Fall back to reading the path from the raw query string
            if (path == null && data.query != null) {
                // Example: the query "a=1&$deeplink_path=home/x" yields "home/x". The last
                // matching pair wins, pairs with zero or several "=" are skipped, and the value is
                // used without percent-decoding.
                val keyValuePairs = data.query!!.split("&")
                for (pair in keyValuePairs) {
                    val keyValue = pair.split("=")
                    if (keyValue.size == 2 && keyValue[0] == DEEP_LINK_PATH) {
                        path = keyValue[1]
                    }
                }
            }

            val deepLinkProperties = JSONObject()
            val queryParamNames = data.getQueryParameterNames()
            queryParamNames?.let {
                for (paramName in it) {
                    // For a repeated parameter name, getQueryParameter gives only the first value.
                    deepLinkProperties.put(paramName, data.getQueryParameter(paramName))
                }
            }
            // Replaces any decoded query value with the found path; with org.json a null value
            // removes the key, so analytics then reads "null".
            deepLinkProperties.put(DEEP_LINK_PATH, path)
            // Analytics runs before the resolution below and does not depend on it; it resolves
            // the path again on its own.
            deeplinkAnalytics.trackDeepLinkEvent(deepLinkProperties, isThisLocalNotificationDeepLink)

            path?.let {
                logger.d(TAG, "Handling non-Branch deep link: $path")
                val result = deepLinkResolver.handleDeepLink(it)
                logger.d(TAG, "deepLinkResolver.handleDeepLink(data) result: $result")
                when (result) {
                    is ObjResult.Success -> {
                        when (result.data.deepLinkType) {
                            // setValue must run on the main thread; unlike clearDeepLink, this
                            // path never posts.
                            DeepLinkType.SPIRIT -> _currentDeepLink.value = result.data
                            else -> { }
                        }
                    }
                    else -> {
                        // A failed resolution changes nothing, so any previously published link
                        // stays in place.
                        logger.d(
                            TAG,
                            "Error parsing non-Branch deeplink: $data. No operation required."
                        )
                    }
                }
            }
        }
    }
}
