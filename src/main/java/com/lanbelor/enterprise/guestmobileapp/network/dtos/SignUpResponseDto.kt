/*
 * Outer sign-up reply that adds an optional nested account response, read from "accountResponse",
 * to the BaseResponse fields.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SignUpResponseDto(
    @SerializedName("accountResponse")
    val signUpAccountResponseDto: SignUpAccountResponseDto? = null
): BaseResponse()
