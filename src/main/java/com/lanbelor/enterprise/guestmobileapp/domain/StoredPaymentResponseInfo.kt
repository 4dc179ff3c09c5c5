/*
 * Holds one stored payment record in mutable, nullable fields that default to empty, zero, false
 * or null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

/**
 * Only newCardAdded is non-nullable, and it starts as false.
 */
data class StoredPaymentResponseInfo(
    var storedPaymentKey: String? = "",
    var accountNumber: String? = "",
    var paymentMethodType: Int? = 0,
    var accountName: String? = "",
    var expiration: String? = "",
    var paymentMethodCode: String? = "",
    var default: Boolean? = false,
    var address: PaymentAddressInfo? = null,
    var newCardAdded: Boolean = false

)
