/*
 * Pairs an item number with its price in cents and optional analytics; Gson-mapped, each field
 * nullable, numbers defaulting to 0.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.utils.ProductItemAnalytics

data class ItemPricesItem(

    @SerializedName("analytics")
    val analytics: ProductItemAnalytics? = null,

    @SerializedName("itemNumber")
    val itemNumber: Int? = 0,

    @SerializedName("itemPriceInCents")
    val itemPriceInCents: Int? = 0
)
