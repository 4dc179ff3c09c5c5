/*
 * Holds two flags, both false by default, for a stored-payment add or update outcome.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment.model

data class AddOrUpdatePaymentResponseDataInfo(
    val addStoredPayment: Boolean = false,
    val updateStoredPayment: Boolean = false
)
