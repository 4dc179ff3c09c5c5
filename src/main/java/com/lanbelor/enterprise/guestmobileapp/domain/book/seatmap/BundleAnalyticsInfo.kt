/*
 * Carries two nullable strings, a price and a points value, with no defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class BundleAnalyticsInfo(
    val bundlePricePerPaxAllWay: String?,
    val bundlePointsPerPaxAllWay: String?
)
