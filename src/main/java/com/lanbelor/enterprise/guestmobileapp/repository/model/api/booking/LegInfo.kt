/*
 * Holds the details of one booking leg as an immutable value. Because it is a data class, equals,
 * hashCode, toString and copy all cover every property.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * Each property is nullable and has a default, so a leg can be built with any subset of fields.
 * Unset strings become empty, numbers zero, booleans false and Any? fields null, but an explicit
 * null still overrides the default.
 */
data class LegInfo(
	val departureTime: String? = "",
	val changeOfDirection: Boolean? = false,
	val lid: Int? = 0,
	val prbcCode: String? = "",
	val backMoveDays: Int? = 0,
	val equipmentType: String? = "",
	val capacity: Int? = 0,
	val onTime: Any? = null,
	val operatedByText: Any? = null,
	val scheduleServiceType: String? = "",
	val arrivalTimeVariant: Int? = 0,
	val marketingOverride: Boolean? = false,
	val arrivalTime: String? = "",
	val operatingCarrier: Any? = null,
	val codeShareIndicator: Int? = 0,
	val outMoveDays: Int? = 0,
	val sold: Int? = 0,
	val departureTerminal: Any? = null,
	val departureTimeVariant: Int? = 0,
	val arrivalTimeUtc: String? = "",
	val marketingCode: Any? = null,
	val adjustedCapacity: Int? = 0,
	val equipmentTypeSuffix: Any? = null,
	val eTicket: Boolean? = false,
	val operatingFlightNumber: Any? = null,
	val estimatedDepartureTimeUtc: Any? = null,
	val subjectToGovtApproval: Boolean? = false,
	val irop: Boolean? = false,
	val operatingOpSuffix: Any? = null,
	val departureTimeUtc: String? = "",
	val arrivalTerminal: Any? = null,
	val status: Int? = 0
)
