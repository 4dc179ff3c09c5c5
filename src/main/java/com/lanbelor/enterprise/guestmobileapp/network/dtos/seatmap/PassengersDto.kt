/*
 * Maps one seat map passenger from JSON via Gson, with analytics, loyalty and seat held as nested
 * DTOs.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys absent from
 * the JSON keep these defaults.
 */
data class PassengersDto(
	@SerializedName("analytics")
	val analytics: PassengersAnalyticsDto? = null,
	@SerializedName("passengerKey")
	val passengerKey: String? = "",
	@SerializedName("name")
	val name: String? = "",
	@SerializedName("initials")
	val initials: String? = "",
	@SerializedName("loyalty")
	val loyalty: LoyaltyTypeDto? = null,
	@SerializedName("isMilitary")
	val isMilitary: String? = "",
	@SerializedName("suffix")
	val suffix: String? = "",
	@SerializedName("seat")
	val seat: SeatDto? = null,
	@SerializedName("restrictedSeats")
	val restrictedSeats: Boolean? = false
)
