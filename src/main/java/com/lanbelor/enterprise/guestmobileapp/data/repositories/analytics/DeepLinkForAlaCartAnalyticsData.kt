/*
 * Holds four optional deep-link analytics fields, each null unless the caller sets it.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class DeepLinkForAlaCartAnalyticsData (
    val flow: String? = null,
    val record_locator: String? = null,
    val traffic_campaign: String? = null,
    val traffic_source: String? = null
)
