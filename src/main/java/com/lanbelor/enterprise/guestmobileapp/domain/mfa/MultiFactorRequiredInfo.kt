/*
 * Has the same two nullable fields as MFAMultiFactorRequiredInfo: a challenge id and a
 * code-required flag.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class MultiFactorRequiredInfo(
    val challengeId: String?, val requiresChallengeCode: Boolean?
)
