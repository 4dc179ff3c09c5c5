/*
 * Builds its DeepLinkAnalytics once, at construction, from the given data, and returns that same
 * object on every read.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

class DeepLinkAnalyticsHelper (deepLinkAnalyticsData: DeepLinkAnalyticsData) {
    /**
     * Copies six fields into a new DeepLinkAnalyticsData rather than nesting the argument itself.
     */
    private val deepLinkAnalytics = DeepLinkAnalytics(
        DeepLinkInteractions(DeepLinkAnalyticsData(
            deepLinkAnalyticsData.flow, deepLinkAnalyticsData.record_locator, deepLinkAnalyticsData.screen,
            deepLinkAnalyticsData.traffic_campaign, deepLinkAnalyticsData.traffic_medium, deepLinkAnalyticsData.traffic_source))
    )

    val deepLinkAnalyticsData: DeepLinkAnalytics
        get() = this.deepLinkAnalytics
}
