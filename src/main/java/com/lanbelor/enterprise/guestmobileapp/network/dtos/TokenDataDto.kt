/*
 * Carries a token read from JSON with an optional idle timeout, OTP UI settings and multi-factor
 * requirement, each nullable when absent.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class TokenDataDto(
    @SerializedName("token")
    val token: String,

    @SerializedName("idleTimeoutInMinutes")
    val idleTimeoutInMinutes: Int?,

    @SerializedName("uiConfig")
    val uiConfig: OtpUiConfigDto?,

    @SerializedName("multiFactorRequired")
    val multiFactorRequired: MultiFactorRequiredDto?
)
