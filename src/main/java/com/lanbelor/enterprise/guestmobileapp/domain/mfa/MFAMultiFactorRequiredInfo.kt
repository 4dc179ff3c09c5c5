/*
 * Carries a challenge id and whether a challenge code is required; both are nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class MFAMultiFactorRequiredInfo(
    val challengeId: String?, val requiresChallengeCode: Boolean?
)
