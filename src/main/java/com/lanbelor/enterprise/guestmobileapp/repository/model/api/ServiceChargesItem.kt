/*
 * Holds one service charge's amounts, codes and currency fields as an immutable record, with
 * nullable properties that default to 0, 0.0 or an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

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
