/*
 * Verifies a user's MFA one-time code with the client service and, on success, persists the
 * resulting session. verifyUserOTP emits Loading, encrypts the request into a DTO, calls the
 * service and maps each ApiResult case to an ObjResult. When a token comes back,
 * processMFATokenResponse stores it, then, unless an error is flagged, saves credentials, sets
 * active or guest login, writes a TokenRefreshEntity and reports analytics. All of this runs on
 * the injected dispatcher, and any thrown exception becomes ObjResult.Error.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.mfa

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.Credentials
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MfaCredentials
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFARequest
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFAResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IRefreshTokenUseCase
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VerifyUserMfaResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.TokenAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Manages data that pertain to the domain of authentication.
 */
class MfaRepository(
    private val logger: ILogger,
    private val service: IClientService,
    private val prefHelper: SpiritPrefHelper,
    private val encryptionProvider: IBeEncryptionProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val tokenAnalytics: TokenAnalytics,
    private val refreshTokenUseCase: IRefreshTokenUseCase
) : IMfaRepository {

    /**
     * Read from preferences on every access, so it reflects whatever setAuthenticationToken last
     * stored.
     */
    override val authenticationToken: String
        get() = prefHelper.getToken()

    fun setAuthenticationToken(value: String) {
        prefHelper.storeToken(value)
    }

    companion object {
        private const val TAG = "MFARepository"
    }

    /**
     * Cold flow: nothing runs until it is collected, and each collection repeats the service call.
     */
    override fun verifyUserOTP(request: VerifyUserMFARequest): Flow<ObjResult<VerifyUserMFAResponseInfo>> =
        flow {
            logger.d(TAG, "Verify User OTP")
            emit(ObjResult.Loading)

            val verifyUserMFARequestDto = request.toVerifyUserMFARequestDto(encryptionProvider)
            when (val response = service.verifyUserMFA(verifyUserMFARequestDto)) {
                is ApiResult.Success -> {
                    logger.d(TAG, "User OTP Validation Success")
                    // If data is null, this throws, and the catch below turns it into
                    // ObjResult.Error.
                    response.data!!.let {
                        // Session state is updated only when both the token data and its token are
                        // present; otherwise Success is still emitted and nothing is stored.
                        it.tokenDataDto?.let { tokenData ->
                            if (tokenData.token != null)
                                processMFATokenResponse(it, request.mfaCredentials)
                        }
                        // Emitted after processMFATokenResponse finishes, so a collector that sees
                        // Success can rely on the token already being stored.
                        emit(ObjResult.Success(it.toVerifyUserMFAResponseInfo()))
                    }
                }
                is ApiResult.Error -> {
                    logger.e(
                        TAG,
                        response.exception,
                        "User OTP Validation Error: $response"
                    )
                    emit(ObjResult.Error(response.exception))
                }
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
            }
        }.catch { e ->
            logger.e(TAG, null, "Error while verifyUserOTP : " + e.message)
            // Catches exceptions from the whole upstream block, including preference and database
            // work; because Loading was already emitted, collectors see Loading followed by Error.
            emit(ObjResult.Error(Exception(e)))
        }.flowOn(dispatcher)


    private suspend fun processMFATokenResponse(tokenResponseDto: VerifyUserMfaResponseDto, credentials:  MfaCredentials) {
        val tokenData = tokenResponseDto.tokenDataDto

        // The token is stored before the error checks, so it is saved even when the response flags
        // an error or carries an error code.
        setAuthenticationToken(tokenData?.token.toString())

        // Either error signal stops here, which skips credentials, login state, the database row
        // and analytics.
        if (tokenData?.isErrorOccurred == true) return
        if (tokenData?.errorCode != null) return
        logger.d(TAG, "processTokenResponse() called")

        val guestCredentials = Credentials(credentials.username, credentials.password)
        prefHelper.storeLoginCredentials(credentials.username, credentials.password)
        setActiveLogin(guestCredentials)
        tokenData?.let { saveTokenInDb(it) }
        // This flag matches the guest decision in setActiveLogin, since both come from areEmpty()
        // on the same credentials.
        tokenAnalytics.trackTokenAttempt(
            TokenAnalytics.TokenAnalyticsData(
                guestCredentials.areEmpty(),
                autoLogin = false
            )
        )
    }

    private suspend fun saveTokenInDb(tokenData: VerifyUserDataDto) {
        // Stores the token with its idle timeout and the save time in epoch milliseconds from
        // Instant.now().
        refreshTokenUseCase.insertTokenDetailInDb(
            TokenRefreshEntity(
                tokenData.token.toString(),
                tokenData.idleTimeoutInMinutes,
                Instant.now().toEpochMilli()
            )
        )
    }
    private fun setActiveLogin(credentials: Credentials) {
        logger.d(TAG, "setActiveLogin() called")
        // Empty credentials mark the session as guest (false); any other pair marks it as an
        // active login (true).
        if (credentials.areEmpty()) {
            logger.d(TAG, "Set current user as guest since credentials were empty.")
            prefHelper.setActiveLogin(false)
        } else {
            logger.d(
                TAG,
                "Set current user as Active since credentials were not empty."
            )
            prefHelper.setActiveLogin(true)
        }
    }
}
