/*
 * Holds one service charge as a data class of nullable, defaulted fields, pairing amount and
 * currencyCode with foreignAmount and foreignCurrencyCode.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ServiceChargesItem(
    val amount: Double? = 0.0,
    val collectType: Int? = 0,
    val code: String? = "",
    val description: String? = "",
    val foreignCurrencyCode: String? = "",
    val detail: String? = "",
    val type: Int? = 0,
    val currencyCode: String? = "",
    val ticketCode: String? = "",
    val foreignAmount: Double? = 0.0
)
