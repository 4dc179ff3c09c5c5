package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Holds one journey's tax, amount, points and discount totals alongside its journeyKey.
 */
data class JourneyPriceBreakdownDto(
    @SerializedName("totalTax") val totalTax: Double? = 0.0,
    @SerializedName("totalAmount") val totalAmount: Double? = 0.0,
    @SerializedName("totalPoints") val totalPoints: Double? = 0.0,
    @SerializedName("totalDiscount") val totalDiscount: Double? = 0.0,
    @SerializedName("journeyKey") val journeyKey: String? = ""
)
