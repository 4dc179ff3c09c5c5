/*
 * Runs app start-up as a cold Flow of InitializationState values, driven by the results of a
 * version check. If an upgrade is required it reports that and stops there. Otherwise it loads
 * dynamic content and config, then either reports completion at once or waits on the security
 * provider's SDK state before starting an authenticated session. Version-check errors and an SDK
 * failure take one fallback: emit an error state, start a bypassed session, then load config
 * offline. Nothing past the flag reset runs until the returned flow is collected.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.IApplicationConfigDownloader
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appupgrade.UpgradeChecker
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynamiccontent.IDynamicContentRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.security.AkamaiSdkState
import com.lanbelor.enterprise.guestmobileapp.data.repositories.security.IServiceClientSecurityProvider
import com.lanbelor.enterprise.guestmobileapp.domain.FlightConfig
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.saveProfileData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

data class InitializeApplicationDataUseCase(
    private val logger: ILogger,
    private val authenticationManager: IAuthenticationManager,
    private val configRepo: IConfigRepo,
    private val applicationConfigDownloader: IApplicationConfigDownloader,
    private val sessionManagement: SessionManagement,
    private val dynaTraceManager: IDynatraceManager,
    private val dynamicContentRepo: IDynamicContentRepository,
    private val spiritServiceClientSecurityProvider: IServiceClientSecurityProvider,
) {
    /**
     * checkActivityFreshLaunch is only passed through to the dynamic content fetch;
     * isAppForeground decides whether a session is started here at all.
     */
    fun initialize(isAppForeground: Boolean, checkActivityFreshLaunch: Boolean = false): Flow<InitializationState> {
        // Runs when initialize is called, not when the flow is collected, so the flag is cleared
        // even if the flow is never collected.
        configRepo.upgradeProcessSuccessfullyCompleted = false

        // Emitting from inside onEach works because onEach runs in this builder's collecting
        // coroutine; results are handled one at a time, in order.
        return flow {
            UpgradeChecker(logger, configRepo, dynaTraceManager)
                .performVersionCheck()
                .onEach { result ->
                    logger.d(TAG, "upgradeChecker.requiresUpdateLiveData on changed called: $result")
                    when (result) {
                        is ObjResult.Success -> {
                            val data = result.data
                            // The state's appDataInitializationCompleted is the negation of
                            // upgradeRequired, so here it is always false; content, config and
                            // session are all skipped.
                            if (data.upgradeRequired) {
                                emit(
                                    value = InitializationState(
                                        appDataInitializationCompleted = !data.upgradeRequired,
                                        upgradeCheckerState = data
                                    )
                                )
                            } else {
                                // Content and config are requested in this order before any
                                // session logic runs.
                                dynamicContentRepo.getDynamicContent(checkActivityFreshLaunch)

                                downloadAdditionalConfigInfoIfRequired(data.flightConfig)

                                // Foreground case (else branch below) emits completion with the
                                // refresh timer flag without waiting on the SDK or starting a new
                                // session.
                                if (!isAppForeground) {// Only when the app is not already in the foreground

                                    // collect suspends until this state flow completes, so later
                                    // version-check results are not handled while it is still
                                    // emitting; null states are dropped.
                                    spiritServiceClientSecurityProvider.akamaiSdkInitSuccess.filterNotNull().collect {
                                        logger.d(TAG, "AKAMAI SDK INIT FLOW STATE: $it")
                                        when (it) {
                                            // IDLE only logs and waits for the next state.
                                            AkamaiSdkState.IDLE -> {
                                                logger.d(TAG, "SDK initialization not started")

                                            }

                                            // Same fallback as the version-check error branches,
                                            // with a generic message.
                                            AkamaiSdkState.FAILED -> {

                                                emit(InitializationState(appUpgradeCheckException = AppUpgradeCheckException("Oops, something went wrong. Please try again later")))

                                                byPassUserSession()

                                                retrieveApplicationConfigDataOffline()
                                            }

                                            // TIMEOUT is treated like SUCCESS, so the session is
                                            // still started when the SDK did not report in time.
                                            AkamaiSdkState.SUCCESS, AkamaiSdkState.TIMEOUT -> {

                                                logger.d(
                                                    "SpiritServiceClientSecurityProvider",
                                                    "Token api started at: ${System.currentTimeMillis()}"
                                                )

                                                // Every state produced by startSession is forwarded
                                                // unchanged into the outer flow.
                                                startSession().onEach { state ->
                                                    emit(value = state)
                                                }.collect()
                                            }

                                            else -> {}
                                        }
                                    }

                                } else {
                                    emit(
                                        value = InitializationState(
                                            appDataInitializationCompleted = true,
                                            shouldStartRefreshTokenTimer = true
                                        )
                                    )
                                }
                            }
                        }

                        is ObjResult.ConnectionError -> {
                            // The emitted state keeps every other field at its default, for
                            // example appDataInitializationCompleted stays false.
                            emit(InitializationState(appUpgradeCheckException = AppUpgradeCheckException("Connection Error")))

                            byPassUserSession()

                            retrieveApplicationConfigDataOffline()
                        }

                        is ObjResult.Error -> {
                            // The exception message may be null; AppUpgradeCheckException accepts
                            // String? for this.
                            emit(InitializationState(appUpgradeCheckException = AppUpgradeCheckException(result.exception.message)))

                            byPassUserSession()

                            retrieveApplicationConfigDataOffline()
                        }

                        else -> {}
                    }

                }.collect()
        }
    }

    /**
     * Maps each authentication result to a state: errors fill authenticationException, Success
     * saves the profile and reports completion, Loading emits nothing.
     */
    private fun startSession(): Flow<InitializationState> {
        logger.d(TAG, "startSession() called")

        return flow {
            authenticationManager.startSession().onEach { result ->
                logger.d(TAG, "authenticationManager.startSession() on changed called: $result")
                when (result) {
                    ObjResult.ConnectionError -> {
                        emit(
                            InitializationState(
                                authenticationException =
                                AuthenticationException("Connection Error.")
                            )
                        )
                    }

                    is ObjResult.Error -> {
                        emit(
                            InitializationState(
                                authenticationException =
                                AuthenticationException(result.exception.message)
                            )
                        )
                    }

                    ObjResult.Loading -> {}

                    is ObjResult.Success -> {
                        // The profile is saved before completion is emitted, so a collector that
                        // sees completion runs after the save.
                        saveLegacyUserProfileData()
                        emit(
                            value = InitializationState(
                                appDataInitializationCompleted = true,
                                shouldStartRefreshTokenTimer = true
                            )
                        )
                    }
                }
            }.distinctUntilChanged().collect()
        }
    }

    /**
     * Used by every fallback path; it passes true to startSession and discards all results,
     * suspending until that flow completes.
     */
    private suspend fun byPassUserSession() {
        logger.d(TAG, "byPassUserSession() called")

        authenticationManager.startSession(true).collect()
    }

    private fun saveLegacyUserProfileData() {
        logger.d(TAG, "saveLegacyUserProfileData() called")
        val cachedUserAccount = authenticationManager.cachedUserAccount
        // Without a cached account nothing is saved, yet the caller still emits completion.
        if (cachedUserAccount != null) {
            sessionManagement.saveProfileData(cachedUserAccount)
        }
    }

    private suspend fun downloadAdditionalConfigInfoIfRequired(flightConfig: FlightConfig?) {
        logger.d(
            TAG,
            "downloadAdditionalConfigInfoIfRequired() called with flightConfig: $flightConfig"
        )
        // The first argument is false here and the flight config from the version check is passed;
        // the offline path passes true and no config.
        applicationConfigDownloader.downloadData(false, flightConfig)
    }

    private suspend fun retrieveApplicationConfigDataOffline() {
        logger.d(TAG, "retrieveApplicationConfigDataOffline() called")
        applicationConfigDownloader.downloadData(true)
    }

    /**
     * Neither exception is thrown here; each only carries a message inside an emitted state.
     */
    class AppUpgradeCheckException(message: String?) : Exception(message)
    class AuthenticationException(message: String?) : Exception(message)

    /**
     * Every field has a default, so each emission sets only what it reports; a collector has to
     * inspect the exception fields and the completion flag together to tell outcomes apart.
     */
    data class InitializationState(
        var appDataInitializationCompleted: Boolean = false,
        var upgradeCheckerState: UpgradeChecker.UpgradeCheckUiState = UpgradeChecker.UpgradeCheckUiState(),
        var authenticationException: Exception? = null,
        var appUpgradeCheckException: Exception? = null,
        var shouldStartRefreshTokenTimer: Boolean = false
    )

    companion object {
        private const val TAG = "InitializeApplicationDataUseCase"
    }
}
