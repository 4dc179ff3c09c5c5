/*
 * Describes one flight bundle item for analytics: text fields default to null and numeric fields
 * to zero.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * fee_codes and ssr_code are arrays, so the generated equals and hashCode compare them by
 * reference, not content.
 */
data class FlightBundleDetails(
    val bundle_code: String? = null,
    val fee_codes: Array<String>? = null,
    val item_category: String? = null,
    val item_category2: String? = null,
    val item_category3: String? = null,
    val item_id: String? = null,
    val item_name: String? = null,
    val item_variant: String? = null,
    val membership_savings: Double? = 0.0,
    val membership_tier: String? = null,
    val points: Int? = 0,
    val price: Double? = 0.0,
    val quantity: Int? = 0,
    val ssr_code: Array<String>? = null,
)
