/*
 * Request body wrapping one stored payment, which stays null unless set.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

data class AddPaymentRequestModel(
    var storedPayment: StoredPayment? = null
)
