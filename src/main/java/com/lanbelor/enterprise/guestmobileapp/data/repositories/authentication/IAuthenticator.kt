/*
 * Declares the lower-level authenticator: suspend calls that return ApiResult for anonymous
 * sessions, credential login, MFA login, token renewal and session refresh, plus synchronous
 * logout and access to the current token.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication

import com.lanbelor.enterprise.guestmobileapp.domain.Credentials
import com.lanbelor.enterprise.guestmobileapp.domain.authentication.model.RefreshTokenInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TokenResponseDto

interface IAuthenticator {

    suspend fun startAnonymousSession(): ApiResult<Boolean>

    suspend fun loginWithCredentials(credentials: Credentials, autoLogin: Boolean): ApiResult<Boolean>

    /**
     * Unlike loginWithCredentials, this returns the raw TokenResponseDto, which callers can map
     * with toTokenResponseInfo.
     */
    suspend fun loginWithCredentialsMFA(credentials: Credentials): ApiResult<TokenResponseDto>

    suspend fun renewAuthenticationToken(): ApiResult<Boolean>

    suspend fun refreshSessionToken(refreshTokenInfo: RefreshTokenInfo): ApiResult<BaseResponse>

    fun logout()

    fun getAuthenticationToken(): String?

    fun getCurrentActiveCredentialsFromGuestSession(): Boolean

}
