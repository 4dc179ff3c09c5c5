/*
 * Holds a flight's operational status: statuses, gates, scheduled and actual times, and tail
 * number.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * Every property is nullable and defaulted, strings to empty and the rest to null, so no argument
 * is required.
 */
data class OperationsInfo(
    val arrivalStatus: String? = "",
    val departureGate: DepartureGate? = null,
    val arrivalNote: Any? = null,
    val airborneTime: Any? = null,
    val departureStatus: String? = "",
    val standardArrivalTime: String? = "",
    val arrivalGate: ArrivalGate? = null,
    val baggageClaim: Any? = null,
    val tailNumber: String? = "",
    val actualOffBlockTime: Any? = null,
    val actualOnBlockTime: Any? = null,
    val departureTimes: DepartureTimes? = null,
    val departureNote: Any? = null,
    val actualTouchDownTime: Any? = null,
    val estimatedArrivalTime: Any? = null
)
