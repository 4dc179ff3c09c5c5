/*
 * Describes one journey in a flight search response as a Gson-mapped data class, grouping its
 * designator, label, flight lists and bundle data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from the property names: promoPercentageSavings fills promoSavings, and the
 * snake_case is_mac_arrival and is_mac_departure fill camelCase Booleans. soldOutUnavailable,
 * bundles and both trailing Boolean flags are nullable, so callers must handle their absence.
 */
data class JourneyDto(
    @SerializedName("designator")
    val designator: DesignatorDto,
    @SerializedName("datePassengerLabel")
    val datePassengerLabel: String,
    @SerializedName("umnrMessage")
    val umnrMessage: String?,
    @SerializedName("isDomestic")
    val isDomestic: Boolean,
    @SerializedName("flights")
    val flights: List<FlightDto>,
    @SerializedName("soldOutUnavailable")
    val soldOutUnavailable: List<FlightDto>?,
    @SerializedName("promoPercentageSavings")
    val promoSavings: Int,
    @SerializedName("is_mac_arrival")
    val isMacArrival: Boolean,
    @SerializedName("is_mac_departure")
    val isMacDeparture: Boolean,
    @SerializedName("bundleFeaturesMapData")
    val bundleFeaturesMapData: FlightResponseBundleFeaturesMapDataDto?,
    @SerializedName("bundles")
    val bundles: List<FlightResponseBundleDto>?,
    @SerializedName("isGridBundlesAvailable")
    val isGridBundlesAvailable: Boolean?,
    @SerializedName("hasPremiumBundleDiscount")
    val hasPremiumBundleDiscount: Boolean?,
)
