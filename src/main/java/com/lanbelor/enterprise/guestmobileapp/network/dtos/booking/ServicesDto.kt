/*
 * Gson model of a services block: total, taxes and adjustments as numbers, plus a list of charge
 * items that is null when the JSON has none.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class ServicesDto(
	@SerializedName("total")
	val total: Double? = 0.0,
	@SerializedName("taxes")
	val taxes: Double? = 0.0,
	@SerializedName("adjustments")
	val adjustments: Double? = 0.0,
	@SerializedName("charges")
	val charges: List<ChargesItemDto>? = null
)
