/*
 * Payment payload of analytics, stored payments and unique addresses; only uniqueAddresses is
 * non-nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class PaymentData(
    val analytics:Analytics?= null,
    val storedPayments:List<PaymentResponse>? = emptyList(),
    val uniqueAddresses:List<UniqueAddresses> = emptyList()


)
