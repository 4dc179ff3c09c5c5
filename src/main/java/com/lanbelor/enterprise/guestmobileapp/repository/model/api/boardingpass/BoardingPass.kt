/*
 * Holds one boarding pass as plain text and true/false values with no logic; times, dates and the
 * bar code stay unparsed strings.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor; only flight and
 * passengerKey are non-null, and the rest may be null even though they default to an empty string
 * or false.
 */
data class BoardingPass(
    val flight: String = "",
    val passengerName: String? = "",
    val passengerKey: String = "",
    val backgroundColorCode: String? = "",
    val destinationFullName: String? = "",
    val origin: String? = "",
    val destination: String? = "",
    val boards: String? = "",
    val arrivalGate: String? = "",
    val duration: String? = "",
    val carryOn: Boolean? = false,
    val zone: String? = "",
    val arrivalTime: String? = "",
    val originFullName: String? = "",
    val inhibited: Boolean? = false,
    val departs: String? = "",
    val departureTerminal: String? = "",
    val wifi: String? = "",
    val flightDate: String? = "",
    val passengerCaption: String? = "",
    val confirmation: String? = "",
    val barCode: String? = "",
    val seat: String? = "",
    val tsaPre: Boolean? = false,
    val gate: String? = "",
    val shortcutSecurity: Boolean? = false,
    val arrivalTerminal: String? = "",
    val operatingAirline: String? = "",
    val legKey: String? = ""
)
