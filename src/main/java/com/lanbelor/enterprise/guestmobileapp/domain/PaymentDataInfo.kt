/*
 * Bundles payment analytics, stored payments, unique addresses and UI config; both lists start
 * empty, the other two fields null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

data class PaymentDataInfo(
    var analytics: PaymentAnalyticsInfo? = null,
    var storedPayments: List<StoredPaymentResponseInfo>? = listOf(),
    var uniqueAddresses: List<PaymentUniqueAddressesInfo> = listOf(),
    var uiConfig: UiConfigStoredPaymentInfo? = null
)
