/*
 * Maps an events link to a routing key taken from its second path segment, which must match an
 * enum value exactly. The key stays null when that segment is missing or is anything other than
 * refresh-points.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.publicdl

import android.net.Uri

data class EventsPublicDeepLink(val publicDeepLinkPath: Uri) : SpiritPublicDeepLink(publicDeepLinkPath) {

    companion object {
        private const val TAG = "EventsPublicDeepLink"
    }

    var eventsRoutingKeyType: EventsRoutingKeyType? = null

    init {
        logger.d(TAG, "init() called")
        processEventsPublicDeepLink()
    }

    private fun processEventsPublicDeepLink() {
        val segment = this.pathSegments.getOrNull(1)
        if (segment != null) {
            eventsRoutingKeyType = EventsRoutingKeyType.fromValue(segment)
        }
    }

    enum class EventsRoutingKeyType(val value: String) {
        REFRESH_POINTS("refresh-points");

        companion object {
            fun fromValue(value: String?): EventsRoutingKeyType? {
                if (value == null) return null
                return values().firstOrNull { it.value == value }
            }
        }
    }
}
