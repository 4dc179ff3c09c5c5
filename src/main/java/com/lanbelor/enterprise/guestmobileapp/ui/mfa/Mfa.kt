package com.lanbelor.enterprise.guestmobileapp.ui.mfa

import com.lanbelor.enterprise.guestmobileapp.domain.mfa.EmailVerificationInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFAResponseInfo

/**
 * All fields default to false or null, so Mfa() starts with verify and resend unavailable, nothing
 * loading, and no response or error.
 */
data class Mfa(
    val canClickVerify: Boolean = false,
    val canResend: Boolean = false,
    val inlineError: String? = null,
    val isLoadingVerify: Boolean = false,
    val isLoadingResend: Boolean = false,
    val mfaInfo: EmailVerificationInfo? = null,
    val mfaResponse: VerifyUserMFAResponseInfo? = null,
    val tokenResponse: TokenResponseInfo? = null,
    val isSuccess: MfaStatus? = null,
    val error: MfaError? = null
)
