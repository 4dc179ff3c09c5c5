/*
 * Verification response holding nullable token data plus untyped metadata and messages.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.mfa

data class VerifyUserMFAResponseInfo(
   val tokenDataDto: VerifyUserTokenInfo?, val metadata: Any?, val messages: Any?
)
