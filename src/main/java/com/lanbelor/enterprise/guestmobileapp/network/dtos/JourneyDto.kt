/*
 * Holds a journey key, its list of segments and analytics of any JSON shape.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class JourneyDto(
    @SerializedName("journeyKey") val journeyKey: String,
    @SerializedName("segments") val segments: List<SegmentDto>,
    @SerializedName("analytics") val analytics: Any
)
