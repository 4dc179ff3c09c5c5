/*
 * Describes one bundle offered as an upsell, as Gson reads it from JSON. It holds the bundle's
 * code and titles, four type flags, the extra price and points, a header background color, its
 * feature list, its cart benefits and its analytics figures.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Only upsellFailedReasonId has a default value. The subtitle, incremental price and points, and
 * cart benefits are nullable, while every other field is declared non-null.
 */
data class BundleUpsellAvailabilityDto(

    @SerializedName("bundleCode")
    val bundleCode: String,

    @SerializedName("upsellFailedReasonId")
    val upsellFailedReasonId: String? = null,

    @SerializedName("bundleTitle")
    val bundleTitle: String,

    @SerializedName("bundleSubTitle")
    val bundleSubTitle: String?,

    @SerializedName("isSaverClub")
    val isSaverClub: Boolean,

    @SerializedName("isBFS")
    val isBFS: Boolean,

    @SerializedName("isPremium")
    val isPremium: Boolean,

    @SerializedName("isStandard")
    val isStandard: Boolean,

    @SerializedName("incrementalUpsellPrice")
    val incrementalUpsellPrice: Double?,

    @SerializedName("incrementalUpsellPoints")
    val incrementalUpsellPoints: Double?,

    @SerializedName("gridBundleHeaderBgColor")
    val gridBundleHeaderBgColor: String,

    @SerializedName("bundleFeatures")
    val bundleFeatures: List<BundleFeaturesDto>,

    @SerializedName("cartBundleBenefits")
    val cartBundleBenefits: CartBundleBenefitsDto?,

    @SerializedName("bundleAnalytics")
    val bundleAnalytics: BundleAnalyticsDto,
)
