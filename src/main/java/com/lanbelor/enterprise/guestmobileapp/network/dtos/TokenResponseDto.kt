/*
 * Gson model of a token response with nullable data, messages and metadata, extending
 * BaseResponse.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TokenResponseDto(

	@SerializedName("data")
	val tokenDataDto: TokenDataDto?,

    @SerializedName("messages")
    val messages: String?,

    @SerializedName("metadata")
	val metadata: String?,

	) : BaseResponse()
