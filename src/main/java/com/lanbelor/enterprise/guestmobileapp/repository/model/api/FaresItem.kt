/*
 * Describes one fare as a flat set of nullable values, nesting per-passenger fares in a list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * Every field has a default, so the class can be built with any subset of arguments: omitted
 * strings become empty, numbers zero and flags false, while the Any? fields and passengerFares
 * become null rather than an empty list.
 */
data class FaresItem (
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
