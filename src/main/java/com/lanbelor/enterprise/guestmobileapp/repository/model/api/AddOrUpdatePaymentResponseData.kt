/*
 * Carries two mutable flags, both false unless set.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class AddOrUpdatePaymentResponseData (
    var addStoredPayment: Boolean = false,
    var updateStoredPayment: Boolean = false
)
