/*
 * Describes one segment of a seat offer, linking its origin and destination to journey and segment
 * keys, a cta string, and the sections listing its passengers.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SeatsSegmentsDto(
    @SerializedName("origin")
    val origin: String,
    @SerializedName("destination")
    val destination: String,
    @SerializedName("journeyKey")
    val journeyKey: String,
    @SerializedName("cta")
    val cta: String,
    @SerializedName("segmentKey")
    val segmentKey: String,
    @SerializedName("sections")
    val sections: List<SectionsDto>
)
