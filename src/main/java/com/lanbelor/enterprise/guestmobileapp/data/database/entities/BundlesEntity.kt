/*
 * Holds one fare bundle's title, features and per-passenger prices and loyalty points, each kept
 * as strings in standard and saver forms.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo

/**
 * Equality covers every field, including the features list; the three tier flags are separate
 * booleans, so none excludes another.
 */
data class BundlesEntity(
    val bundleCode: String,
    val bundleTitle: String,
    val upsellFailedReasonId: String?,
    val isSaverClub: Boolean,
    val standardActualPricePerPax: String,
    val saverActualPricePerPax: String,
    val standardTotalLoyaltyPointsPerPax :String,
    val saversTotalLoyaltyPointsPerPax : String,
    val gridBundleHeaderBgColor : String,
    val bundleFeatures: List<FlightResponseBundleFeaturesInfo>,
    val cartBundleBenefits: CartBundleBenefits,
    val isPremium: Boolean,
    val isBFS: Boolean,
    val isStandard: Boolean,
)
