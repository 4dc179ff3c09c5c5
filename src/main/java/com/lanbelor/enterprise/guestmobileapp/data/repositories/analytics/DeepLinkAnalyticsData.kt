/*
 * Holds optional deep-link attributes such as flow, screen and traffic source, medium and
 * campaign. Every field defaults to null, so callers set only those they have.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class DeepLinkAnalyticsData(val flow: String? = null,
                                 val record_locator: String? = null,
                                 val screen: String? = null,
                                 val traffic_campaign: String? = null,
                                 val traffic_medium: String? = null,
                                 val traffic_source: String? = null
)
