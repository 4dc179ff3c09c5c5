/*
 * Carries an identifier with its carrierCode and opSuffix as raw JSON strings. Keys that are
 * absent default to empty strings, while explicit nulls stay null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class IdentifierDto(

	@SerializedName("identifier")
	val identifier: String? = "",

	@SerializedName("carrierCode")
	val carrierCode: String? = "",

	@SerializedName("opSuffix")
	val opSuffix: String? = ""

)
