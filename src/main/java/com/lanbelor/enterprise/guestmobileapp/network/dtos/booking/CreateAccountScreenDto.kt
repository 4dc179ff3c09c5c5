/*
 * Carries the strings for a create-account screen (id, name, title, subtitle, body and two button
 * labels), each null when absent from the JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class CreateAccountScreenDto(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("subTitle")
	val subTitle: String? = null,

	@field:SerializedName("body")
	val body: String? = null,

	@field:SerializedName("primaryButtonText")
	val primaryButtonText: String? = null,

	@field:SerializedName("secondaryButtonText")
	val secondaryButtonText: String? = null
)
