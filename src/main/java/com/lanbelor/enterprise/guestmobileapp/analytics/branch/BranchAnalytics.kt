/*
 * Turns the referring parameters of a Branch session into one screen event sent to the Segment
 * analytics manager. trackBranchEvent picks the event name. getBranchEventTypeProperties copies
 * selected Branch keys into a map. populatePnrAndLastNameIfAvailable then resolves the deep link
 * path to add pnr and last_name before the event is sent.
 */
package com.lanbelor.enterprise.guestmobileapp.analytics.branch

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkType
import com.lanbelor.enterprise.guestmobileapp.deeplink.IDeepLinkResolver
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SpiritDeepLink
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import org.json.JSONObject

class BranchAnalytics(
        private val logger: ILogger,
        private val analyticsManager: ISegmentAnalyticsManager,
        private val deepLinkResolver: IDeepLinkResolver) {

    fun trackBranchEvent(branchProperties: JSONObject) {
        logger.d(TAG, "trackBranchEvent() called with branchProperties: $branchProperties")
        // The clicked-link key is checked first, and a session with neither key also counts as
        // opened. So "Branch Installed" is chosen only when +clicked_branch_link is absent or null
        // and +is_first_session is present; e.g. {"+is_first_session": true} gives "Branch
        // Installed".
        val eventName = when {
            (!branchProperties.isNull("+clicked_branch_link")) -> BRANCH_OPENED_EVENT
            (!branchProperties.isNull("+is_first_session")) -> BRANCH_INSTALLED_EVENT
            else -> BRANCH_OPENED_EVENT
        }
        analyticsManager.screen(eventName, getBranchEventTypeProperties(branchProperties))
    }

    private fun getBranchEventTypeProperties(branchProperties: JSONObject): Map<String, Any?> {
        logger.d(TAG, "getBranchEventTypeProperties() called with branchProperties: $branchProperties")
        // A missing key maps to the text "null" rather than a null value, so every listed key is
        // always present in the map.
        return mutableMapOf<String, Any?>(
                "desktop_url" to branchProperties.optString("\$desktop_url", "null"),
                "deeplink_path" to branchProperties.optString("\$deeplink_path", "null"),
                "campaign" to branchProperties.optString("~campaign", "null"),
                "channel" to branchProperties.optString("~channel", "null"),
                "feature" to branchProperties.optString("~feature", "null"),
                "stage" to branchProperties.optString("~stage", "null"),
                "3p" to branchProperties.optString("\$3p", "null"),
                "is_match_guaranteed" to branchProperties.optString("+match_guaranteed", "null")
        ).also {
            // Runs on the freshly built mutable map, so the returned map also carries pnr and
            // last_name.
            populatePnrAndLastNameIfAvailable(it)
        }

    }

    private fun populatePnrAndLastNameIfAvailable(properties: MutableMap<String, Any?>) {
        var pnr = "null"
        var lastName = "null"

        // Reads back the path stored just above; anything that is not a String becomes null and
        // then an empty path for the resolver.
        val deepLinkPathPair = properties["deeplink_path"]

        val deepLinkPath = if (deepLinkPathPair is String) {
            deepLinkPathPair
        } else {
            null
        }
        val deepLink = deepLinkResolver.handleDeepLink(deepLinkPath ?: "")
        // Only a Success result is used; for the listed loading and failure states both fields
        // keep "null".
        if (deepLink is ObjResult.ConnectionError || deepLink is ObjResult.Loading || deepLink is ObjResult.Loading || deepLink is ObjResult.Error) {
            // Unresolved deep link: pnr and last name stay "null"
        } else if (deepLink is ObjResult.Success) {
            val resolvedDeepLink = deepLink.data
            when (resolvedDeepLink.deepLinkType) {
                DeepLinkType.SPIRIT -> {
                    val spiritDeepLink = resolvedDeepLink as SpiritDeepLink
                    // Pnr and last name come only from non-public Spirit links: the first path
                    // segment is the pnr and the second the last name. E.g. segments [X1Y2Z3, DOE]
                    // give pnr X1Y2Z3 and last_name DOE, and a missing segment leaves "null".
                    if (!spiritDeepLink.isPublicDeepLink()) {
                        pnr = spiritDeepLink.pathSegments.getOrNull(0) ?: "null"
                        lastName = spiritDeepLink.pathSegments.getOrNull(1) ?: "null"
                    }
                }
                else -> {}
            }
        }

        // Both keys are written on every path, so the event always contains them.
        properties.put("pnr", pnr)
        properties.put("last_name", lastName)
    }


    companion object {
        private const val TAG = "BranchAnalytics"
        private const val BRANCH_INSTALLED_EVENT = "Branch Installed"
        private const val BRANCH_OPENED_EVENT = "Branch Opened"
    }
}
