/*
 * Describes one priced item read from JSON: its number, price in cents, availability limit and
 * analytics data.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.utils.ProductItemAnalytics

/**
 * The numbers default to 0, but a JSON null still leaves them null.
 */
data class ItemPricesItemDto(
    @SerializedName("analytics") val analytics: ProductItemAnalytics? = null,
    @SerializedName("itemNumber") val itemNumber: Int? = 0,
    @SerializedName("itemPriceInCents") val itemPriceInCents: Int? = 0,
    @SerializedName("availabilityLimit") val availabilityLimit: Int? = 0
)
