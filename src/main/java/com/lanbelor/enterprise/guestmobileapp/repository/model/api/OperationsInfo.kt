/*
 * Carries a flight's operational data: departure and arrival statuses, notes, gates, baggage
 * claim, tail number and timing values.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

/**
 * Every field is nullable with a default, so a no-argument instance holds empty strings and null
 * gates and times; time values are plain strings, not parsed here.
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
