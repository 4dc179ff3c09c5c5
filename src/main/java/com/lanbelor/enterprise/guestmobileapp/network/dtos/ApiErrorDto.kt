/*
 * Describes an API error; the JSON key type fills errorType, and only code is declared nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class ApiErrorDto(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String,
    @SerializedName("type") val errorType: String,
    @SerializedName("rawMessage") val rawMessage: String,
)
