/*
 * Holds one fare of a booking in a data class. Every field is nullable and defaults to an empty
 * string, zero, false or null, so the item can be built when values are left out.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * The Any-typed fields and passengerFares default to null rather than an empty value, so readers
 * must null-check them.
 */
data class FaresItem(
	val classOfService: String? = "",
	val fareSequence: Int? = 0,
	val inboundOutBound: Int? = 0,
	val productClass: String? = "",
	val fareClassOfService: String? = "",
	val crossReferenceClassOfService: Any? = null,
	val fareKey: String? = "",
	val fareBasisCode: String? = "",
	val isAllotmentMarketFare: Boolean? = false,
	val originalClassOfService: String? = "",
	val ruleNumber: String? = "",
	val fareApplicationType: Int? = 0,
	val travelClassCode: String? = "",
	val ruleTariff: Any? = null,
	val downgradeAvailable: Boolean? = false,
	val carrierCode: String? = "",
	val fareLink: Int? = 0,
	val passengerFares: List<PassengerFaresItem>? = null,
	val isGoverning: Boolean? = false,
	val classType: Any? = null,
	val fareStatus: Int? = 0
)
