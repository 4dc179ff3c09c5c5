/*
 * Describes one seat map unit as Gson reads it from JSON, with availability and assignability
 * flags, zone, group and height values, designator and key, seat type, exit-row and price, plus
 * per-passenger entries and property items.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle null even though defaults such as false, 0,
 * empty strings and empty lists are declared.
 */
data class UnitsItemDto(
    @SerializedName("passengers")
    val passengersUnits: List<PassengersUnitsDto>? = emptyList(),
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = false,
    @SerializedName("availability")
    val availability: Int? = 0,
    @SerializedName("type")
    val type: Int? = 0,
    @SerializedName("assignable")
    val assignable: Boolean? = false,
    @SerializedName("travelClassCode")
    val travelClassCode: String? = "",
    @SerializedName("unitKey")
    val unitKey: String? = "",
    @SerializedName("designator")
    val designator: String? = "",
    @SerializedName("zone")
    val zone: Int? = 0,
    @SerializedName("properties")
    val properties: List<PropertiesItemDto>? = emptyList(),
    @SerializedName("group")
    val group: Int? = 0,
    @SerializedName("height")
    val height: Int? = 0,
    @SerializedName("seatType")
    val seatType: String? = "",
    @SerializedName("isExitRow")
    val isExitRow: Boolean? = false,
    @SerializedName("isBFS")
    val isBFS: Boolean? = false,
    @SerializedName("seatPrice")
    val seatPrice: Double? = 0.0,
)
