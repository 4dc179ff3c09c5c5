/*
 * Gson model of special services; adjustments and taxes are typed Any?, so they hold whatever
 * value Gson builds from the JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class SpecialServicesDto(
	@SerializedName("total")
	val total: Double? = 0.0,
	@SerializedName("charges")
	val charges: List<ChargesItemDto>? = null,
	@SerializedName("adjustments")
	val adjustments: Any? = null,
	@SerializedName("taxes")
	val taxes: Any? = null
)
