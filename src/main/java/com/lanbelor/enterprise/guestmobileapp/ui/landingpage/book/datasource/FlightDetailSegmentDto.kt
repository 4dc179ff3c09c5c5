/*
 * Holds one flight segment parsed from JSON by Gson: station codes and optional names, flight
 * number, date and times, aircraft, layover, duration, amenity flags and status text. Each
 * property is bound to a JSON key of the same name, so renaming a Kotlin property leaves the key
 * it reads unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson creates this class without calling its constructor;
 * the defaults on layoverSubTitle and operatedByText apply only when an instance is built in
 * Kotlin code.
 */
data class FlightDetailSegmentDto(
    @SerializedName("legKey") val legKey: String,
    @SerializedName("seatMapKey") val seatMapKey: String,
    @SerializedName("departureStation") val departureStation: String,
    @SerializedName("departureStationName") val departureStationName: String?,
    @SerializedName("arrivalStation") val arrivalStation: String,
    @SerializedName("arrivalStationName") val arrivalStationName: String?,
    @SerializedName("flightNumber") val flightNumber: String,
    @SerializedName("departureDate") val departureDate: String,
    @SerializedName("departs") val departs: String,
    @SerializedName("arrives") val arrives: String,
    @SerializedName("airbus") val airbus: String,
    @SerializedName("layover") val layover: String,
    @SerializedName("layoverSubTitle") val layoverSubTitle: String? = null,
    @SerializedName("duration") val duration: String,
    @SerializedName("isWifiAvailable") val isWifiAvailable: Boolean,
    @SerializedName("isInflightServiceAvailable") val isInflightServiceAvailable: Boolean,
    @SerializedName("nextDay") val nextDay: Boolean,
    @SerializedName("onTime") val onTime: String,
    @SerializedName("late") val late: String,
    @SerializedName("cancel") val cancel: String,
    @SerializedName("operatedByText") val operatedByText: String? = ""
)
