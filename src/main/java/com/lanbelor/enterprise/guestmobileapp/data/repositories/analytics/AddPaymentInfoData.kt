/*
 * Plain data holder pairing a payment method and flow with a first-passenger flag.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class AddPaymentInfoData(
    val payment_method: String,
    val flow: String,
    val is_first_passenger: Boolean
)
