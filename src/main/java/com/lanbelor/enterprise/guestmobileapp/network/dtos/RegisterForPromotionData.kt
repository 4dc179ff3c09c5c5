package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/* The data returned when registering for a promotion. */
data class RegisterForPromotionData(
    @SerializedName("message") val message: String,
    @SerializedName("success") val successState: Boolean,
)
