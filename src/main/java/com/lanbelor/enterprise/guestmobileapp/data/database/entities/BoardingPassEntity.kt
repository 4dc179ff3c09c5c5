/*
 * Holds one passenger's boarding pass for a flight as a single immutable value. It implements
 * Android's Parcelable so the whole record can travel between Android components in a Bundle or
 * Intent.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every field below is
 * written and read back. Only boardingPassInfoKey and carryOn have no default. The text fields are
 * nullable but mostly default to "", while passengerKey defaults to null, so readers must treat
 * both null and "" as missing.
 */
@Parcelize
data class BoardingPassEntity(
    val id: Int = 0,
    val boardingPassInfoKey: String,
    val flight: String? = "",
    val passengerName: String? = "",
    val passengerKey: String? = null,
    val backgroundColorCode: String? = "",
    val destinationFullName: String? = "",
    val origin: String? = "",
    val destination: String? = "",
    val boards: String? = "",
    val arrivalGate: String? = "",
    val duration: String? = "",
    val carryOn: Boolean,
    val zone: String? = "",
    val arrivalTime: String? = "",
    val originFullName: String? = "",
    val inhibited: Boolean = false,
    val departs: String? = "",
    val departureTerminal: String? = "",
    val wifi: String? = "",
    val flightDate: String? = "",
    val passengerCaption: String? = "",
    val confirmation: String? = "",
    val barCode: String? = "",
    val seat: String? = "",
    val tsaPre: Boolean = false,
    val verifiedTravelDocsLabel: String? = "",
    val gate: String? = "",
    val shortcutSecurity: Boolean = false,
    val arrivalTerminal: String? = "",
    val operatingAirline: String? = "",
    val legKey: String? = "",
) : Parcelable
