/*
 * Maps one passenger's price and availability for a seat map unit from JSON via Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class PassengersUnitsDto(
	@SerializedName("passengerKey")
	val passengerKey: String? = "",
	@SerializedName("priceInCents")
	val priceInCents: Double? = 0.0,
	@SerializedName("isAvailable")
	val isAvailable: Boolean? = false,
	@SerializedName("availability")
	val availability: String?,
	@SerializedName("priceIsIncremental")
	val priceIsIncremental: Boolean? = false,
	@SerializedName("allowsPetInCabin")
	val allowsPetInCabin: Boolean? = false,
	@SerializedName("inBundle")
	val inBundle: Boolean = false
)
