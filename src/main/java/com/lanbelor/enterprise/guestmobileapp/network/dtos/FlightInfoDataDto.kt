/*
 * Holds the gate, terminal, station, time, duration, status and colour values for one flight as
 * Gson reads them from a JSON object, with no parsing or logic of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its property name, so a property can be renamed without breaking the
 * JSON mapping as long as its annotation keeps the old key. Every field is nullable because a key
 * missing from the JSON is left as null, and callers must check for it. Times, dates and colours
 * stay as raw strings. Durations come both as minute counts and as ready-made text, and nothing
 * here keeps the two in step.
 */
data class FlightInfoDataDto(
    @SerializedName("arrivalGate")
    val arrivalGate: String?,
    @SerializedName("arrivalStationCode")
    val arrivalStationCode: String?,
    @SerializedName("arrivalTerminal")
    val arrivalTerminal: String?,
    @SerializedName("departureGate")
    val departureGate: String?,
    @SerializedName("departureStationCode")
    val departureStationCode: String?,
    @SerializedName("departureTerminal")
    val departureTerminal: String?,
    @SerializedName("flightNumber")
    val flightNumber: String?,
    @SerializedName("journeyID")
    val journeyID: Int?,
    @SerializedName("legStatus")
    val legStatus: String?,
    @SerializedName("minutesDuration")
    val minutesDuration: Int?,
    @SerializedName("departureTitle")
    val departureTitle: String?,
    @SerializedName("arrivalTitle")
    val arrivalTitle: String?,
    @SerializedName("departureTime")
    val departureTime: String?,
    @SerializedName("arrivalTime")
    val arrivalTime: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("scheduledDeparture")
    val scheduledDeparture: String?,
    @SerializedName("scheduledArrival")
    val scheduledArrival: String?,
    @SerializedName("departureCity")
    val departureCity: String?,
    @SerializedName("arrivalCity")
    val arrivalCity: String?,
    @SerializedName("flightStatusColor")
    val flightStatusColor: String?,
    @SerializedName("nextDay")
    val nextDay: Boolean?,
    @SerializedName("departureColor")
    val departureColor: String?,
    @SerializedName("arrivalColor")
    val arrivalColor: String?,
    @SerializedName("totalDurationMinutes")
    val totalDurationMinutes: Int?,
    @SerializedName("totalFlightDuration")
    val totalFlightDuration: String?,
    @SerializedName("departureDateTime")
    val departureDateTime: String?,
    @SerializedName("arrivalDateTime")
    val arrivalDateTime: String?,
)
