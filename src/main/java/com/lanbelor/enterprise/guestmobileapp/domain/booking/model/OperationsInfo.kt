/*
 * Immutable snapshot of a flight's operational data: statuses, notes, gates, baggage claim, tail
 * number and times.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * Every property is nullable and defaults to an empty string or null; times are kept as unparsed
 * strings.
 */
data class OperationsInfo(
		val arrivalStatus: String? = "",
		val departureGate: DepartureGate? = null,
		val arrivalNote: String? = "",
		val airborneTime: String? = "",
		val departureStatus: String? = "",
		val standardArrivalTime: String? = "",
		val arrivalGate: ArrivalGate? = null,
		val baggageClaim: String? = "",
		val tailNumber: String? = "",
		val actualOffBlockTime: String? = "",
		val actualOnBlockTime: String? = "",
		val departureTimes: DepartureTimes? = null,
		val departureNote: String? = "",
		val actualTouchDownTime: String? = "",
		val estimatedArrivalTime: String? = ""
)
