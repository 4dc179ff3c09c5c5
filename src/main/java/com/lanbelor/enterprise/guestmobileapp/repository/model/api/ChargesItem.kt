/*
 * Models one charge line from the API: an amount and its currency code, a foreign amount and its
 * own currency code, text code, description and detail, and integer type codes.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

import com.google.gson.annotations.SerializedName

/**
 * The 0 and empty-string defaults apply only when a key is absent, so an absent amount looks the
 * same as a real zero.
 */
data class ChargesItem(

        @SerializedName("amount")
        val amount: Double? = 0.0,

        @SerializedName("collectType")
        val collectType: Int? = 0,

        @SerializedName("code")
        val code: String? = "",

        @SerializedName("description")
        val description: String? = "",

        @SerializedName("foreignCurrencyCode")
        val foreignCurrencyCode: String? = "",

        @SerializedName("detail")
        val detail: String? = "",

        @SerializedName("type")
        val type: Int? = 0,

        @SerializedName("currencyCode")
        val currencyCode: String? = "",

        @SerializedName("ticketCode")
        val ticketCode: String? = "",

        @SerializedName("foreignAmount")
        val foreignAmount: Double? = 0.0
)
