/*
 * Wraps a single StoredPayment under the key storedPayment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model

data class StoredPaymentRequestModel(
    var storedPayment: StoredPayment? = null
)
