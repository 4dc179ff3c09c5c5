/*
 * Holds one booking as parsed from a JSON response, with each property bound to its JSON key
 * through Gson's SerializedName, which lets a property name differ from its key, as
 * passengersArrayMap does for passengers. Nested objects map to their own DTO types, while loosely
 * shaped arrays such as comments, payments and history stay as lists of Any. Every property is
 * nullable, so readers must handle absent keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import androidx.collection.ArrayMap
import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto

/**
 * Only seatAvailabilityStatus lacks a default, so Kotlin generates no no-argument constructor. The
 * empty-string and false defaults then apply only to direct constructor calls, and a reflective
 * deserializer that skips constructors can leave those properties null.
 */
data class BookingInfoDto(

	@SerializedName("receivedBy")
	val receivedBy: ReceivedByDto? = null,

	@SerializedName("passengers")
	val passengersArrayMap: ArrayMap<String, BookingPassengerDto>? = null,

	@SerializedName("journeys")
	val journeys: List<JourneysItemDto?>? = null,

	@SerializedName("comments")
	val comments: List<Any>? = null,

	@SerializedName("multipleJourneysCheckin")
	val multipleJourneysCheckin: List<String?>? = null,

	@SerializedName("addOns")
	val addOns: AddOnsDto? = null,

	@SerializedName("breakdown")
	val breakdown: BreakdownDto? = null,

	@SerializedName("payments")
	val payments: List<Any>? = null,

	@SerializedName("segmentsAfterCutOffCheckInTime")
	val segmentsAfterCutOffCheckInTime: List<Any?>? = null,

	@SerializedName("history")
	val history: List<Any?>? = null,

	@SerializedName("recordLocator")
	val recordLocator: String? = "",

	@SerializedName("sales")
	val sales: SalesDto? = null,

	@SerializedName("hold")
	val hold: HoldDto? = null,

	@SerializedName("groupName")
	val groupName: String? = "",

	@SerializedName("locators")
	val locators: LocatorsDto? = null,

	@SerializedName("typeOfSale")
	val typeOfSale: TypeOfSaleDto? = null,

	@SerializedName("systemCode")
	val systemCode: String? = "",

	@SerializedName("queues")
	val queues: List<Any?>? = null,

	@SerializedName("bookingKey")
	val bookingKey: String? = "",

	@SerializedName("isExpired")
	val isExpired: Boolean? = false,

	@SerializedName("currencyCode")
	val currencyCode: String? = "",

	@SerializedName("contacts")
	val contacts: ContactsDto? = null,

	@SerializedName("info")
	val info: InfoDto? = null,

	@SerializedName("seatAvailabilityStatus")
	val seatAvailabilityStatus: List<AlertDataDto>?,

	@SerializedName("isPrimaryPaxSaversClubMember")
	val isPrimaryPaxSaversClubMember: Boolean? = false,

	@SerializedName("isExpressCheckinEnabled")
	val isExpressCheckinEnabled: Boolean? = false,

	@SerializedName("isNonRevenue")
	val isNonRevenue: Boolean? = false,

	@SerializedName("pnrSharingInfo")
	val pnrSharingInfo: String? = "",

	@SerializedName("analytics")
	val analytics: AnalyticsDto? = null,

	@SerializedName("uiConfig")
	val uiConfig: UiConfigDto? = null
)
