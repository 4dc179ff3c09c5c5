/*
 * Holds three untyped nullable totals, each null unless the caller supplies one.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class AddOnTotals(

	val car: Any? = null,
	val activities: Any? = null,
	val hotel: Any? = null
)
