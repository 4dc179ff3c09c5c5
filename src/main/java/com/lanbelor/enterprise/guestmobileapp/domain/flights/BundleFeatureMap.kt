/*
 * One row comparing a feature across two bundles, with an availability for each and a view type.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

/**
 * Only itemViewType has no default, so every construction must pick HEADER or ITEM.
 */
data class BundleFeatureMap(
    val id: String? = "",
    val feature: String? = "",
    val featureImage: Int = 0,
    val bundles: List<BundleData> = listOf(),
    val bundleOneFeatureAvailability: BundleFeatureAvailability = BundleFeatureAvailability.NONE,
    val bundleTwoFeatureAvailability: BundleFeatureAvailability = BundleFeatureAvailability.NONE,
    val itemViewType: BundleFeatureViewType
)
