/*
 * Token, idle timeout and optional UI and multi-factor data, each with a default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class TokenDataInfo(
    val token: String = "",
    val idleTimeoutInMinutes: Int = 0,
    val uiConfig: OtpUiConfigInfo? = null,
    val multiFactorRequired: MultiFactorRequiredInfo? = null
)
