/*
 * Mutable holder whose select-payment screen info stays null until assigned.
 */
package com.lanbelor.enterprise.guestmobileapp.domain

data class UiConfigStoredPaymentInfo(
    var selectPaymentScreen: SelectPaymentScreenInfo? = null
)
