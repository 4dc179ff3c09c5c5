/*
 * Holds one saved payment method as a mutable record. Every field is nullable, yet the text fields
 * default to empty strings and the address to null, so callers must handle both empty and null
 * values.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

data class StoredPayment(
    var accountNumber: String? = "",
    var paymentMethodType: Int? = 0,
    var accountName: String? = "",
    var expiration: String? = "",
    var paymentMethodCode: String? = "",
    var default: Boolean? = false,
    var storedPaymentKey: String? = "",
    var address: AddPaymentAddress? = null
)
