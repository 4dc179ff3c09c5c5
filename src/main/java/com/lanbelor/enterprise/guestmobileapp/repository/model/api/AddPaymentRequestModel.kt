/*
 * Wraps an optional StoredPayment, which is null unless a caller sets it.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class AddPaymentRequestModel(
    var storedPayment: StoredPayment? = null
)
