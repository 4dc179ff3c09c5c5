/*
 * Price totals for the journey named by journeyKey; omitted arguments default to zero or an empty
 * key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class JourneyPriceBreakdown(
    val totalTax: Double? = 0.0,
    val totalAmount: Double? = 0.0,
    val totalPoints: Double? = 0.0,
    val totalDiscount: Double? = 0.0,
    val journeyKey: String? = ""
)
