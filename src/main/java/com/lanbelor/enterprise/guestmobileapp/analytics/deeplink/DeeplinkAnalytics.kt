/*
 * Builds and sends deep-link analytics events from a JSON object of link properties.
 * trackDeepLinkEvent picks one of two payload builders by whether the link came from a local
 * notification, and both read the same property map. getDeepLinkEventTypeProperties fills that map
 * from known keys, using the text "null" for any missing value. It then asks the resolver to parse
 * the path and adds pnr and last_name from the path segments of a non-public Spirit link. Each
 * value that reaches a payload maps empty text or "null" to "not_found".
 */
package com.lanbelor.enterprise.guestmobileapp.analytics.deeplink

import com.lanbelor.enterprise.guestmobileapp.constants.getUserFlowInString
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.DeepLinkAnalyticsData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.DeepLinkForAlaCartAnalyticsData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkType
import com.lanbelor.enterprise.guestmobileapp.deeplink.IDeepLinkResolver
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SpiritDeepLink
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import org.json.JSONObject
import java.util.Locale

class DeeplinkAnalytics(
    private val logger: ILogger,
    private val deepLinkResolver: IDeepLinkResolver
){
    companion object {
        private const val TAG = "DeeplinkAnalytics"
        /**
         * Placeholder sent for any payload field with no usable value.
         */
        private const val NOT_FOUND = "not_found"
    }

    fun trackDeepLinkEvent(deepLinkProperties: JSONObject, isThisLocalNotificationDeepLink: Boolean) {
        logger.d(TAG, "trackDeepLinkEvent() called with deepLinkProperties: $deepLinkProperties")
        if (isThisLocalNotificationDeepLink) {
            // Local-notification links get a fixed campaign and source; only the record locator
            // comes from the link, and the current user flow is added.
            AnalyticsManager.getInstance().sendEvent(EventType.DEEP_LINK, createDeepLinkDataForPEAlaCart(deepLinkProperties))
        } else {
            AnalyticsManager.getInstance().sendEvent(EventType.DEEP_LINK, createDeepLinkData(deepLinkProperties))
        }
    }

    private fun createDeepLinkData(deepLinkProperties: JSONObject): DeepLinkAnalyticsData {
        val deepLinkTypeProperties = getDeepLinkEventTypeProperties(deepLinkProperties)
        // Each field turns empty text into NOT_FOUND and drops the literal "null", so a pnr of ""
        // or "null" both give "not_found" and a campaign of "Summer" gives "summer". lowercase()
        // with no argument uses the root locale, while channel is lowercased with the default
        // locale after the fallback.
        return DeepLinkAnalyticsData(
            record_locator = deepLinkTypeProperties["pnr"]?.toString()?.ifEmpty { NOT_FOUND }?.takeIf { it != "null" } ?: NOT_FOUND,
            traffic_campaign = deepLinkTypeProperties["campaign"]?.toString()?.ifEmpty { NOT_FOUND }?.takeIf { it != "null" }?.lowercase() ?: NOT_FOUND,
            traffic_source = (deepLinkTypeProperties["channel"]?.toString()?.ifEmpty { NOT_FOUND }?.takeIf { it != "null" } ?: NOT_FOUND).lowercase(Locale.getDefault())
        )
    }

    private fun createDeepLinkDataForPEAlaCart(deepLinkProperties: JSONObject): DeepLinkForAlaCartAnalyticsData {
        val deepLinkTypeProperties = getDeepLinkEventTypeProperties(deepLinkProperties)
        return DeepLinkForAlaCartAnalyticsData(
            flow = DataManager.getInstance().getUserFlow().getUserFlowInString(),
            record_locator = deepLinkTypeProperties["pnr"]?.toString()?.ifEmpty { NOT_FOUND }?.takeIf { it != "null" } ?: NOT_FOUND,
            traffic_campaign = "local_pe_ala_cart",
            traffic_source = "local".lowercase(Locale.getDefault())
        )
    }

    /**
     * Returns a new map on each call; absent keys hold the text "null", never a Kotlin null, so
     * later checks compare against that text.
     */
    private fun getDeepLinkEventTypeProperties(deepLinkProperties: JSONObject): MutableMap<String, Any> {
        logger.d(TAG, "getDeepLinkEventTypeProperties() called with deepLinkProperties: $deepLinkProperties")

        val properties = mutableMapOf<String, Any>(
            "desktop_url" to deepLinkProperties.optString("\$desktop_url", "null"),
            "deeplink_path" to deepLinkProperties.optString("\$deeplink_path", "null"),
            "campaign" to deepLinkProperties.optString("~campaign", "null"),
            "channel" to deepLinkProperties.optString("~channel", "null"),
            "feature" to deepLinkProperties.optString("~feature", "null"),
            "stage" to deepLinkProperties.optString("~stage", "null"),
            "3p" to deepLinkProperties.optString("\$3p", "null"),
            "is_match_guaranteed" to deepLinkProperties.optString("+match_guaranteed", "null")
        )

        populatePnrAndLastNameIfAvailable(properties)
        return properties
    }

    private fun populatePnrAndLastNameIfAvailable(properties: MutableMap<String, Any>) {
        // optString already produced a String, so the cast holds; an absent path arrives as the
        // text "null" and is still passed to the resolver.
        val deeplinkPath = properties["deeplink_path"] as? String ?: ""
        val deeplinkResponse = deepLinkResolver.handleDeepLink(deeplinkPath)
        // Only a Success result can supply values; connection errors, loading states and errors
        // leave both fields as "null".
        val isErrorConnectionError = (deeplinkResponse is ObjResult.ConnectionError || deeplinkResponse is ObjResult.Loading
                || deeplinkResponse is ObjResult.Loading || deeplinkResponse is ObjResult.Error)

        var pnr = "null"
        var lastName = "null"

        if (!isErrorConnectionError && deeplinkResponse is ObjResult.Success) {
            when (deeplinkResponse.data.deepLinkType) {
                DeepLinkType.SPIRIT -> {
                    // Path segments of a non-public Spirit link hold the PNR and the last name
                    if (!(deeplinkResponse.data as SpiritDeepLink).isPublicDeepLink()) {
                        // With a single path segment, pnr gets that segment and lastName stays
                        // "null".
                        pnr = (deeplinkResponse.data as SpiritDeepLink).pathSegments.getOrNull(0) ?: "null"
                        lastName = (deeplinkResponse.data as SpiritDeepLink).pathSegments.getOrNull(1) ?: "null"
                    }
                }
                else -> Unit
            }
        }


        // Both keys are written in every case, so pnr and last_name are always present in the map
        // after this call.
        properties["pnr"] = pnr
        properties["last_name"] = lastName
    }
}
