/*
 * Wraps a non-null list of journeys read from the JSON key journeys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class WifiBottomSheetDto(
    @SerializedName("journeys")
    val journeys: List<JourneyDto>,
)
