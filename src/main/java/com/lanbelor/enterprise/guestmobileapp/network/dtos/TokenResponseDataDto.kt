/*
 * Token read by Gson with its idle timeout in minutes, here a non-nullable Int.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TokenResponseDataDto(
    @SerializedName("token")
    val token: String,
    @SerializedName("idleTimeoutInMinutes")
    val idleTimeoutInMinutes: Int
)
