/*
 * Request body that pairs origin and destination station codes, both required, each serialized
 * under its SerializedName key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.calendar

import com.google.gson.annotations.SerializedName

class AvailableDatesRequestDto(
    @SerializedName("originStationCode")
    val originStationCode: String,
    @SerializedName("destinationStationCode")
    val destinationStationCode: String,
)
