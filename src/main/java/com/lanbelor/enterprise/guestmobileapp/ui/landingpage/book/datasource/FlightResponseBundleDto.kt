/*
 * Describes one fare bundle as Gson reads it from the flight response: labels, header colour,
 * feature and subtitle lists, cart benefits and disqualifying SSR codes. Each property's JSON key
 * is fixed by its SerializedName, so a property can be renamed without changing what is parsed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CartBundleBenefitsDto

/**
 * Every field except the four Boolean flags is nullable, so callers must handle absent keys; the
 * flags are read as false when their keys are missing, and disqualifyingSSRList is filled from the
 * JSON key disqualifyingSSR.
 */
data class FlightResponseBundleDto(
    @SerializedName("bundleCode")
    val bundleCode: String?,
    @SerializedName("bundleTitle")
    val bundleTitle: String?,
    @SerializedName("bundleSubTitles")
    val bundleSubTitles: List<BundleSubTitlesDto>?,
    @SerializedName("isSaverClub")
    val isSaverClub: Boolean,
    @SerializedName("isBFS")
    val isBFS: Boolean,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("isStandard")
    val isStandard: Boolean,
    @SerializedName("buttonAddLabel")
    val buttonAddLabel: String?,
    @SerializedName("buttonRemoveLabel")
    val buttonRemoveLabel: String?,
    @SerializedName("expandedLabel")
    val expandedLabel: String?,
    @SerializedName("collapsedLabel")
    val collapsedLabel: String?,
    @SerializedName("gridBundleHeaderBgColor")
    val gridBundleHeaderBgColor: String?,
    @SerializedName("bundleFeatures")
    val bundleFeatures: List<FlightResponseBundleFeaturesDto>?,
    @SerializedName("cartBundleBenefits")
    val cartBundleBenefits: CartBundleBenefitsDto?,
    @SerializedName("disqualifyingSSR")
    val disqualifyingSSRList: List<String>?,
    @SerializedName("formattedBundleCode")
    val formattedBundleCode: String?
)
