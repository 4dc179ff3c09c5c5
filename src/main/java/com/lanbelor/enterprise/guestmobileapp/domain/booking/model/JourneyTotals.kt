/*
 * Holds the same four nullable totals as JourneyPriceBreakdown without a journeyKey; each defaults
 * to 0.0.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class JourneyTotals(
    val totalTax: Double? = 0.0,
    val totalAmount: Double? = 0.0,
    val totalPoints: Double? = 0.0,
    val totalDiscount: Double? = 0.0
)
