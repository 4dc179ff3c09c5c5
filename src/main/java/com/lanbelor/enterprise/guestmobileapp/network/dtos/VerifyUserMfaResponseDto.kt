/*
 * Gson fills this response from the JSON keys data, metadata and messages, keeping the last two
 * untyped as Any.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class VerifyUserMfaResponseDto(
    @SerializedName("data") val tokenDataDto: VerifyUserDataDto?,
    @SerializedName("metadata") val metadata: Any?,
    @SerializedName("messages") val messages: Any?
) : BaseResponse()
