/*
 * Transaction currency and amount, defaulting to an empty string and zero.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class TransactionData(
    val currency: String? = "",
    val amount: Double? = 0.0
)
