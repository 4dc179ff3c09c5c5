/*
 * Carries the same segment fields as Segments, but without equipmentType and with the flag spelled
 * isInflightServiceAvailable. It is a plain data class that does not implement Parcelable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

data class SegmentsDetailsData(
    val legKey: String,
    val seatMapKey: String,
    val departureStation: String,
    val departureStationName: String,
    val arrivalStation: String,
    val arrivalStationName: String?,
    val flightNumber: String,
    val airbus: String,
    val isInflightServiceAvailable: Boolean,
    val departs: String,
    val arrives: String,
    val layover: String?,
    val duration: String,
    val isWifiAvailable: Boolean,
    val nextDay: Boolean,
    val operatedByText: String?
)
