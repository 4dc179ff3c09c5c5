package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * [data] The returned token data.
 * **/
data class PutV3TokenResponseDto(
    @SerializedName("data") val data : V3TokenData?
) : BaseResponse()
