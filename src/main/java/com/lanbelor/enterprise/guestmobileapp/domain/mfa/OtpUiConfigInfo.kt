/*
 * Wraps an optional EmailVerificationInfo, so callers must handle a null value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class OtpUiConfigInfo(
    val emailVerification: EmailVerificationInfo?
)
