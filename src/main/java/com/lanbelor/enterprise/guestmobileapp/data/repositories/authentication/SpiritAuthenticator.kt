/*
 * Signs users in against the token service and keeps the resulting session in preferences and a
 * token database. Regular login, anonymous sessions and renewal all build an encrypted credential
 * request, call the service, and on success store credentials and token, set the guest or active
 * flag, save a timestamped token row and record an analytics attempt. Failed attempts are recorded
 * in analytics too. The MFA path stores whatever token arrives but persists the full session only
 * when no challenge code is required. Logout clears session preferences, and refresh hands mapped
 * info straight to the service.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.domain.Credentials
import com.lanbelor.enterprise.guestmobileapp.domain.authentication.model.CredentialsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.authentication.model.RefreshTokenInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IRefreshTokenUseCase
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CredentialsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutTokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TokenResponseDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.TokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.TokenAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException

class SpiritAuthenticator(
    private val logger: ILogger,
    private val service: IClientService,
    private val prefHelper: SpiritPrefHelper,
    private val encryptionProvider: IBeEncryptionProvider,
    private val tokenAnalytics: TokenAnalytics,
    private val refreshTokenUseCase: IRefreshTokenUseCase
) : IAuthenticator {

    /**
     * Returns the token written by the token-processing methods below; after logout this is the
     * empty string it stores.
     */
    override fun getAuthenticationToken(): String = prefHelper.getToken()

    /**
     * True when the stored credentials are empty, which is the same test setActiveLogin uses to
     * mark a guest; preferences are read on every call.
     */
    override fun getCurrentActiveCredentialsFromGuestSession(): Boolean =
        currentCredentials.areEmpty()

    /**
     * Computed getter, so each access re-reads preferences; renewAuthenticationToken reads it
     * twice, once for the username and once for the password.
     */
    private val currentCredentials: Credentials
        get() = prefHelper.getCurrentCredentials()


    override suspend fun loginWithCredentials(credentials: Credentials, autoLogin: Boolean): ApiResult<Boolean> {
        logger.d(TAG, "loginWithCredentials() called")
        return internalAuthenticate(SpiritCredentials(credentials.username, credentials.password), autoLogin)
    }

    override suspend fun loginWithCredentialsMFA(credentials: Credentials): ApiResult<TokenResponseDto> {
        logger.d(TAG, "loginWithCredentialsMFA() called")
        return internalAuthenticateMFA(SpiritCredentials(credentials.username, credentials.password))
    }

    /**
     * Only non-empty fields are filled, and both values go through encryptionProvider first.
     * Example: username "a" with password "" sets the encrypted username, the alternative
     * identifier and the location, but leaves domain and password at the CredentialsRequestDto
     * defaults.
     */
    private fun createFetchTokenRequestDto(credentials: SpiritCredentials): FetchTokenRequestDto {


        val credentialsRequestDto = CredentialsRequestDto()

        if (credentials.username.isNotEmpty()) {
            credentialsRequestDto.alternativeIdentifier = ""
            credentialsRequestDto.username = encryptionProvider.encrypt(credentials.username)
            credentialsRequestDto.location = "MOAP"
        }
        if (credentials.password.isNotEmpty()) {
            credentialsRequestDto.domain = "www"
            credentialsRequestDto.password = encryptionProvider.encrypt(credentials.password)
        }
        return FetchTokenRequestDto(credentialsRequestDto)
    }

    /**
     * Returns the raw TokenResponseDto so the caller can inspect the multi-factor data. Any
     * throwable from building the request, calling the service or processing the response becomes
     * ApiResult.Error, except cancellation.
     */
    private suspend fun internalAuthenticateMFA(credentials: SpiritCredentials): ApiResult<TokenResponseDto> {
        logger.d(TAG, "internalAuthenticate() called")
        return try {
            val fetchTokenRequestDto = createFetchTokenRequestDto(credentials)
            val result = service.getTokenMFA(fetchTokenRequestDto)
            logger.d(TAG, "fetchToken() called with result: $result")
            when (result) {
                is ApiResult.Success -> with(result.data!!) {
                    processMFATokenResponse(this, credentials)
                    ApiResult.Success(this)
                }
                ApiResult.ConnectionError -> ApiResult.ConnectionError
                is ApiResult.Error -> with(Credentials(credentials.username, credentials.password)) {
                    tokenAnalytics.trackTokenAttempt(
                        TokenAnalytics.TokenAnalyticsData(
                            isGuestUser = areEmpty(),
                            tokenGenerated = false,
                            autoLogin = false,
                        )
                    )
                    result
                }
            }
        } catch (t: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a login
            // failure.
            if (t is CancellationException) throw t
            ApiResult.Error(Exception("Error while internalAuthenticateMFA", t))
        }
    }

    /**
     * Building the request and calling the service happen before the try, so exceptions from those
     * steps reach the caller; only the processing inside when is wrapped. Success maps to true,
     * and the token is then read through getAuthenticationToken.
     */
    private suspend fun internalAuthenticate(credentials: SpiritCredentials, autoLogin: Boolean): ApiResult<Boolean> {
        logger.d(TAG, "internalAuthenticate() called")
        val fetchTokenRequestDto = createFetchTokenRequestDto(credentials)
        val result = service.getToken(fetchTokenRequestDto)
        logger.d(TAG, "fetchToken() called with result: $result")
        return try {
            when (result) {
                is ApiResult.Success -> with(result.data!!) {
                    processTokenResponse(this, credentials, autoLogin)
                    ApiResult.Success(true)
                }
                ApiResult.ConnectionError -> ApiResult.ConnectionError
                is ApiResult.Error -> with(Credentials(credentials.username, credentials.password)) {
                    tokenAnalytics.trackTokenAttempt(
                        TokenAnalytics.TokenAnalyticsData(
                            isGuestUser = areEmpty(),
                            tokenGenerated = false,
                            autoLogin = autoLogin,
                        )
                    )
                    result
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            ApiResult.Error(Exception(t))
        }
    }

    override suspend fun startAnonymousSession(): ApiResult<Boolean> {
        logger.d(TAG, "startAnonymousSession() called")
        // Started with autoLogin true, so analytics records the anonymous session as automatic.
        return internalAuthenticate(SpiritCredentials.anonymousCredentials(), true)
    }

    override suspend fun renewAuthenticationToken(): ApiResult<Boolean> {
        logger.d(TAG, "renewAuthenticationToken() called")
        // Renews by logging in again with the stored credentials; if they are empty, the request
        // carries no username or password fields.
        return internalAuthenticate(SpiritCredentials(currentCredentials.username, currentCredentials.password), true)
    }

    override fun logout() {
        logger.d(TAG, "logout() called")
        // Session preferences are cleared first, then the token is overwritten.
        prefHelper.clearCurrentUserSessionPreferences()
        prefHelper.storeToken("")
    }

    override suspend fun refreshSessionToken(refreshTokenInfo: RefreshTokenInfo): ApiResult<out BaseResponse> {
        logger.d(TAG, "refreshSessionToken() called")

        // Nothing is stored in preferences or the database and no analytics is tracked; the caller
        // handles the response.
        return service.refreshSessionToken(refreshTokenInfo.toDto())
    }

    private suspend fun processTokenResponse(
        tokenResponseDto: FetchTokenResponseDto,
        credentials: SpiritCredentials,
        autoLogin: Boolean
    ) {
        logger.d(TAG, "processTokenResponse() called with tokenResponseDto: $tokenResponseDto")

        // Steps run in order: preferences, active flag, database row, analytics. If the database
        // insert throws, preferences are already updated and internalAuthenticate returns
        // ApiResult.Error.
        with(Credentials(credentials.username, credentials.password)) {
            prefHelper.storeLoginCredentials(username, password)
            prefHelper.storeToken(tokenResponseDto.tokenResponseDataDto.token)
            setActiveLogin(this)
            saveTokenInDb(tokenResponseDto.tokenResponseDataDto)
            tokenAnalytics.trackTokenAttempt(
                TokenAnalytics.TokenAnalyticsData(
                    isGuestUser = areEmpty(),
                    autoLogin = autoLogin
                )
            )
        }
    }

    private suspend fun processMFATokenResponse(
        tokenResponseDto: TokenResponseDto,
        credentials: SpiritCredentials

    ) {

        // The token is stored even when a challenge is still required, replacing the previous one;
        // missing token data stores "".
        val tokenResult = tokenResponseDto.tokenDataDto?.token ?: ""
        prefHelper.storeToken(tokenResult)

        val multiFactorRequiredResponse = tokenResponseDto.tokenDataDto?.multiFactorRequired
        // Only an explicit false continues. A null multi-factor object or true skips persisting
        // credentials, the active flag, the database row and the success analytics.
        if(multiFactorRequiredResponse?.requiresChallengeCode == false)
        {
            logger.d(TAG, "processTokenResponse() called with tokenResponseDto: $tokenResponseDto")

            with(Credentials(credentials.username, credentials.password)) {
                prefHelper.storeLoginCredentials(username, password)
                setActiveLogin(this)
                // A missing idle timeout defaults to 5, so null becomes a row with
                // idleTimeoutInMinutes 5.
                saveTokenInDb(TokenResponseDataDto(tokenResponseDto.tokenDataDto!!.token,tokenResponseDto.tokenDataDto!!.idleTimeoutInMinutes ?: 5))
                tokenAnalytics.trackTokenAttempt(
                    TokenAnalytics.TokenAnalyticsData(
                        isGuestUser = areEmpty(),
                        autoLogin = false
                    )
                )
            }
        }
    }

    /**
     * The row is stamped with the device's current time in epoch milliseconds at the moment of
     * saving, stored alongside the idle timeout.
     */
    private suspend fun saveTokenInDb(tokenResponseDataDto: TokenResponseDataDto) {
        refreshTokenUseCase.insertTokenDetailInDb(
            TokenRefreshEntity(
                token = tokenResponseDataDto.token,
                idleTimeoutInMinutes = tokenResponseDataDto.idleTimeoutInMinutes,
                tokenTriggerTimeStamp = Instant.now().toEpochMilli()
            )
        )
    }

    /**
     * Empty credentials store false as a guest; any non-empty pair stores true.
     */
    private fun setActiveLogin(credentials: Credentials) {
        logger.d(TAG, "setActiveLogin() called")
        if (credentials.areEmpty()) {
            logger.d(TAG, "Set current user as guest since credentials were empty.")
            prefHelper.setActiveLogin(false)
        } else {
            logger.d(TAG, "Set current user as Active since credentials were not empty.")
            prefHelper.setActiveLogin(true)
        }
    }

    /**
     * Null credentials stay null in the DTO; otherwise the CredentialsInfo mapping below is used,
     * copying values without the encryption applied in createFetchTokenRequestDto.
     */
    private fun RefreshTokenInfo.toDto(): PutTokenRequestDto =
        PutTokenRequestDto(
            credentials?.run { toDto() },
            saversClubPurchased
        )

    /**
     * Positional arguments, so this order must match CredentialsRequestDto's constructor
     * parameters.
     */
    private fun CredentialsInfo.toDto(): CredentialsRequestDto =
        CredentialsRequestDto(username, password, domain, location, channelType, alternativeIdentifier)

    companion object {
        private const val TAG = "SpiritAuthenticator"
    }
}
