/*
 * Holds a count of included items and a total price in cents, both defaulting to zero.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class CartBenefitAdjustmentsDto(
    @SerializedName("numberOfIncludedItems")
    val numberOfIncludedItems: Int? = 0,
    @SerializedName("totalPriceInCents")
    val totalPriceInCents: Int? = 0
)
