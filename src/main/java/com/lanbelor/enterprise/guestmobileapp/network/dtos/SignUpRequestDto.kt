/*
 * Sign-up request body that nests the account data under the "account" key.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SignUpRequestDto(
    @SerializedName("account") val account: SignUpAccountRequestDto,
)
