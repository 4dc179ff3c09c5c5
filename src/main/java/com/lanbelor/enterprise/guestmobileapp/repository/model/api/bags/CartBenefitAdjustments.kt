/*
 * Included-item count and total price in cents, both nullable and zero by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class CartBenefitAdjustments(
    val numberOfIncludedItems: Int? = 0,
    val totalPriceInCents: Int? = 0
)
