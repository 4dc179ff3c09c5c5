package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.payment.PaymentFields

/**
 * Booking and payment request for API
 */
data class BookingAndPaymentRequest(
    @SerializedName("paymentMethodCode") val paymentMethodCode: String?,
    @SerializedName("paymentFields") val paymentFields: PaymentFields?,
    @SerializedName("amount") val amount: String,
    @SerializedName("user_flow") val userFlow: String,
    @SerializedName("isTravelGuardPurchase") val isTravelGuardPurchase: Boolean = false,
    @SerializedName("storedPaymentKey") val storedPaymentKey: String? = null
)
