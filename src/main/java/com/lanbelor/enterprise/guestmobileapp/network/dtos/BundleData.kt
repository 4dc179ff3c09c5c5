/*
 * Gson-mapped description of one bundle offer, carrying display text, tier flags, upsell amounts
 * and nested feature, cart-benefit and analytics objects. Every field is nullable, so consumers
 * must cope with any key the payload omits.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only some parameters have defaults, so there is no no-arg constructor; Gson then builds the
 * object without running the constructor, and absent keys stay null rather than taking these
 * defaults.
 */
data class BundleData(
    @SerializedName("bundleCode")
    val bundleCode: String? = null,
    @SerializedName("bundleTitle")
    val bundleTitle: String? = null,
    @SerializedName("bundleSubTitle")
    val bundleSubTitle: String? = null,
    @SerializedName("isSaverClub")
    val isSaverClub: Boolean?,
    @SerializedName("isBFS")
    val isBFS: Boolean?,
    @SerializedName("isPremium")
    val isPremium: Boolean?,
    @SerializedName("incrementalUpsellPrice")
    val incrementalUpsellPrice: Double?,
    @SerializedName("incrementalUpsellPoints")
    val incrementalUpsellPoints: Double?,
    @SerializedName("gridBundleHeaderBgColor")
    val gridBundleHeaderBgColor: String? = null,
    @SerializedName("bundleFeatures")
    val bundleFeatures: List<BundleFeature>? = null,
    @SerializedName("cartBundleBenefits")
    val cartBundleBenefits: CartBundleBenefits? = null,
    @SerializedName("upsellFailedReasonId")
    val upsellFailedReasonId: String? = null,
    @SerializedName("bundleAnalytics")
    val bundleAnalytics: BundleAnalytics? = null
)
