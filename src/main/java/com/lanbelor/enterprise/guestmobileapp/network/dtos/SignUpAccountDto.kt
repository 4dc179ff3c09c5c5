/*
 * Sign-up response model; both flags are nullable, and isAccountAlreadyExists stays mutable after
 * parsing.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class SignUpAccountDto(
    @SerializedName("success")
    val success: Boolean?,

    @SerializedName("isAccountAlreadyExists")
    var isAccountAlreadyExists: Boolean?
)
