/*
 * Bundles three nullable strings, each defaulting to empty rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class Identifier(
	val identifier: String? = "",
	val carrierCode: String? = "",
	val opSuffix: String? = ""
)
