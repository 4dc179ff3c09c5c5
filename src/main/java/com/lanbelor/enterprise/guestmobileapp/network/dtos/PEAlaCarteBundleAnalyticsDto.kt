/*
 * Holds two optional bundle figures for analytics, a Double price and an Int points value, each
 * null when missing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PEAlaCarteBundleAnalyticsDto(
    @SerializedName("bundlePricePerPaxAllWay")
    val bundlePricePerPaxAllWay: Double?,
    @SerializedName("bundlePointsPerPaxAllWay")
    val bundlePointsPerPaxAllWay: Int?
)
