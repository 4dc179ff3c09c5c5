/*
 * Holds the same four nullable totals as JourneyPriceBreakdown but without a journey key; omitted
 * values default to 0.0.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class JourneyTotals(
    val totalTax: Double? = 0.0,
    val totalAmount: Double? = 0.0,
    val totalPoints: Double? = 0.0,
    val totalDiscount: Double? = 0.0
)
