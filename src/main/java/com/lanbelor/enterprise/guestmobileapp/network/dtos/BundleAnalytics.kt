/*
 * Gson-mapped analytics values for a bundle: the per-pax all-way price and points, either of which
 * may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BundleAnalytics(
    @SerializedName("bundlePricePerPaxAllWay")
    val bundlePricePerPaxAllWay: Double?,
    @SerializedName("bundlePointsPerPaxAllWay")
    val bundlePointsPerPaxAllWay: Int?
)
