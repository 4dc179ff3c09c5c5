/*
 * Describes one leg by origin, destination, journey key and cta string, with its content split
 * into SectionsDto entries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BagSegmentsDto(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("journeyKey") val journeyKey: String,
    @SerializedName("cta") val cta: String,
    @SerializedName("sections") val sections: List<SectionsDto>
)
