/*
 * Holds the content of an upgrade-flight modal: image data, display texts, bundle pricing, colours
 * and codes, bundle features and benefits, and an upsell failure reason. Every property has a
 * default, so an empty instance can be built with no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo

/**
 * Most fields are nullable and default to null, while isPremium, isBfs and isFeatureEnabled are
 * non-null and default to false; isSaverClub is nullable yet also defaults to false.
 */
data class UpgradeYourFlightModalInfo(
    val id: String? = null,
    val imageUrl: String? = null,
    val version: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val upgradableBundleText: String? = null,
    val secondaryButtonText: String? = null,
    val bundlePriceDelta: String? = null,
    val bundleColor: String? = null,
    val bundleTitle: String? = null,
    val bundleCode: String? = null,
    val isPremium: Boolean = false,
    val isBfs: Boolean = false,
    val incrementalUpsellPrice: Double? = null,
    val incrementalUpsellPoints: Double? = null,
    val gridBundleHeaderBgColor: String? = null,
    val isSaverClub: Boolean? = false,
    val bundleFeatures: List<FlightResponseBundleFeaturesInfo>? = null,
    val cartBundleBenefits: CartBundleBenefits? = null,
    val upsellFailedReasonId: String? = null,
    val isFeatureEnabled: Boolean = false
)
