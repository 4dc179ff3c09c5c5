/*
 * Gson model for the "account" object in a sign-up reply; it stays null when the key is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SignUpAccountResponseDto(
    @SerializedName("account")
    val signUpAccountDto: SignUpAccountDto? = null
)
