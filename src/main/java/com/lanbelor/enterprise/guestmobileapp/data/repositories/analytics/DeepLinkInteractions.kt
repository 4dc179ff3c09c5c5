/*
 * Wraps one DeepLinkAnalyticsData as private deep_link, defaulting to an all-defaults instance.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class DeepLinkInteractions(
    private val deep_link: DeepLinkAnalyticsData = DeepLinkAnalyticsData()
)
