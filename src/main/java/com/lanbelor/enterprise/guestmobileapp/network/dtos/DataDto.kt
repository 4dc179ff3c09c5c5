/*
 * Gson DTO pairing an error flag with optional UI configuration, read from the JSON key
 * "uiConfig".
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class DataDto(
    @SerializedName("isErrorOccurred") val isErrorOccurred: Boolean = false,
    @SerializedName("uiConfig") val uiConfigDto: UiConfigDto? = null
)
