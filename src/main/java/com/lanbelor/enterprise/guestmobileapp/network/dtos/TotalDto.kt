/*
 * Gson model of a trip total: origin and destination, round-trip and multi-city flags, header and
 * amount text, and journeys. Its totalCashAndPoints list comes from the "total" key and is the
 * only nullable field.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TotalDto(

	@SerializedName("origin")
	val origin: String,

    @SerializedName("destination")
	val destination: String,

    @SerializedName("isRoundTrip")
	val isRoundTrip: Boolean,

    @SerializedName("isMultiCity")
	val isMultiCity: Boolean,

    @SerializedName("header")
	val header: String,

    @SerializedName("amount")
	val amount: String,

    @SerializedName("journeys")
	val journeys: List<JourneyDestinationsDto>,

    @SerializedName("total")
	val totalCashAndPoints: List<TotalCashAndPointsDto>?
)
