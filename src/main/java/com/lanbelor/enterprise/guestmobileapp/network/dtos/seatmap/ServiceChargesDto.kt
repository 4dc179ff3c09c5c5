/*
 * Holds one service charge as Gson reads it from JSON, with an amount and currency code plus a
 * foreign amount and currency code.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class ServiceChargesDto (
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("detail") val detail: String? = "",
    @SerializedName("type") val type: Int = 0,
    @SerializedName("currencyCode") val currencyCode: String? = "",
    @SerializedName("foreignCurrencyCode") val foreign: String? = "",
    @SerializedName("foreignAmount") val foreignAmount: Double = 0.0

)
