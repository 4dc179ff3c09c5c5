/*
 * Pairs a challenge id with its challenge code; either may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class MultiFactor(
    val challengeId: String?,
    val challengeCode: String?
)
