/*
 * Drives sign-in. It gets a token through IAuthenticator and, for non-guest credentials, loads the
 * user account, caches it in SpiritPrefHelper and reports progress both as cold Flows of ObjResult
 * and as two LiveData values. startSession chooses between stored credentials and an
 * empty-credential login, and both routes, like login, pass through loginInternal. That method
 * hands success to the private fetchAccountDetails and failure to processLoginResponseError.
 * logOut clears the cached account, signed-in trip data and flag state, and can start a new
 * anonymous session. Apart from logging and loginMFA's action creation, work starts only when a
 * returned Flow is collected.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.account.IAccountRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.LoginType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boardingpass.IBoardingPassRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.credentials.ICredentialsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDtxAction
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.pnr.IPnrsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsAnalyticsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsRepository
import com.lanbelor.enterprise.guestmobileapp.domain.Credentials
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.InvalidCredentialsException
import com.lanbelor.enterprise.guestmobileapp.support.HighCardholderStatus
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The dispatcher defaults to Dispatchers.IO and is applied only to loginMFA's flow. logOut
 * switches to Dispatchers.IO directly, and the other flows run on whatever context collects them.
 */
class SpiritAuthenticationManager(
    private val logger: ILogger,
    private val credentialsRepository: ICredentialsRepository,
    private val accountRepository: IAccountRepository,
    private val tripsRepositoryV2: ITripsRepository,
    private val pnrsRepository: IPnrsRepository,
    private val boardingPassRepository: IBoardingPassRepository,
    private val myTripsAnalyticsRepository: ITripsAnalyticsRepository,
    private val prefHelper: SpiritPrefHelper,
    private val authenticator: IAuthenticator,
    private val featureFlags: IFeatureFlags,
    private val sessionManagement: SessionManagement,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val dynaTraceManager: IDynatraceManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IAuthenticationManager {
    /**
     * Screen the login was started from, held in memory only. It starts as NONE and supplies the
     * screen name passed to UserAnalytics.
     */
    private var loginScreen = LoginLocation.NONE

    /**
     * Set true only after an account is fetched and cached, and set false at the start of logOut.
     * A token alone, as in a guest session, leaves it unchanged.
     */
    private val _userAuthenticated = MutableLiveData(false)
    override val userAuthenticated = _userAuthenticated

    /**
     * Separate from authentication: Success(true) means a token session exists, even an anonymous
     * one. Values are set with postValue, so an observer may see only the latest of several quick
     * posts.
     */
    private val _userSessionStarted = MutableLiveData<ObjResult<Boolean>>(ObjResult.Success(false))
    override val userSessionStarted = _userSessionStarted

    override var loginLocation: LoginLocation
        get() = loginScreen
        set(value) {
            loginScreen = value
        }

    /**
     * Reads and writes go through prefHelper, so each get returns the persisted account rather
     * than a field held here.
     */
    override var cachedUserAccount: UserAccount?
        get() = prefHelper.getCachedUserAccount()
        set(value) {
            logger.d(TAG, "cachedUserAccount.set called")
            prefHelper.storeUserAccount(value)

            // Recomputed on every write, including null from logout, after the account is stored.
            // Guest is checked first, so a guest session with the holder flag still yields Guest.
            val highCardholderStatus = when {
                prefHelper.isGuestSession() -> HighCardholderStatus.Guest
                prefHelper.isAccountMCHighCardHolder() -> HighCardholderStatus.Holder
                else -> HighCardholderStatus.NoCard
            }
            logger.d(TAG, "Updated highCardHolderStatus with $highCardholderStatus")
            featureFlags.highCardHolderStatus = highCardholderStatus
        }

    override val isGuestSession: Boolean
        get() = prefHelper.isGuestSession()

    /**
     * Three outcomes: interrupted, stored credentials, or empty credentials. The empty-credential
     * route goes through login, so it counts as manual authentication and an invalid-credential
     * error is posted rather than causing a logout.
     */
    override fun startSession(interruptAuthentication: Boolean) =
        run {
            logger.d(
                TAG,
                "startSession() called with interruptAuthentication: $interruptAuthentication"
            )
            if (interruptAuthentication) {
                logger.d(
                    TAG,
                    " User session interrupted. Skipping token generation and account retrieving."
                )
                // The interruption is reported lazily. Nothing is posted until the returned flow
                // is collected, and the authenticator is never contacted.
                return@run flow {
                    _userSessionStarted.postValue(
                        ObjResult.Error(
                            AuthenticationInterruptedException()
                        )
                    )
                    emit(ObjResult.Error(AuthenticationInterruptedException()))
                }
            }

            // Stored credentials mean an automatic login. With manualAuthentication false, an
            // InvalidCredentialsException logs the user out in processLoginResponseError.
            if (!credentialsRepository.credentials.areEmpty()) {
                logger.d(TAG, "Credentials loaded from device.")
                return@run loginInternal(
                    credentialsRepository.credentials.username,
                    credentialsRepository.credentials.password,
                    manualAuthentication = false,
                    autoLogin = true
                )
            }
            logger.d(TAG, "No credentials were found. Proceeding to anonymous session.")
            return@run login("", "", autoLogin = true)
        }

    /**
     * Always treated as manual authentication. An account-fetch failure therefore calls
     * authenticator.logout(), and credential errors are posted to userSessionStarted.
     */
    override fun login(username: String, password: String, autoLogin: Boolean) =
        run {
            logger.d(
                TAG,
                "loginUserWithCompletion() called with username: $username"
            )
            return@run loginInternal(username, password, true, autoLogin)
        }

    /**
     * Requests only the token and reports through userSessionStarted whether a challenge code is
     * needed; the account is not loaded here. The action is created at call time and finished in
     * onCompletion, whether the flow completes, fails or is cancelled.
     */
    override fun loginMFA(username: String, password: String): Flow<ObjResult<TokenResponseInfo>> {
        val tokenResponseAction = dynaTraceManager.createAction("token-android")

        return flow {
            emit(ObjResult.Loading)
            val tokenResponse = authenticator.loginWithCredentialsMFA(Credentials(username, password))
            when (tokenResponse) {
                is ApiResult.Success -> {
                    // data is asserted non-null, so a Success without a body throws inside the
                    // flow.
                    val serverResponse = tokenResponse.data!!

                    // A missing value counts as required. With tokenDataDto null the chain yields
                    // null, and null != false is true, so only an explicit false marks the session
                    // started.
                    val mfaRequired = serverResponse.tokenDataDto?.multiFactorRequired?.requiresChallengeCode != false

                    if (mfaRequired) {
                        // Clearing the cache here also resets the high-card status through the
                        // cachedUserAccount setter.
                        cachedUserAccount = null
                        _userSessionStarted.postValue(ObjResult.Success(false))
                    } else {
                        _userSessionStarted.postValue(ObjResult.Success(true))
                    }

                    emit(ObjResult.Success(serverResponse.toTokenResponseInfo()))
                }

                is ApiResult.Error -> {
                    _userSessionStarted.postValue(ObjResult.Error(tokenResponse.exception))
                    emit(ObjResult.Error(tokenResponse.exception))
                    tokenResponseAction.reportError(tokenResponse.exception)
                }

                is ApiResult.ConnectionError -> {
                    _userSessionStarted.postValue(ObjResult.ConnectionError)
                    emit(ObjResult.ConnectionError)
                    tokenResponseAction.reportError(Exception("Connection Error Attempting to fetch User Token during authentication."))

                }
                else -> {}
            }

            logger.d(TAG, "login() called with result: $tokenResponse")
        }.onCompletion { tokenResponseAction.finish() }
        .flowOn(dispatcher)
    }

    /**
     * Shared by startSession and login. Success always carries true, and failures arrive as Error
     * or ConnectionError. An ApiResult outside the three handled variants leaves only Loading
     * emitted.
     */
    private fun loginInternal(
        username: String,
        password: String,
        manualAuthentication: Boolean,
        autoLogin: Boolean
    ): Flow<ObjResult<Boolean>> {
        logger.d(
            TAG,
            "loginUserWithCompletion() called with username: $username"
        )
        return flow {
            emit(ObjResult.Loading)

            // A new action is created for each collection and finished in every handled branch, on
            // success only after the account fetch is done.
            val tokenResponseAction = dynaTraceManager.createAction("token-android")
            val tokenResponse = authenticator.loginWithCredentials(Credentials(username, password), autoLogin)
            when (tokenResponse) {
                is ApiResult.Success -> {
                    // A false result means real user credentials are active, so the account is
                    // fetched. True means a guest token session, which stores no account.
                    if (!authenticator.getCurrentActiveCredentialsFromGuestSession()) {
                        logger.d(
                            TAG,
                            "Active user credentials where found. Proceeding to fetch corresponding Account Details."
                        )

                        // The session is posted as started before the account request, so
                        // observers see it even if the account fetch later fails.
                        _userSessionStarted.postValue(ObjResult.Success(true))

                        // This extension emits into this same flow and suspends until the account
                        // flow completes, so the token action below finishes after the account
                        // work.
                        fetchAccountDetails(manualAuthentication, autoLogin)
                    } else {
                        logger.d(
                            TAG,
                            "Active user credentials where not found. Proceeding only with token authentication."
                        )
                        cachedUserAccount = null
                        _userSessionStarted.postValue(ObjResult.Success(true))
                        emit(ObjResult.Success(true))
                    }

                    tokenResponseAction.finish()
                }

                is ApiResult.Error ->
                    processLoginResponseError(
                        tokenResponse,
                        tokenResponseAction,
                        manualAuthentication,
                        autoLogin
                    )

                is ApiResult.ConnectionError -> {
                    _userSessionStarted.postValue(ObjResult.ConnectionError)
                    emit(ObjResult.ConnectionError)
                    tokenResponseAction.reportError(Exception("Connection Error Attempting to fetch User Token during authentication."))
                    tokenResponseAction.finish()
                }
                else -> {}
            }

            logger.d(TAG, "login() called with result: $tokenResponse")
        }
    }

    /**
     * Runs as an extension of the login flow's collector, so its emit reaches the caller of
     * loginInternal.
     */
    private suspend fun FlowCollector<ObjResult<Boolean>>.processLoginResponseError(
        e: ApiResult.Error,
        tokenAction: IDtxAction,
        manualAuthentication: Boolean,
        autoLogin: Boolean
    ) {
        emit(ObjResult.Error(e.exception))
        tokenAction.reportError(e.exception)
        tokenAction.finish()
        logger.e(
            TAG,
            e.exception,
            "There was an error authenticating the user."
        )
        // Only an automatic login rejected with InvalidCredentialsException takes the else path.
        // For example, manual=false with that exception logs out, while manual=false with any
        // other exception is posted.
        if (manualAuthentication || e.exception !is InvalidCredentialsException) {
            _userSessionStarted.postValue(ObjResult.Error(e.exception))
        } else {
            logger.d(
                TAG,
                "Logging the user out since there was an invalid credential exception on auto login."
            )
            // The logout flow's emissions are collected and discarded. Only its side effects take
            // place here, including any session it restarts, and they come after the error was
            // already emitted.
            logOut(true).collect()
            identifyUserLoginFailedAnalytics(
                e.exception.cause?.toString(),
                e.exception.message,
                LoginType.AUTOMATIC, autoLogin = autoLogin
            )
        }
    }

    /**
     * Public entry that loads the account without a token request. Unlike the private overload, it
     * also posts userSessionStarted true on success, sends no analytics and never logs out on
     * error.
     */
    override fun fetchAccountDetails(): Flow<ObjResult<Boolean>> {
        logger.d(
            TAG,
            "fetchAccountDetails() invoked. Proceeding to fetch user account details."
        )
        return flow {
            emit(ObjResult.Loading)

            val userAccountAction = dynaTraceManager.createAction("person-android")

            val userAccountResult = accountRepository.getUserAccount()

            // Each emission of the account flow is mapped into this flow, and collect() suspends
            // until that flow completes.
            accountRepository.getUserAccount().onEach { userAccount ->
                logger.d(
                    TAG,
                    "accountRepository.getUserProfileInformation().onEach called with result: $userAccount"
                )
                when (userAccount) {
                    ObjResult.ConnectionError -> {
                        emit(ObjResult.ConnectionError)
                    }

                    is ObjResult.Error -> {
                        emit(ObjResult.Error(userAccount.exception))
                        userAccountAction.reportError(userAccount.exception)
                        userAccountAction.finish()
                    }

                    ObjResult.Loading -> emit(ObjResult.Loading)
                    is ObjResult.Success -> {
                        processAccountResponse(userAccount.data)
                        emit(ObjResult.Success(true))
                        _userAuthenticated.postValue(true)
                        // the signed-in session has started (an e-mailed code step left it posted as not started)
                        _userSessionStarted.postValue(ObjResult.Success(true))
                        userAccountAction.finish()
                    }
                }
            }.collect()

            logger.d(TAG, "fetchAccountDetails() called with result: $userAccountResult")
        }
    }

    /**
     * Overload used only by loginInternal, emitting into that flow's collector.
     */
    private suspend fun FlowCollector<ObjResult<Boolean>>.fetchAccountDetails(
        manualAuthentication: Boolean,
        autoLogin: Boolean
    ) {
        logger.d(
            TAG,
            "Authentication success. Proceeding to fetch user account details."
        )

        val userAccountAction = dynaTraceManager.createAction("person-android")

        accountRepository.getUserAccount()
            .onEach { userAccount ->
                logger.d(
                    TAG,
                    "accountRepository.getUserProfileInformation().onEach called with result: $userAccount"
                )
                when (userAccount) {
                    ObjResult.ConnectionError -> {
                        emit(ObjResult.ConnectionError)
                        userAccountAction.reportError(Exception("Connection Error Attempting to fetch User Account during authentication."))
                        userAccountAction.finish()
                    }

                    is ObjResult.Error -> {
                        // Only manual logins drop the token after a failed account fetch;
                        // automatic ones keep it. Unlike logOut, no cached data or trips are
                        // cleared here.
                        if (manualAuthentication) {
                            logger.d(
                                TAG,
                                "Retrieving account information failed on manual authentication. Logging out the user."
                            )
                            authenticator.logout()
                        }

                        emit(ObjResult.Error(userAccount.exception))
                        userAccountAction.reportError(userAccount.exception)
                        userAccountAction.finish()
                        // No loginType is passed, so the failure is reported as PASSWORD.
                        identifyUserLoginFailedAnalytics(
                            userAccount.exception.cause?.toString(),
                            userAccount.exception.message,
                            autoLogin = autoLogin
                        )
                    }

                    ObjResult.Loading -> emit(ObjResult.Loading)
                    is ObjResult.Success -> {
                        processAccountResponse(userAccount.data)
                        _userAuthenticated.postValue(true)
                        emit(ObjResult.Success(true))
                        userAccountAction.finish()
                        // Runs only after the account is cached and success has been emitted.
                        identifyUserAnalytics(autoLogin = autoLogin)
                    }
                }
            }
            .collect()
    }

    /**
     * A null cause or message is sent as an empty string.
     */
    private fun identifyUserLoginFailedAnalytics(
        cause: String? = null,
        message: String? = null,
        loginType: LoginType = LoginType.PASSWORD,
        autoLogin: Boolean
    ) {
        // A new UserAnalytics is built for each event from this manager, the notification manager
        // and the current screen name.
        UserAnalytics(
            this,
            notificationManagerCompat,
            loginScreen.value
        ).sendPersonApiFailedAnalyticsEvent(
            cause = cause ?: "",
            message = message ?: "",
            loginLocation = loginLocation,
            loginType = loginType
        )
    }

    private fun identifyUserAnalytics(loginType: LoginType = LoginType.PASSWORD, autoLogin: Boolean) {
        UserAnalytics(this, notificationManagerCompat, loginScreen.value).identifyUserAnalytics(
            loginType, autoLogin
        )
    }

    /**
     * Goes through the cachedUserAccount setter, so the high-card status in featureFlags is
     * refreshed as well.
     */
    private fun processAccountResponse(data: UserAccount) {
        cachedUserAccount = data
    }

    /**
     * Clears in-memory and persisted state, then optionally starts an anonymous session. With
     * startAnonymousSession true, the flow forwards every startSession result. Otherwise it emits
     * a single Success(true) while posting the session as not started.
     */
    override fun logOut(startAnonymousSession: Boolean): Flow<ObjResult<Boolean>> {
        logger.d(TAG, "logout() called")
        return flow {
            // userAuthenticated goes false first, before any suspending cleanup.
            _userAuthenticated.postValue(false)
            cachedUserAccount = null

            authenticator.logout()
            clearAllSignedInTrips()
            clearLegacySessionManagementInformation()
            // Runs after the cache was cleared, so featureFlags.reset() comes after the setter has
            // updated highCardHolderStatus.
            resetAnalytics()

            if (startAnonymousSession) {
                // startSession reads credentialsRepository again, so the new session uses whatever
                // it holds after authenticator.logout().
                startSession().onEach { emit(it) }.collect()
            } else {
                _userSessionStarted.postValue(ObjResult.Success(false))
                emit(ObjResult.Success(true))
            }
        }.flowOn(Dispatchers.IO)
    }

    private fun clearLegacySessionManagementInformation() {
        sessionManagement.clearSessionAndFingerPrintsConfiguredOnDevice()
    }

    /**
     * Resets featureFlags only; no analytics call is made here.
     */
    private fun resetAnalytics() {
        logger.d(TAG, "resetAnalytics() called")
        featureFlags.reset()
    }

    /**
     * Deletes every locally stored trip journey, PNR, boarding pass and trip analytics record in
     * that order, each awaited before the next.
     */
    private suspend fun clearAllSignedInTrips() {
        logger.d(TAG, "clearAllSignedInTrips() called")
        tripsRepositoryV2.deleteAllTripsJourneys()
        pnrsRepository.deleteAllPnrs()
        boardingPassRepository.deleteAllBoardingPasses()
        myTripsAnalyticsRepository.deleteAllMyTripsAnalytics()
    }

    /**
     * Each field reads the cached account through prefHelper separately, and a missing account or
     * value becomes an empty string. The constructor takes type, tier, number and status, which
     * differs from the order they are read.
     */
    override val userAccountDataForAnalytics: UserDataForAnalytics
        get() {
            val membershipNumber =
                cachedUserAccount?.analytics?.membershipNumber ?: ""
            val membershipStatus =
                cachedUserAccount?.analytics?.membershipStatus ?: ""
            val membershipTier =
                cachedUserAccount?.analytics?.membershipTier ?: ""
            val membershipType =
                cachedUserAccount?.analytics?.membershipType ?: ""

            return UserDataForAnalytics(
                membershipType,
                membershipTier,
                membershipNumber,
                membershipStatus
            )
        }

    companion object {
        private const val TAG = "SpiritAuthenticationManager"
    }

    /**
     * Signals that startSession was asked to skip authentication. It carries no message.
     */
    class AuthenticationInterruptedException : Exception()

    /**
     * value is the screen name passed to UserAnalytics. NONE, the starting value, has an empty
     * name.
     */
    enum class LoginLocation(val value: String) {
        TRAVELLER_DETAILS("Traveler Details"),
        FLIGHT_SEARCH("Choose Your Flights"),
        LOGIN_SCREEN("My Account"),
        MY_TRIPS("My Trips"),
        SAVERS_CLUB("Savers Club Enrollment"),
        TRIP_DETAILS("Trip Details"),
        EMAIL_VERIFICATION("Email Verification"),
        NONE("");
    }


}
