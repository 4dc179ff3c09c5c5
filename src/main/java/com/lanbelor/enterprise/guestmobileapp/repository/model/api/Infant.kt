/*
 * Groups Double totals, Int adjustments and charges; numbers default zero.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Infant(
	val total: Double? = 0.0,
	val taxes: Double? = 0.0,
	val adjustments: Int? = 0,
	val charges: List<ChargesItem>? = null
)
