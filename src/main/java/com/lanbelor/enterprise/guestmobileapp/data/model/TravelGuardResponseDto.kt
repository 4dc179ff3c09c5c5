/*
 * Response wrapper that maps the JSON "data" object to a TravelGuardDto, extending BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.data.model

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class TravelGuardResponseDto(
    @SerializedName("data") val travelGuardDto: TravelGuardDto? = null
):BaseResponse()
