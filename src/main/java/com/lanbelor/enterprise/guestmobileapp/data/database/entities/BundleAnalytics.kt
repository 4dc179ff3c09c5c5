/*
 * Holds a bundle's per-passenger price and points values, either of which may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class BundleAnalytics(
        val bundlePricePerPaxAllWay: Double?,
        val bundlePointsPerPaxAllWay: Int?
)
