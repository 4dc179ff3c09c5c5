/*
 * Models a password-update response as an optional UpdatePasswordDataDto payload plus a messages
 * string, on top of BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

/**
 * Check data for null before reading the token.
 */
data class UpdatePasswordResponseDto (
    @SerializedName("data") val data: UpdatePasswordDataDto? = null,
    @SerializedName("messages") val messages: String = "",
) : BaseResponse()
