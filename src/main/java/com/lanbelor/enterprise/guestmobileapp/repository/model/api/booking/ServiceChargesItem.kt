/*
 * Describes one service charge: amount and currency, a foreign amount and currency, and numeric
 * type and collect codes, all nullable with defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class ServiceChargesItem(
    val amount: Double? = 0.0,
    val collectType: Int? = 0,
    val code: Any? = null,
    val description: Any? = null,
    val foreignCurrencyCode: String? = "",
    val detail: Any? = null,
    val type: Int? = 0,
    val currencyCode: String? = "",
    val ticketCode: Any? = null,
    val foreignAmount: Double? = 0.0
)
