/*
 * Maps passenger seat-map info from JSON: the passenger key, two time-window flags, and GroupDto
 * entries keyed by string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * groups defaults to null, not empty.
 */
data class InfoModelDto(
    @SerializedName("passengerKey") val paxKey: String? = "",
    @SerializedName("isWithinThreeHours") val isWithinThreeHours: Boolean = false,
    @SerializedName("withinCheckInWindow") val withinCheckInWindow: Boolean = false,
    @SerializedName("groups") val groups: HashMap<String, GroupDto>? = null
)
