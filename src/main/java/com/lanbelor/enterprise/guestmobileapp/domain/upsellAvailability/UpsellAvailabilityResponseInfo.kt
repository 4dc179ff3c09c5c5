/*
 * Describes one upsell bundle offer: its code, titles, type flags, incremental and per-passenger
 * price and points, colors, features, cart benefits and an optional failure reason id.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.upsellAvailability

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo

/**
 * Every field is nullable, but only the grid header color, features and failure reason id default
 * to null, so callers must pass every other field explicitly.
 */
data class UpsellAvailabilityResponseInfo(
    val bundleCode: String?,
    val bundleTitle: String?,
    val bundleSubTitle: String?,
    val isSaverClub: Boolean?,
    val isBFS: Boolean?,
    val isPremium: Boolean?,
    val incrementalUpsellPrice: Double?,
    val incrementalUpsellPoints: Double?,
    val headerBgColor: String?,
    val bundlePricePerPaxAllWay: Double?,
    val bundlePointsPerPaxAllWay: Int?,
    val gridBundleHeaderBgColor: String? = null,
    val bundleFeatures: List<FlightResponseBundleFeaturesInfo>? = null,
    val cartBundleBenefits: CartBundleBenefits?,
    val upsellFailedReasonId: String? = null
)
