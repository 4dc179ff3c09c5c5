/*
 * Holds an infant total, taxes and charges, with charges defaulting to null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Infant(
	val total: Double? = 0.0,
	val taxes: Double? = 0.0,
	val charges: List<ChargesItem>? = null
)
