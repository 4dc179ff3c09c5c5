/*
 * Immutable postal address of up to three lines, where every field defaults to an empty string
 * rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Address(

	val lineTwo: String? = "",
	val city: String? = "",
	val countryCode: String? = "",
	val postalCode: String? = "",
	val lineOne: String? = "",
	val lineThree: String? = "",
	val provinceState: String? = ""
)
