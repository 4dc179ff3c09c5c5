/*
 * One flight segment as Gson reads it: schedule, flight details, an optional layover and
 * announcement, and estimated UTC departure and arrival times kept as raw strings.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The UTC properties map to the "estimated…" JSON keys despite their shorter names.
 */
data class MyTripsSegmentDto(
    @SerializedName("schedule")
    val scheduleDto: MyTripsSegmentScheduleDto,
    @SerializedName("flightInfo")
    val flightInfoDto: MyTripsSegmentFlightInfoDto,
    @SerializedName("layover")
    val layoverDto: MyTripsSegmentLayoverDto?,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("estimatedDepartureDateTimeUTC")
    val departureDateTimeUTC: String,
    @SerializedName("estimatedArrivalDateTimeUTC")
    val arrivalDateTimeUTC: String
)
