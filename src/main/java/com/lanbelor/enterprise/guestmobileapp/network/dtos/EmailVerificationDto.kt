/*
 * Holds the texts and idle timeout for an email code verification screen, which Gson fills from
 * the JSON keys named in SerializedName.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so any key the response omits stays null and callers
 * must supply fallbacks.
 */
data class EmailVerificationDto(
    @SerializedName("title") val title: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("codeTitle") val codeTitle: String?,
    @SerializedName("codeErrorMessageText") val codeErrorMessageText: String?,
    @SerializedName("codeWarningMessageText") val codeWarningMessageText: String?,
    @SerializedName("ctaVerifyLabelText") val ctaVerifyLabelText: String?,
    @SerializedName("ctaResendCodeLabelText") val ctaResendCodeLabelText: String?,
    @SerializedName("idleTimeoutInMinutes") val idleTimeoutInMinutes: Int?,
    @SerializedName("footer") val footer: String?
)
