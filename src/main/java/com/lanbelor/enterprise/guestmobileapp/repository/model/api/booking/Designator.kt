/*
 * Holds arrival, origin, destination and departure strings, each empty rather than null by
 * default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class Designator(
	val arrival: String? = "",
	val origin: String? = "",
	val destination: String? = "",
	val departure: String? = ""
)
