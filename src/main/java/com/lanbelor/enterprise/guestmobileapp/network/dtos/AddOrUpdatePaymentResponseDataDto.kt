/*
 * Flags telling whether a stored payment was added or updated; both default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

data class AddOrUpdatePaymentResponseDataDto(
    val addStoredPayment: Boolean = false,
    val updateStoredPayment: Boolean = false
)
