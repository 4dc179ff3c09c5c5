/*
 * Holds bundle upsell text and bundle codes parsed by Gson; every field is nullable, so a key the
 * JSON omits simply arrives as null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * The two CTA properties are renamed, so their SerializedName keys, not the property names, must
 * match the JSON.
 */
data class BundleUpsellConfigDto(
    @SerializedName("title") val title: String?,
    @SerializedName("bundleCodes") val bundleCodes: List<String>?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("subTitles") val subTitles: List<BundleSubTitlesDto>?,
    @SerializedName("ctaLabelContinueWithoutUpgradeText") val ctaContinueNoUpgrade: String?,
    @SerializedName("ctaLabelUpgradeBundleText") val ctaUpgradeBundle: String?,
    @SerializedName("disclaimer") val disclaimer: String?
)
