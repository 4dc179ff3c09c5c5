/*
 * Groups four nullable journey totals (tax, amount, points, discount), each defaulting to 0.0.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class JourneyTotals(
    val totalTax: Double? = 0.0,
    val totalAmount: Double? = 0.0,
    val totalPoints: Double? = 0.0,
    val totalDiscount: Double? = 0.0
)
