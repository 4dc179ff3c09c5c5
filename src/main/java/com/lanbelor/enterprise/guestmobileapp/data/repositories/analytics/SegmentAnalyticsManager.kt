package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * [ISegmentAnalyticsManager] over the app's [AnalyticsManager]: typed events and screen views are
 * forwarded to it; the string-named events, identify, flush and reset have no counterpart there
 * and are dropped, and the ids are empty.
 */
class SegmentAnalyticsManager(private val analyticsManager: AnalyticsManager) : ISegmentAnalyticsManager {
    override val anonymousId: String = ""
    override val userId: String = ""
    override val sessionID: String = ""

    override fun track(event: EventType, data: Any) {
        analyticsManager.sendEvent(event, data)
    }

    override fun screen(name: String, properties: Map<String, Any?>) {
        analyticsManager.sendScreenEvent(EventType.SCREEN_VIEW, name)
    }

    @Deprecated(
        "This method is deprecated",
        ReplaceWith("track(event: AdobeAnalyticsManager.EventType, data: Map<String, Any?>)")
    )
    override fun track(event: String, properties: Map<String, Any?>) {
    }

    override fun trackCta(ctaEvent: String) {
    }

    override fun identify(userId: String, traits: Map<String, Any?>) {
    }

    override fun flush() {
    }

    override fun reset() {
    }
}
