/*
 * Maps a response whose JSON "data" object becomes dataDto; the class also extends BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BoardingPassesResponseDto(
    @SerializedName("data") val dataDto: BoardingPassDataDto
) : BaseResponse()
