/*
 * Holds one stored payment method; every field is a nullable, mutable var that defaults to empty,
 * zero, false or null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class PaymentResponse(
        var storedPaymentKey: String? = "",
        var accountNumber: String? = "",
        var paymentMethodType: Int? = 0,
        var accountName: String? = "",
        var expiration: String? = "",
        var paymentMethodCode: String? = "",
        var default: Boolean? = false,
        var address: PaymentAddress? = null
)
