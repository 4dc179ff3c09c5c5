/*
 * Declares the contract for checking a user's MFA one-time code as a stream of results, and for
 * reading the current authentication token.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.mfa

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFARequest
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFAResponseInfo
import kotlinx.coroutines.flow.Flow

interface IMfaRepository {
    /**
     * Emits [ObjResult<VerifyUserMFAResponseInfo>]. Failures are routed as [ObjResult.Error] or [ObjResult.ConnectionError].
     */
    fun verifyUserOTP(request: VerifyUserMFARequest): Flow<ObjResult<VerifyUserMFAResponseInfo>>

    /**
     * Read-only here; implementations decide where the token is kept.
     */
    val authenticationToken: String
}
