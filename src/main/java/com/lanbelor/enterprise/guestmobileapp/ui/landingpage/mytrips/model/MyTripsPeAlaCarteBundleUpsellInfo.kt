/*
 * Holds the UI model for one à la carte bundle upsell offer, as built from stored upsell entities.
 * Every field may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleAnalyticsInfo

data class MyTripsPeAlaCarteBundleUpsellInfo(
    val cmsMappingId: String?,
    val bundleCode: String?,
    val bundleName: String?,
    val incrementalUpsellPrice: Double?,
    val incrementalUpsellPoints: Int?,
    val bundleAnalytics: BundleAnalyticsInfo?
)
