/*
 * Two flags reporting whether a stored payment was added or updated; both default to false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

data class AddOrUpdatePaymentResponseData(
    var addStoredPayment: Boolean = false,
    var updateStoredPayment: Boolean = false
)
