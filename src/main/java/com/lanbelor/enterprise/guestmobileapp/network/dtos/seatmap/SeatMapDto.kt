/*
 * Holds one seat map parsed by Gson: its deck layout, route stations, equipment details, category
 * and available unit count.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds this through the no-arg constructor, but an
 * explicit JSON null still overwrites the default.
 */
data class SeatMapDto(
    @SerializedName("availableUnits") val availableUnits: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("decks") val decks: DecksDto? = null,
    @SerializedName("fullname") val fullname: String? = "",
    @SerializedName("departureStation") val departureStation: String? = "",
    @SerializedName("category") val category: Int = 0,
    @SerializedName("seatmapReference") val seatmapReference: String? = "",
    @SerializedName("arrivalStation") val arrivalStation: String? = "",
    @SerializedName("equipmentType") val equipmentType: String? = "",
    @SerializedName("equipmentSeatConfigType") val equipmentSeatConfigType: String = ""
)
