/*
 * Holds one stored payment record; all fields are nullable vars, strings default to empty and
 * address to null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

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
