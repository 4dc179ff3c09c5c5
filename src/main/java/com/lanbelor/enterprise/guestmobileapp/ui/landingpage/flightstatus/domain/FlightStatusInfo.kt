package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One leg of a flight-status result, as the repository maps it from the backend's flight info:
 * stations, gates and terminals, the leg's status and its colours, and the schedule texts.
 * Legs of one journey share the journeyID the view model groups them by. Parcelable: a result row
 * hands its journey's legs to the detail screen in the intent.
 */
@Parcelize
data class FlightStatusInfo(
    val arrivalGate: String,
    val arrivalStationCode: String,
    val arrivalTerminal: String,
    val departureGate: String,
    val departureStationCode: String,
    val departureTerminal: String,
    val flightNumber: String,
    val journeyID: Int,
    val legStatus: String,
    val minutesDuration: Int,
    val departureTitle: String,
    val arrivalTitle: String,
    val departureTime: String,
    val arrivalTime: String,
    val duration: String,
    val scheduledDeparture: String,
    val scheduledArrival: String,
    val departureCity: String,
    val arrivalCity: String,
    val flightStatusColor: String,
    val nextDay: Boolean,
    val departureColor: String,
    val arrivalColor: String,
    val totalDurationMinutes: Int,
    val totalFlightDuration: String,
    val departureDateTime: String,
    val arrivalDateTime: String
) : Parcelable
