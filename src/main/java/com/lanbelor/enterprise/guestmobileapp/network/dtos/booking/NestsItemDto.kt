/*
 * Gson fills one nest entry from JSON: ids, capacity, nest type, travel class code and its leg
 * classes.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class NestsItemDto(
	@SerializedName("lid") val lid: Int? = 0,
	@SerializedName("legClasses") val legClasses: List<LegClassesItemDto>? = null,
	@SerializedName("classNest") val classNest: Int? = 0,
	@SerializedName("adjustedCapacity") val adjustedCapacity: Int? = 0,
	@SerializedName("nestType") val nestType: String? = "",
	@SerializedName("travelClassCode") val travelClassCode: String? = ""
)
