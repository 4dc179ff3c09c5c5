/*
 * Wraps a boarding-pass response: the boardingPasses list and its analytics object, both mapped by
 * Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BoardingPassDataDto(
    @SerializedName("boardingPasses")
    val boardingPassesDto: List<BoardingPassDto>,

    @SerializedName("analytics")
    val analyticsDto: BoardingPassAnalyticsDto
)
