/*
 * Describes one flight segment as Gson reads it from JSON: stations with optional display names,
 * departure and arrival times as strings, flight number, layover, duration, seat map key and
 * service flags.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.flightAvaibility

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Gson creates instances without this constructor, and a key absent
 * from the JSON leaves its field null whatever its declared type; only departureStationName,
 * arrivalStationName and operatedByText are declared nullable.
 */
data class SegmentsDto(
    @SerializedName("legKey")
    val legKey: String,
    @SerializedName("departureStationName")
    val departureStationName: String?,
    @SerializedName("arrives")
    val arrives: String,
    @SerializedName("arrivalStation")
    val arrivalStation: String,
    @SerializedName("isWifiAvailable")
    val isWifiAvailable: Boolean,
    @SerializedName("layover")
    val layover: String,
    @SerializedName("flightNumber")
    val flightNumber: String,
    @SerializedName("departureStation")
    val departureStation: String,
    @SerializedName("seatMapKey")
    val seatMapKey: String,
    @SerializedName("isInflightServiceAvailable")
    val isInflightServiceAvailable: Boolean,
    @SerializedName("nextDay")
    val nextDay: Boolean,
    @SerializedName("airbus")
    val airbus: String,
    @SerializedName("departs")
    val departs: String,
    @SerializedName("arrivalStationName")
    val arrivalStationName: String?,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("operatedByText")
    val operatedByText: String?
)
