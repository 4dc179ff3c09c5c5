/*
 * Holds one journey's availability result as an immutable value: its designator, domestic flag,
 * available and sold-out flight lists, promo savings percentage, two arrival and departure flags,
 * and bundle data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and CREATOR code, so every property type here must itself
 * be Parcelable or a type the plugin supports.
 */
@Parcelize
data class Journey(
        val designatorInfo: DesignatorInfo,
        val unaccompaniedMinor: String?,
        val isDomestic: Boolean,
        val flights: List<Flight>?,
        val soldOutUnavailable: List<Flight>?,
        val promoPercentageSavings: Int,
        val isMacArrival: Boolean,
        val isMacDeparture: Boolean,
        val bundleFeaturesMapData: FlightAvailabilityBundleFeaturesMapDataInfo?,
        val bundleData: List<FlightResponseBundleInfo>?,
        val bundleFeatureMapDataBundles: BundleFeaturesMapDataBundlesInfo?
): Parcelable
