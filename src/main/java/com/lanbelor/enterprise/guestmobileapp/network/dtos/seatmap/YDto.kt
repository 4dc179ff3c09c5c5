/*
 * Maps a seat-map JSON object onto five nullable fields; every parameter has a default, so Gson
 * keeps 0 or an empty list for absent keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class YDto(
    @SerializedName("sequence") val sequence: Int? = 0,
    @SerializedName("availableUnits") val availableUnits: Int? = 0,
    @SerializedName("length") val length: Int? = 0,
    @SerializedName("width") val width: Int? = 0,
    @SerializedName("units") val units: List<UnitsItemDto?>? = listOf()
)
