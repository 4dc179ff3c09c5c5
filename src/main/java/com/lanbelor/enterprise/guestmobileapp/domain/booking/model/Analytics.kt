/*
 * Wraps one nullable string that defaults to null rather than empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Analytics(

	val analyticsString: String? = null
)
