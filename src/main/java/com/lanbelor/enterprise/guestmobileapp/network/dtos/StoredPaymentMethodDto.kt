/*
 * Gson binds each property of a stored payment method to the JSON key named in its SerializedName
 * annotation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * If a key is absent, Gson leaves null or false inside these non-null properties.
 */
data class StoredPaymentMethodDto(
    @SerializedName("storedPaymentKey")
    val storedPaymentKey: String,
    @SerializedName("expiry")
    val expiry: String,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("isExpired")
    val isExpired: Boolean,
    @SerializedName("accountNumber")
    val accountNumber: String
)
