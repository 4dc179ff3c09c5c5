/*
 * Holds currency, value, promo code and untyped items, all nullable and null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class FlightSelectionAnalyticsEcommerce(
    val currency: String? = null,
    val value: String? = null,
    val promo_code: String? = null,
    val items: Array<Any>? = null
)
