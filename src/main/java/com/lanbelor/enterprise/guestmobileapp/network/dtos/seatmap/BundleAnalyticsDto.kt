/*
 * Carries two per-passenger bundle figures, a price and a points value, as strings. Each defaults
 * to null when not given.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class BundleAnalyticsDto(

    @SerializedName("bundlePricePerPaxAllWay")
    val bundlePricePerPaxAllWay: String? = null,

    @SerializedName("bundlePointsPerPaxAllWay")
    val bundlePointsPerPaxAllWay: String? = null
)
