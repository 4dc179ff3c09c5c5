/*
 * Holds one stored payment method as Gson reads it from JSON, with its optional billing address as
 * a nested PaymentAddressDto.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a missing key keeps an empty string, 0, false or null, but an
 * explicit JSON null still gives null.
 */
data class PaymentResponseDto(
    @SerializedName("storedPaymentKey")
    val storedPaymentKey: String? = "",
    @SerializedName("accountNumber")
    val accountNumber: String? = "",
    @SerializedName("paymentMethodType")
    val paymentMethodType: Int? = 0,
    @SerializedName("accountName")
    val accountName: String? = "",
    @SerializedName("expiration")
    val expiration: String? = "",
    @SerializedName("paymentMethodCode")
    val paymentMethodCode: String? = "",
    @SerializedName("default")
    val default: Boolean? = false,
    @SerializedName("address")
    val address: PaymentAddressDto? = null
)
