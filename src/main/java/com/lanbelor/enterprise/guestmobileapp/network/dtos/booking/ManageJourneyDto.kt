/*
 * Four nullable flags read from JSON by Gson, each defaulting to false when its key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class ManageJourneyDto(
	@SerializedName("bags") val bags: Boolean? = false,
	@SerializedName("options") val options: Boolean? = false,
	@SerializedName("changeFlight") val changeFlight: Boolean? = false,
	@SerializedName("seats") val seats: Boolean? = false
)
