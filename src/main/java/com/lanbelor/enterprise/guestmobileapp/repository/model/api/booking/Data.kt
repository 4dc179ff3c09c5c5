/*
 * Holds a booking payload read from JSON with Gson. The JSON key "passengers" fills
 * passengersArrayMap, an ArrayMap keyed by string and the only field declared var. Every other
 * field keeps its JSON name as written. The class has no logic, and callers read its nested
 * objects directly.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.AddOns

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Missing keys then
 * stay null, false for isExpired, or empty for currencyCode.
 */
data class Data(
	val receivedBy: ReceivedBy? = null,
	@SerializedName("passengers")
	var passengersArrayMap: ArrayMap<String, PassengersInfo>? = null,
	val journeys: List<JourneysItem>? = null,
	val comments: List<Any>? = null,
	val multipleJourneysCheckin: List<String>? = null,
	val addOns: AddOns? = null,
	val breakdown: Breakdown? = null,
	val payments: List<Any>? = null,
	val segmentsAfterCutOffCheckInTime: List<Any>? = null,
	val history: List<Any>? = null,
	val recordLocator: Any? = null,
	val sales: Sales? = null,
	val hold: Any? = null,
	val groupName: Any? = null,
	val locators: Locators? = null,
	val typeOfSale: TypeOfSale? = null,
	val systemCode: Any? = null,
	val queues: List<Any>? = null,
	val bookingKey: Any? = null,
	val isExpired: Boolean? = false,
	val currencyCode: String? = "",
	val contacts: Contacts? = null,
	val info: Info? = null
)
