/*
 * Holds the same four totals as JourneyPriceBreakdownDto without a journeyKey; absent keys default
 * to 0.0, JSON nulls stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class JourneyTotalsDto(
    @SerializedName("totalTax") val totalTax: Double? = 0.0,
    @SerializedName("totalAmount") val totalAmount: Double? = 0.0,
    @SerializedName("totalPoints") val totalPoints: Double? = 0.0,
    @SerializedName("totalDiscount") val totalDiscount: Double? = 0.0
)
