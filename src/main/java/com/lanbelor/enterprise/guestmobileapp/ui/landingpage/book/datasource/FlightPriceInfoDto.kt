/*
 * Holds one fare offer for a flight: its labels, whether it is visible, and optional prices in
 * cash, points or points with cash.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * The keys cash, points and pointswithCash differ from their property names, so Gson needs these
 * annotations to map them.
 */
data class FlightPriceInfoDto(
    @SerializedName("showAllBundleLabel")
    val showAllBundleLabel: String?,
    @SerializedName("buttonLabel")
    val buttonLabel: String?,
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("cash")
    val cashDto: CashDto?,
    @SerializedName("points")
    val pointsDto: PointsDto?,
    @SerializedName("pointswithCash")
    val pointsWithCash: PointsWithCashDto?,
    @SerializedName("bundleReferences")
    val bundleReferencesList: List<BundleReferencesDto>?
)
