/*
 * Holds domain, organization, agent and location codes, each an empty string when its JSON key is
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class CreatedDto(
	@SerializedName("domainCode") val domainCode: String? = "",
	@SerializedName("organizationCode") val organizationCode: String? = "",
	@SerializedName("agentCode") val agentCode: String? = "",
	@SerializedName("locationCode") val locationCode: String? = ""
)
