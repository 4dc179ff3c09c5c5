/*
 * One charge line parsed by Gson, pairing an amount and currency code with a foreign amount and
 * foreign currency code.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent JSON keys keep 0, 0.0 or "", while an explicit JSON null
 * still gives null.
 */
data class ChargesItemDto(
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("collectType") val collectType: Int? = 0,
    @SerializedName("code") val code: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("foreignCurrencyCode") val foreignCurrencyCode: String? = "",
    @SerializedName("detail") val detail: String? = "",
    @SerializedName("type") val type: Int? = 0,
    @SerializedName("currencyCode") val currencyCode: String? = "",
    @SerializedName("ticketCode") val ticketCode: String? = "",
    @SerializedName("foreignAmount") val foreignAmount: Double? = 0.0
)
