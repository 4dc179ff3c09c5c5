/*
 * Wraps add-payment-info data, which may be null, under a single user_account field.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class AddUserPaymentInfoData(
    val user_account: AddPaymentInfoData?
)
