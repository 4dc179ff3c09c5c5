/*
 * Holds checkout analytics: text defaults to empty and amounts to 0.0, but null is still accepted.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class EcommerceData(
    val currency: String? = "",
    val flow: String? = "",
    val promo_code: String? = "",
    val promo_savings: Double? = 0.0,
    val membership_trip_savings: Double? = 0.0,
    val payment_type: String? = ""
)
