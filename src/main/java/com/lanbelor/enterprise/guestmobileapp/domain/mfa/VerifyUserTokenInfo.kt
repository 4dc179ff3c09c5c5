/*
 * Verification token result where every field, including the error flag and code, may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class VerifyUserTokenInfo(
    val token: String?,
    val idleTimeoutInMinutes: Int?,
    val multiFactorRequired: MFAMultiFactorRequiredInfo?,
    val modelType: String?,
    val errorCode: String?,
    val isErrorOccurred: Boolean?,
    val uiConfig: ConfigInfo?
)
