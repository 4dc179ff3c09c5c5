/*
 * Describes one bundle offered as an upsell, with its extra cost given both as a price and as
 * points, plus analytics data.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The JSON key bundleAnalytics maps to the differently named property bundleAnalyticsDto.
 */
data class PeAlaCarteBundleUpsellItemDto(
    @SerializedName("cmsMappingId") val cmsMappingId: String?,
    @SerializedName("bundleCode") val bundleCode: String?,
    @SerializedName("bundleName") val bundleName: String?,
    @SerializedName("incrementalUpsellPrice") val incrementalUpsellPrice: Double?,
    @SerializedName("incrementalUpsellPoints") val incrementalUpsellPoints: Int?,
    @SerializedName("bundleAnalytics") val bundleAnalyticsDto: PEAlaCarteBundleAnalyticsDto
)
