/*
 * Holds one stored payment as Gson reads or writes it, with each property bound to its
 * SerializedName key and a nested AddPaymentAddressDto billing address.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Expiration and address have no defaults, so the class has no no-arg constructor and Gson leaves
 * absent keys null, zero or false rather than using the Kotlin defaults.
 */
data class StoredPaymentDto(
    @SerializedName("accountNumber")
    val accountNumber: String = "",
    @SerializedName("paymentMethodType")
    val paymentMethodType: Int = 0,
    @SerializedName("accountName")
    val accountName: String = "",
    @SerializedName("expiration")
    val expiration: String,
    @SerializedName("paymentMethodCode")
    val paymentMethodCode: String = "",
    @SerializedName("default")
    val default: Boolean = false,
    @SerializedName("storedPaymentKey")
    val storedPaymentKey: String = "",
    @SerializedName("address")
    val address: AddPaymentAddressDto
)
