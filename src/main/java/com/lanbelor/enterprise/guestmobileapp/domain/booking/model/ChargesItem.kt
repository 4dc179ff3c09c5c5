/*
 * Holds one booking charge with local and foreign-currency amounts; every field is nullable but
 * defaults to zero or an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class ChargesItem(
    val amount: Double? = 0.0,
    val collectType: Int?=0,
    val code: String?="",
    val description: String?="",
    val foreignCurrencyCode: String?="",
    val detail: String?="",
    val type: Int?=0,
    val currencyCode: String?="",
    val ticketCode: String?="",
    val foreignAmount: Double?=0.0
)
