package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/* The response when registering for a promotion. */
data class RegisterForPromotionResponseDto(
    @SerializedName("data") val data: RegisterForPromotionData,
) : BaseResponse()
