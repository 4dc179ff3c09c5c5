/*
 * Groups an identifier, carrier code and suffix, each defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class Identifier(
	val identifier: String? = "",
	val carrierCode: String? = "",
	val opSuffix: String? = ""
)
