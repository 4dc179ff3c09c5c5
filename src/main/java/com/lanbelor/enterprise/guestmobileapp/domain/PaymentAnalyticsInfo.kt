/*
 * Holds nullable, mutable counts of saved payments, one per field, each starting at zero rather
 * than null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

data class PaymentAnalyticsInfo(
    var countOfSavedPaymentDiscover: Int? = 0,
    var countOfSavedPaymentMastercard: Int? = 0,
    var countOfSavedPaymentVisa: Int? = 0,
    var countOfSavedPaymentExpired: Int? = 0,
    var countOfSavedPaymentAmericanExpress: Int? = 0,
    var countOfSavedPaymentUatp: Int? = 0
)
