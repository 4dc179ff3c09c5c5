/*
 * Holds a header, a card message and an optional stored payment method, each read from the JSON
 * key of the same name.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DefaultPaymentMethodDto(
    @SerializedName("header")
    val header: String,
    @SerializedName("cardMessage")
    val cardMessage: String,
    @SerializedName("storedPaymentMethod")
    val storedPaymentMethod: StoredPaymentMethodDto?
)
