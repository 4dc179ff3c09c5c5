/*
 * Holds the schedule block of a trip segment as Gson reads it from JSON, binding each property to
 * the key of the same name through @SerializedName. Times, durations, colors, gates, terminals and
 * flight status all arrive as unparsed strings, so any parsing or formatting is left to whatever
 * code consumes this object.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.datasource

import com.google.gson.annotations.SerializedName

/**
 * Every string property is nullable, so an absent or null key gives null; nextDay is the only
 * non-null field, and a missing key leaves it false.
 */
data class ScheduleDto(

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

    @SerializedName("departureColor")
    val departureColor: String?,

    @SerializedName("arrivalColor")
    val arrivalColor: String?,

    @SerializedName("arrivalGate")
    val arrivalGate: String?,

    @SerializedName("arrivalTerminal")
    val arrivalTerminal: String?,

    @SerializedName("departureGate")
    val departureGate: String?,

    @SerializedName("departureTerminal")
    val departureTerminal: String?,

    @SerializedName("nextDay")
    val nextDay: Boolean = false,

    @SerializedName("scheduledDepartureDateTimeUTC")
    val scheduledDepartureDateTimeUTC: String?,

    @SerializedName("flightStatus")
    val flightStatus: String?,

    @SerializedName("timeRemaining")
    val timeRemaining: String?

)
