/*
 * Pairs an item number with its price in cents, availability limit and analytics; every field is
 * nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

import com.lanbelor.enterprise.guestmobileapp.utils.ProductItemAnalytics

data class ItemPricesItem(
    val analytics: ProductItemAnalytics?,
    val itemNumber: Int?,
    val itemPriceInCents: Int?,
    val availabilityLimit: Int?
)
