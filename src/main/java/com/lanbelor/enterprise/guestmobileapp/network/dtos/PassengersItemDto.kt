/*
 * Gson-mapped per-passenger item selection: the count and its limits, prices, loyalty, name and
 * inline messages.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * With no no-arg constructor, Gson creates instances without running a constructor, so missing
 * JSON keys leave fields null, false or 0 rather than these defaults; the inline messages key maps
 * to the property passengers.
 */
data class PassengersItemDto (
        @SerializedName("applySameSelectionFailed")
        val applySameSelectionFailed:Boolean,
        @SerializedName("numberOfItemsSelected")
        val numberOfItemsSelected:Int,
        @SerializedName("passengerKey")
        val passengerKey: String? = "",
        @SerializedName("itemPrices")
        val itemPrices: List<ItemPricesItemDto>? = null,
        @SerializedName("loyalty")
        val loyalty: LoyaltyDto? = null,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("isMilitary")
        val isMilitary: Boolean? = false,
        @SerializedName("maximumNumberOfItems")
        val maximumNumberOfItems: Int? = 0,
        @SerializedName("minimumNumberOfItems")
        val minimumNumberOfItems: Int? = 0,
        @SerializedName("unavailableMessage")
        val unavailableMessage: String?,
        @SerializedName("inlineMessages")
        val passengers: List<InlineMessagesDto>? = null
)
