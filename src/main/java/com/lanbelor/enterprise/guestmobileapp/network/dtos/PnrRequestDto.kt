package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for PNR request
 */
data class PnrRequestDto(
    @SerializedName("lastName") private val lastName: String,
    @SerializedName("recordLocator") val recordLocator: String
)
