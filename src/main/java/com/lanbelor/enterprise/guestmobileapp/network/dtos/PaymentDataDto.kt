/*
 * Groups the payment payload: stored payments, unique addresses, analytics and the UI settings for
 * stored payments.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class PaymentDataDto(
    @SerializedName("analytics") val analytics: AnalyticsDto? = null,
    @SerializedName("storedPayments") val storedPayments: List<PaymentResponseDto>? = emptyList(),
    @SerializedName("uniqueAddresses") val uniqueAddresses: List<UniqueAddressesDto>? = emptyList(),
    @SerializedName("uiConfig") val uiConfig: UiConfigStoredPaymentsDto? = null
)
