/*
 * Models one boarding pass as Gson maps it from a JSON object, with each property tied to the JSON
 * key named in its @SerializedName annotation. As a data class, it gets value-based equals,
 * hashCode, copy and componentN functions over all these properties.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only flight and passengerKey are non-null with no default, so any Kotlin call to this
 * constructor must pass both; every other argument may be left out.
 */
data class BoardingPassDto(
    @SerializedName("flight") val flight: String,
    @SerializedName("passengerName") val passengerName: String? = "",
    @SerializedName("passengerKey") val passengerKey: String,
    @SerializedName("backgroundColorCode") val backgroundColorCode: String? = "",
    @SerializedName("destinationFullName") val destinationFullName: String? = "",
    @SerializedName("origin") val origin: String? = "",
    @SerializedName("destination") val destination: String? = "",
    @SerializedName("boards") val boards: String? = "",
    @SerializedName("arrivalGate") val arrivalGate: String? = "",
    @SerializedName("duration") val duration: String? = "",
    @SerializedName("carryOn") val carryOn: Boolean = false,
    @SerializedName("zone") val zone: String? = "",
    @SerializedName("arrivalTime") val arrivalTime: String? = "",
    @SerializedName("originFullName") val originFullName: String? = "",
    @SerializedName("inhibited") val inhibited: Boolean = false,
    @SerializedName("doorCloses") val doorCloses: String? = "",
    @SerializedName("departureTerminal") val departureTerminal: String? = "",
    @SerializedName("wifi") val wifi: String? = "",
    @SerializedName("flightDate") val flightDate: String? = "",
    @SerializedName("passengerCaption") val passengerCaption: String? = "",
    @SerializedName("confirmation") val confirmation: String? = "",
    @SerializedName("barCode") val barCode: String? = "",
    @SerializedName("seat") val seat: String? = "",
    @SerializedName("tsaPre") val tsaPre: Boolean = false,
    @SerializedName("verifiedTravelDocsLabel") val verifiedTravelDocsLabel: String? = "",
    @SerializedName("gate") val gate: String? = "",
    @SerializedName("shortcutSecurity") val shortcutSecurity: Boolean = false,
    @SerializedName("arrivalTerminal") val arrivalTerminal: String? = "",
    @SerializedName("operatingAirline") val operatingAirline: String? = "",
    @SerializedName("legKey") val legKey: String? = ""
         )
