/*
 * Gson model that extends BaseResponse and reads a BoaDataDto from the key data.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class BoaStatusResponseDto(
    @SerializedName("data") val boaDataDto: BoaDataDto
) : BaseResponse()
