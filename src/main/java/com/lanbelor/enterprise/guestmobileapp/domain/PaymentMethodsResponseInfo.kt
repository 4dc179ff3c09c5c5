/*
 * Wraps one optional PaymentDataInfo under paymentResponse, null until set.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

data class PaymentMethodsResponseInfo(
    var paymentResponse: PaymentDataInfo? = null
)
