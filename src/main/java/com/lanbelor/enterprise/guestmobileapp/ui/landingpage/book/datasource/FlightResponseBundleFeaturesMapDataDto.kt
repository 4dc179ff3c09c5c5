/*
 * Gson reads the bundles and features lists straight into the domain FareBundle and Offerings
 * types, with no separate DTO step, plus an optional comparison chart disclaimer; every field is
 * nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FareBundle
import com.lanbelor.enterprise.guestmobileapp.domain.flights.Offerings

data class FlightResponseBundleFeaturesMapDataDto(
    @SerializedName("bundles")
    val bundles: List<FareBundle>?,
    @SerializedName("features")
    val features: List<Offerings>?,
    @SerializedName("comparisonChartDisclaimer")
    val comparisonChartDisclaimer: String?
)
