/*
 * Response that puts the station entries under "data", next to the BaseResponse fields.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class StationsResponseDto(
    @SerializedName("data") val data: List<StationsDataDto>
) : BaseResponse()
