/*
 * Holds nullable price totals for the journey named by journeyKey, defaulting to zero or empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class JourneyPriceBreakdown(
    val totalTax: Double? = 0.0,
    val totalAmount: Double? = 0.0,
    val totalPoints: Double? = 0.0,
    val totalDiscount: Double? = 0.0,
    val journeyKey: String? = ""
)
