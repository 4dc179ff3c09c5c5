/*
 * Describes one journey leg as Gson reads it from JSON: keys, stations, flight number, times,
 * layover and duration as strings, plus service flags.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * Station names, airbus and operatedByText are the nullable fields. The empty-string default for
 * operatedByText applies only when the class is built in Kotlin code, since Gson sets fields from
 * the JSON by reflection.
 */
data class SegmentsDto(
    @SerializedName("legKey")
    val legKey: String,
    @SerializedName("seatMapKey")
    val seatMapKey: String,
    @SerializedName("departureStation")
    val departureStation: String,
    @SerializedName("departureStationName")
    val departureStationName: String?,
    @SerializedName("arrivalStation")
    val arrivalStation: String,
    @SerializedName("arrivalStationName")
    val arrivalStationName: String?,
    @SerializedName("flightNumber")
    val flightNumber: String,
    @SerializedName("airbus")
    val airbus: String?,
    @SerializedName("isInflightServiceAvailable")
    val isInflightServiceAvailable: Boolean,
    @SerializedName("departs")
    val departs: String,
    @SerializedName("arrives")
    val arrives: String,
    @SerializedName("layover")
    val layover: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("isWifiAvailable")
    val isWifiAvailable: Boolean,
    @SerializedName("nextDay")
    val nextDay: Boolean,
    @SerializedName("operatedByText")
    val operatedByText: String? ="",
    @SerializedName("equipmentType")
    val equipmentType: String
)
