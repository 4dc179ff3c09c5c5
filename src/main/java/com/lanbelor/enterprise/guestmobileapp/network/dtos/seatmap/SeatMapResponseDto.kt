/*
 * Maps a seat-map reply's JSON "data" and "messages" keys through Gson onto two nullable lists, on
 * top of BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MessagesDto

data class SeatMapResponseDto(
    @SerializedName("data")
    val data: List<DataItemDto>? = listOf(),
    @SerializedName("messages")
    val messages: List<MessagesDto>?
) : BaseResponse()
