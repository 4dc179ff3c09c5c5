/*
 * Wraps an email verification config that may be absent from the response.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class OtpUiConfigDto(
    @SerializedName("emailVerification")
    val emailVerification: EmailVerificationDto?
)
