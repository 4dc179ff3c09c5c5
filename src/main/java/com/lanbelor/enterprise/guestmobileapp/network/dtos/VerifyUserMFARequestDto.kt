/*
 * Gson request body pairing credentials with multi-factor data; credentials is private, yet Gson
 * still serializes it.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyUserMFARequestDto(
    @SerializedName("credentials") private var credentials: CredentialsDto?,
    @SerializedName("multiFactor") val multiFactor: MultiFactorDto?
)
