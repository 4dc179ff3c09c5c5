/*
 * Splits a name into title, first, middle, last and suffix strings plus a personNameKey, all read
 * by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class NameDto(
	@SerializedName("middle") val middle: String? = "",
	@SerializedName("last") val last: String? = "",
	@SerializedName("title") val title: String? = "",
	@SerializedName("suffix") val suffix: String? = "",
	@SerializedName("first") val first: String? = "",
	@SerializedName("personNameKey") val personNameKey: String? = ""
)
