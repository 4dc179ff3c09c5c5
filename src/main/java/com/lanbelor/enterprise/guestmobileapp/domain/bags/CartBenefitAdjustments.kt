/*
 * Pairs an included-item count with a total price in cents; either may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class CartBenefitAdjustments(
    val numberOfIncludedItems : Int?,
    val totalPriceInCents : Int?
)
