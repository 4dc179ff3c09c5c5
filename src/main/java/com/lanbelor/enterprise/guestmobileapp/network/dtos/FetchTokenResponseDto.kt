/*
 * Gson maps the JSON response's "data" object onto this single-field wrapper.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class FetchTokenResponseDto(
    @SerializedName("data") val tokenResponseDataDto: TokenResponseDataDto
)
