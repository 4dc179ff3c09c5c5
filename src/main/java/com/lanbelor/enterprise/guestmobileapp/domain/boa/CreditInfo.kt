package com.lanbelor.enterprise.guestmobileapp.domain.boa

/**
 * Credits info.
 *
 * @property purchasedAmount amount that has been purchased
 * @property totalAmount total amount
 *
 */
data class CreditInfo(
    val purchasedAmount: String = "0.00",
    val totalAmount: String = "0.00"
)
