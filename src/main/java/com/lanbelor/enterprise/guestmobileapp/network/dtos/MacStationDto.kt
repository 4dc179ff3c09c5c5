/*
 * Carries a station's code and short name as Gson reads them from JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MacStationDto(
    @SerializedName("stationCode")
    val stationCode: String,
    @SerializedName("shortName")
    val shortName: String
)
