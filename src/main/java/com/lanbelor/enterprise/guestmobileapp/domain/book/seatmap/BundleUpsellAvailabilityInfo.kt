/*
 * Holds one bundle upsell offer as an immutable value: its code, an optional failure reason,
 * display text, tier flags, incremental price or points, header color, features, cart benefits and
 * analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits

/**
 * Only upsellFailedReasonId and isStandard have defaults, so every other field must be passed.
 */
data class BundleUpsellAvailabilityInfo(
    val bundleCode: String,
    val upsellFailedReasonId: String? = null,
    val bundleTitle: String?,
    val bundleSubTitle: String?,
    val isSaverClub: Boolean,
    val isBFS: Boolean,
    val isStandard: Boolean=false,
    val isPremium: Boolean,
    val incrementalUpsellPrice: Double?,
    val incrementalUpsellPoints: Double?,
    val gridBundleHeaderBgColor: String,
    val bundleFeatures: List<BundleFeaturesInfo>,
    val cartBundleBenefits: CartBundleBenefits,
    val bundleAnalytics: BundleAnalyticsInfo
)
