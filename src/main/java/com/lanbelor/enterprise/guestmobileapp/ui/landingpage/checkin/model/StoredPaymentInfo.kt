/*
 * Holds one stored payment method and its billing address as mutable fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

/**
 * Only address lacks a default, so every caller must pass it.
 */
data class StoredPaymentInfo(
    var accountNumber: String = "",
    var paymentMethodType: Int = 0,
    var accountName: String = "",
    var expiration: String = "",
    var paymentMethodCode: String = "",
    var default: Boolean = false,
    var storedPaymentKey: String = "",
    var address: AddPaymentAddressInfo
)
