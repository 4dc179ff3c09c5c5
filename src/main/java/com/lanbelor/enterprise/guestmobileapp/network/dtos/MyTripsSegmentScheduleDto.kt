/*
 * Holds the schedule of one trip segment, filled in by Gson from JSON: titles, times, cities,
 * gates, terminals and optional colors for departure and arrival, plus duration, a next-day flag
 * and an optional flight status. Times and duration stay as strings, so any parsing or formatting
 * is left to the code that reads them.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The property names scheduleDeparture and scheduleArrival differ from the JSON keys
 * scheduledDeparture and scheduledArrival, and the SerializedName annotations map each key to its
 * property.
 */
data class MyTripsSegmentScheduleDto(
    @SerializedName("departureTitle")
    val departureTitle: String,
    @SerializedName("arrivalTitle")
    val arrivalTitle: String,
    @SerializedName("departureTime")
    val departureTime: String,
    @SerializedName("arrivalTime")
    val arrivalTime: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("scheduledDeparture")
    val scheduleDeparture: String,
    @SerializedName("scheduledArrival")
    val scheduleArrival: String,
    @SerializedName("departureCity")
    val departureCity: String,
    @SerializedName("arrivalCity")
    val arrivalCity: String,
    @SerializedName("departureColor")
    val departureColor: String?,
    @SerializedName("arrivalColor")
    val arrivalColor: String?,
    @SerializedName("arrivalGate")
    val arrivalGate: String,
    @SerializedName("arrivalTerminal")
    val arrivalTerminal: String,
    @SerializedName("departureGate")
    val departureGate: String,
    @SerializedName("departureTerminal")
    val departureTerminal: String,
    @SerializedName("nextDay")
    val nextDay: Boolean,
    @SerializedName("flightStatus") val flightStatus: String? = ""
)
