/*
 * Holds one code and value pair from seat map JSON, both defaulting to empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class PropertiesItemDto(
	@SerializedName("code")
	val code: String? = "",
	@SerializedName("value")
	val value: String? = ""
)
