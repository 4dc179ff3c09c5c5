/*
 * Holds one seat map response item parsed by Gson, with @field:SerializedName binding each
 * property to its JSON key, so a Kotlin name can differ from the wire name. It groups the seat
 * map, ssrLookup, fees keyed by string, passengers, bundle details, seat selection flags, alert
 * messages and UI settings for one journeyKey and segmentKey.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto
import java.util.HashMap

/**
 * Properties with no default, such as bundleColor and uiConfigDto, must be passed when built from
 * Kotlin; all of them are nullable, so an absent key can be held as null.
 */
data class DataItemDto(

	@field:SerializedName("seatMap")
	val seatMap: SeatMapDto? = null,

	@field:SerializedName("ssrLookup")
	val ssrLookup: SsrLookupDto? = null,

	@field:SerializedName("fees")
	val fees: HashMap<String, InfoModelDto>?=null,

	@field:SerializedName("isCheckedin")
	val isCheckedin: Boolean = false,

	@field:SerializedName("bundleName")
	val bundleName: String? = "",

	@field:SerializedName("journeyKey")
	val journeyKey: String? = "",

	@field:SerializedName("segmentKey")
	val segmentKey: String? = "",

	@field:SerializedName("passengers")
	val passengers: List<PassengersDto>? = listOf(),

	@field:SerializedName("analytics")
	val analytics: SeatAnalyticsDto? = null,

	@field:SerializedName("duration")
	val duration: String? = "",

	@field:SerializedName("bundleCode")
	val bundleCode: String? = "",

	@field:SerializedName("bundleColor")
	val bundleColor: String?,

	@field:SerializedName("enableDynamicBundle")
	val enableDynamicBundle: Boolean? = false,

	@field:SerializedName("enableForceSeatSelection")
	val enableForceSeatSelection: Boolean = false,

	@field:SerializedName("seatSelectionMessage")
	val seatSelectionMessage: List<AlertDataDto>?,

	@field:SerializedName("bundleUpsellAvailability")
	val bundleUpsellAvailabilityDto: List<BundleUpsellAvailabilityDto>?,

	@field:SerializedName("uiConfig")
	val uiConfigDto: UiConfigDto?,

	@field:SerializedName("showPremiumSeatAlaCarte")
	val showPremiumSeatAlaCarteDto: Boolean?,
)
