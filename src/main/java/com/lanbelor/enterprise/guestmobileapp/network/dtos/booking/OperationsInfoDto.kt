/*
 * Holds the flight operations block of a booking response as Gson reads it. Each property takes
 * the JSON key named in its @SerializedName, and times, statuses and notes stay raw strings. Gates
 * and departure times are nested objects.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin gives the class a no-arg constructor that Gson can use.
 * A key missing from the JSON keeps its default: empty string for text, null for nested objects.
 * An explicit JSON null still sets the property to null.
 */
data class OperationsInfoDto(
    @SerializedName("arrivalStatus")
    val arrivalStatus: String? = "",
    @SerializedName("departureGate")
    val departureGate: DepartureGateDto? = null,
    @SerializedName("arrivalNote")
    val arrivalNote: String? = "",
    @SerializedName("airborneTime")
    val airborneTime: String? = "",
    @SerializedName("departureStatus")
    val departureStatus: String? = "",
    @SerializedName("standardArrivalTime")
    val standardArrivalTime: String? = "",
    @SerializedName("arrivalGate")
    val arrivalGate: ArrivalGateDto? = null,
    @SerializedName("baggageClaim")
    val baggageClaim: String? = "",
    @SerializedName("tailNumber")
    val tailNumber: String? = "",
    @SerializedName("actualOffBlockTime")
    val actualOffBlockTime: String? = "",
    @SerializedName("actualOnBlockTime")
    val actualOnBlockTime: String? = "",
    @SerializedName("departureTimes")
    val departureTimes: DepartureTimesDto? = null,
    @SerializedName("departureNote")
    val departureNote: String? = "",
    @SerializedName("actualTouchDownTime")
    val actualTouchDownTime: String? = "",
    @SerializedName("estimatedArrivalTime")
    val estimatedArrivalTime: String? = ""
)
