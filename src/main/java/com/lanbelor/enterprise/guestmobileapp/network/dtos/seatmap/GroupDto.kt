/*
 * Maps a JSON object that pairs a seat group number with its fee entries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName

data class GroupDto(
    @SerializedName("group") val group: Int = 0,
    @SerializedName("fees") val feesModel: Array<SeatsFeeModelDto>? = emptyArray()
)
