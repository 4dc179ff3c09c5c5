/*
 * Layover after a segment: its duration text and the code of the next station.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class MyTripsSegmentLayoverDto(
    @SerializedName("duration")
    val duration: String,
    @SerializedName("nextStationCode")
    val nextStationCode: String
)
