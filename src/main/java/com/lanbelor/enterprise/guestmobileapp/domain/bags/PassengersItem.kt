/*
 * Describes one passenger's bag selection: item prices, loyalty, limits, messages and selection
 * outcome.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class PassengersItem(
    val applySameSelectionFailed : Boolean,
    val numberOfItemsSelected : Int,
    val passengerKey: String?,
    val itemPrices: List<ItemPricesItem>?,
    val loyalty: Loyalty?,
    val name: String?,
    val isMilitary: Boolean?,
    val maximumNumberOfItems: Int? = 0,
    val minimumNumberOfItems: Int? = 0,
    val unavailableMessage: String?,
    val inlineMessagesInfoList:List<InlineMessagesInfo>?=null
)
