/*
 * Holds a saved card's expiry, type, expired flag and account details; only storedPaymentKey is
 * read-only once built.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class StoredPaymentMethod(
    var expiry: String? = "",
    var cardType: String? = "",
    var isExpired: Boolean? = false,
    var accountNumber: String? = "",
    var accountName: String? = "",
    val storedPaymentKey: String? = "",
)
