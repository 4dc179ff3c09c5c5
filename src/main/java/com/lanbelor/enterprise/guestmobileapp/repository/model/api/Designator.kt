/*
 * Groups origin, destination, arrival and departure as nullable strings, each defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Designator (
		val arrival: String? = "",
		val origin: String? = "",
		val destination: String? = "",
		val departure: String? = ""
)
