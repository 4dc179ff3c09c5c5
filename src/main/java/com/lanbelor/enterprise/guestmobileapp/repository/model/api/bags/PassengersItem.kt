/*
 * Describes one passenger in a bag offer, with items selected, the allowed minimum and maximum,
 * item prices and loyalty data.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

data class PassengersItem(
    val numberOfItemsSelected: Int,
    val passengerKey: String? = "",
    val itemPrices: List<ItemPricesItem?>? = null,
    val loyalty: Loyalty? = null,
    val name: String? = "",
    val isMilitary: Boolean? = false,
    val maximumNumberOfItems: Int? = 0,
    val minimumNumberOfItems: Int? = 0
)
