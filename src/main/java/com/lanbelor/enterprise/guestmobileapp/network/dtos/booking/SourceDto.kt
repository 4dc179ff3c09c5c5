/*
 * Gson model of the source codes attached to a booking; each code defaults to an empty string when
 * the JSON omits it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class SourceDto(
	@SerializedName("domainCode")
	val domainCode: String? = "",
	@SerializedName("organizationCode")
	val organizationCode: String? = "",
	@SerializedName("agentCode")
	val agentCode: String? = "",
	@SerializedName("isoCountryCode")
	val isoCountryCode: String? = "",
	@SerializedName("locationCode")
	val locationCode: String? = "",
	@SerializedName("sourceSystemCode")
	val sourceSystemCode: String? = ""
)
