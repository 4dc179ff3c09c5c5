/*
 * Pairs a scheduled departure string, empty by default, with an untyped estimate.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class DepartureTimes(
	val scheduled: String? = "",
	val estimated: Any? = null
)
