/*
 * Maps one fare entry of a booking response from JSON through Gson, binding each property to its
 * JSON key with SerializedName; the nested passengerFares array becomes a list of
 * PassengerFaresItemDto objects.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys missing from the JSON keep these defaults (empty string, 0, false or null), but a key
 * sent as explicit null overwrites the default with null, so readers must still null-check. The
 * Any? fields take whatever JSON shape arrives, such as objects, arrays or numbers.
 */
data class FaresItemDto(

	@SerializedName("classOfService")
	val classOfService: String? = "",

	@SerializedName("fareSequence")
	val fareSequence: Int? = 0,

	@SerializedName("inboundOutBound")
	val inboundOutBound: Int? = 0,

	@SerializedName("productClass")
	val productClass: String? = "",

	@SerializedName("fareClassOfService")
	val fareClassOfService: String? = "",

	@SerializedName("crossReferenceClassOfService")
	val crossReferenceClassOfService: Any? = null,

	@SerializedName("fareKey")
	val fareKey: String? = "",

	@SerializedName("fareBasisCode")
	val fareBasisCode: String? = "",

	@SerializedName("isAllotmentMarketFare")
	val isAllotmentMarketFare: Boolean? = false,

	@SerializedName("originalClassOfService")
	val originalClassOfService: String? = "",

	@SerializedName("ruleNumber")
	val ruleNumber: String? = "",

	@SerializedName("fareApplicationType")
	val fareApplicationType: Int? = 0,

	@SerializedName("travelClassCode")
	val travelClassCode: String? = "",

	@SerializedName("ruleTariff")
	val ruleTariff: Any? = null,

	@SerializedName("downgradeAvailable")
	val downgradeAvailable: Boolean? = false,

	@SerializedName("carrierCode")
	val carrierCode: String? = "",

	@SerializedName("fareLink")
	val fareLink: Int? = 0,

	@SerializedName("passengerFares")
	val passengerFares: List<PassengerFaresItemDto>? = null,

	@SerializedName("isGoverning")
	val isGoverning: Boolean? = false,

	@SerializedName("classType")
	val classType: Any? = null,

	@SerializedName("fareStatus")
	val fareStatus: Int? = 0

)
