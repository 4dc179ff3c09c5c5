/*
 * Holds one passenger's entry in a booking response, read from JSON by Gson. Each constructor
 * property maps to the JSON key named in its SerializedName annotation, and the field use-site
 * target puts that annotation on the backing field, which is where Gson reads it. Nested objects
 * go to their own DTO classes, and many fields stay untyped.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, which means a key missing from the JSON keeps its default, such as an empty passengerKey or
 * zero for liftStatus. A field typed Any? gets Gson's generic value: maps for objects, lists for
 * arrays, and Double for numbers. isMilitary is the only non-nullable property, so it compiles to
 * a primitive boolean field.
 */
data class BookingPassengerDto(

	@field:SerializedName("passengerKey")
	val passengerKey: String? = "",

	@field:SerializedName("convenience")
	val convenience: Any? = null,

	@field:SerializedName("services")
	val services: Any? = null,

	@field:SerializedName("specialServices")
	val specialServices: Any? = null,

	@field:SerializedName("infant")
	val infant: Any? = null,

	@field:SerializedName("seats")
	val seats: List<Any?>? = null,

	@field:SerializedName("upgrades")
	val upgrades: Any? = null,

	@field:SerializedName("name")
	val name: NameDto? = null,

	@field:SerializedName("spoilage")
	val spoilage: Any? = null,

	@field:SerializedName("bundleCode")
	val bundleCode: Any? = null,

	@field:SerializedName("tickets")
	val tickets: List<Any?>? = null,

	@field:SerializedName("bags")
	val bags: List<Any?>? = null,

	@field:SerializedName("scores")
	val scores: List<Any?>? = null,

	@field:SerializedName("boardingPassDetail")
	val boardingPassDetail: Any? = null,

	@field:SerializedName("seatPreferences")
	val seatPreferences: SeatPreferencesDto? = null,

	@field:SerializedName("baggageAllowanceWeight")
	val baggageAllowanceWeight: Int? = 0,

	@field:SerializedName("boardingSequence")
	val boardingSequence: Any? = null,

	@field:SerializedName("baggageAllowanceUsed")
	val baggageAllowanceUsed: Boolean? = false,

	@field:SerializedName("pointOfSale")
	val pointOfSale: Any? = null,

	@field:SerializedName("activityDate")
	val activityDate: Any? = null,

	@field:SerializedName("createdDate")
	val createdDate: Any? = null,

	@field:SerializedName("verifiedTravelDocs")
	val verifiedTravelDocs: Any? = null,

	@field:SerializedName("overBookIndicator")
	val overBookIndicator: Int? = 0,

	@field:SerializedName("liftStatus")
	val liftStatus: Int? = 0,

	@field:SerializedName("sourcePointOfSale")
	val sourcePointOfSale: Any? = null,

	@field:SerializedName("ssrs")
	val ssrs: List<String>? = null,

	@field:SerializedName("baggageAllowanceWeightType")
	val baggageAllowanceWeightType: Int? = 0,

	@field:SerializedName("modifiedDate")
	val modifiedDate: Any? = null,

	@field:SerializedName("priorityDate")
	val priorityDate: Any? = null,

	@field:SerializedName("timeChanged")
	val timeChanged: Boolean? = false,

	@field:SerializedName("hasInfant")
	val hasInfant: Boolean? = false,

	@field:SerializedName("loyalty")
	val loyalty: LoyaltyTypeDto? = null,

	@field:SerializedName("isMilitary")
	val isMilitary: Boolean = false,

	@field:SerializedName("program")
	val program: ProgramDto? = null,
)
