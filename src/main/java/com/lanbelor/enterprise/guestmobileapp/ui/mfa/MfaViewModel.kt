/*
 * Drives a one-time-code verification screen. The UI first calls setMfaInfo, which supplies the
 * email, password, challenge id and idle timeout and starts the resend countdown. After that it
 * sends UiEvent values through sendEvent. Entered digits go to otpState, and the seconds left go
 * to timerState. Everything else lives in one Mfa value inside uiState, which is always replaced
 * through copy. Verify posts the stored credentials and code to the repository, and the reply
 * becomes a success, an inline error or a screen error. Resend logs in again through the
 * authentication manager and restarts the countdown when a challenge code is still required.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.LoginType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.mfa.IMfaRepository
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.EmailVerificationInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MfaCredentials
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.MultiFactor
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFARequest
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserMFAResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.VerifyUserTokenInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.logger
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class MfaViewModel(
    private val spiritApp: SpiritMobileApplication,
    private val mfaRepository: IMfaRepository,
    private val userAnalytics: UserAnalytics?
) : BaseViewModel(spiritApp) {

    companion object {
        private const val TAG = "VoucherViewModel"
        private const val IDLE_TIME_IN_SECONDS = 60
    }

    /**
     * The screen's single source of state; every writer replaces the whole Mfa through update and
     * copy, so collectors always see a consistent snapshot.
     */
    private val _uiState: MutableStateFlow<MfaUiState> = MutableStateFlow(MfaUiState(Mfa()))
    val uiState: StateFlow<MfaUiState> = _uiState


    /**
     * Seconds left before resend is allowed; it stays 0 until startTimer writes the timeout.
     */
    private val _timeState: MutableStateFlow<Int> = MutableStateFlow(0)
    val timerState: StateFlow<Int> = _timeState

    /**
     * Raw code text as typed, never longer than six characters because handleOnOtpEnter rejects
     * longer input.
     */
    private val _otpState: MutableStateFlow<String> = MutableStateFlow("")
    val otpState: StateFlow<String> = _otpState

    private val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiEvents = _uiEvents.asSharedFlow()

    /**
     * Each event runs in its own coroutine on viewModelScope, so it is cancelled with the view
     * model; a back click only records a failure status.
     */
    fun sendEvent(event: UiEvent) {
        viewModelScope.launch {
            when (event) {
                is UiEvent.ClickVerify -> verify()
                is UiEvent.ResendCode -> resendToken()
                is UiEvent.ClickBack -> setFailureResult()
                is UiEvent.OnOtpEnter -> handleOnOtpEnter(event)

            }
        }
    }

    private fun handleOnOtpEnter(event: UiEvent.OnOtpEnter) {
        // Input longer than six characters is dropped without any state change, so pasting seven
        // digits leaves the previous code and Verify flag untouched.
        if (event.otp.length > 6) return

        _otpState.value = event.otp
        // Every edit updates the flag: length 6 enables Verify, any other length disables it.
        _uiState.update {
            it.copy(
                mfa = it.mfa.copy(
                    canClickVerify = event.otp.length == 6
                )
            )
        }
    }

    fun setMfaInfo(info: EmailVerificationInfo) {
        _uiState.update {
            it.copy(
                mfa = it.mfa.copy(
                    mfaInfo = info
                )
            )
        }
        startTimer()
    }

    /**
     * Builds the request from what setMfaInfo stored plus the current code; without stored info,
     * username and password fall back to empty strings and challengeId is null.
     */
    fun verify() {
        val mfaInfo = uiState.value.mfa.mfaInfo

        val credentials = MfaCredentials(
            username = mfaInfo?.email ?: "",
            password = mfaInfo?.password ?: ""
        )

        val otpData = MultiFactor(
            challengeId = mfaInfo?.challengeId,
            challengeCode = _otpState.value
        )

        verifyUserMFA(
            request = VerifyUserMFARequest(
                mfaCredentials = credentials,
                multiFactor = otpData
            )
        )
    }

    /**
     * The loading flag is raised before the coroutine starts, so the UI reflects the tap at once;
     * each emission from the repository flow then passes through handleMfaResponse.
     */
    fun verifyUserMFA(request: VerifyUserMFARequest) {
        _uiState.update {
            it.copy(mfa = it.mfa.copy(isLoadingVerify = true))
        }

        viewModelScope.launch {
            mfaRepository.verifyUserOTP(request).collectLatest { mfaResponse ->
                handleMfaResponse(mfaResponse)

                logger.d(
                    TAG,
                    "Collected verifyUserOTP data : $mfaResponse"
                )
            }
        }
    }

    /**
     * A Success only means the call completed; handleErrors then inspects the returned token data
     * to decide between success and a server-reported error. Clearing canClickVerify keeps Verify
     * disabled until the code is edited again, because handleOnOtpEnter recomputes the flag.
     */
    private fun handleMfaResponse(mfaResponse: ObjResult<VerifyUserMFAResponseInfo>) {

        when (mfaResponse) {
            is ObjResult.Loading -> {
                _uiState.update {
                    it.copy(mfa = it.mfa.copy(isLoadingVerify = true))
                }
            }

            is ObjResult.Error, is ObjResult.ConnectionError -> {
                // The message shows inline and the screen stays open, so Verify can be tried again.
                _uiState.update {
                    it.copy(
                        mfa = it.mfa.copy(
                            isLoadingVerify = false,
                            inlineError = "Something went wrong! Please try again"
                        )
                    )
                }
            }

            is ObjResult.Success -> {
                _uiState.update {
                    it.copy(
                        mfa = it.mfa.copy(
                            isLoadingVerify = false,
                            mfaResponse = mfaResponse.data,
                            canClickVerify = false
                        )
                    )
                }
                handleErrors()
            }

        }
    }

    /**
     * Error and ConnectionError re-enable resend. Success keeps resend disabled and restarts the
     * countdown only when a challenge code is still required; otherwise canResend stays false.
     */
    private fun handleTokenResponse(tokenResponse: ObjResult<TokenResponseInfo>) {
        when (tokenResponse) {
            is ObjResult.Loading -> _uiState.update {
                it.copy(mfa = it.mfa.copy(isLoadingResend = true))
            }

            is ObjResult.Error, is ObjResult.ConnectionError -> _uiState.update {
                it.copy(
                    mfa = it.mfa.copy(
                        isLoadingResend = false,
                        canResend = true
                    )
                )
            }

            is ObjResult.Success -> {
                _uiState.update {
                    it.copy(
                        mfa = it.mfa.copy(
                            isLoadingResend = false,
                            canResend = false,
                            tokenResponse = tokenResponse.data
                        )
                    )
                }

                if (requiresChallengeCode(tokenResponse)) {
                    startTimer()
                }
            }
        }
    }

    /**
     * A missing multiFactorRequired block or a null flag counts as not required.
     */
    private fun requiresChallengeCode(tokenResponse: ObjResult.Success<TokenResponseInfo>): Boolean {
        return tokenResponse.data.tokenDataDto.multiFactorRequired?.requiresChallengeCode == true
    }

    /**
     * Resend is disabled and marked loading before the login call, using the same stored
     * credentials as verify, which become empty strings when no info was set.
     */
    fun resendToken() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    mfa = it.mfa.copy(
                        canResend = false,
                        isLoadingResend = true
                    )
                )
            }

            val authManager = spiritApp.authenticationManager
            val email = uiState.value.mfa.mfaInfo?.email ?: ""
            val password = uiState.value.mfa.mfaInfo?.password ?: ""
            val tokenResponse = authManager.loginMFA(email, password)

            tokenResponse.collectLatest {
                handleTokenResponse(it)
            }
        }

    }

    /**
     * Reads the response that handleMfaResponse just stored. A missing response or an
     * isErrorOccurred that is null or false counts as success. Otherwise an analytics event is
     * sent, and the numeric errorCode chooses the outcome: 400 shows an inline wrong-code message,
     * 401 shows the limit screen error, and anything else, including a null code, shows the
     * generic error.
     */
    fun handleErrors() {
        val mfaResponse = uiState.value.mfa.mfaResponse
        val tokenResponse = mfaResponse?.tokenDataDto

        if (tokenResponse?.isErrorOccurred != true) {
            setSuccessResult()
            return
        }

        val id = tokenResponse.uiConfig?.accountScreen?.id
        val message = tokenResponse.uiConfig?.accountScreen?.body?.text

        sendFailedMfaLoginEvent(id, message)

        val errorCode = tokenResponse.errorCode?.toInt()

        when (errorCode) {
            400 -> setInlineError(tokenResponse)
            401 -> setOtpLimitCrossedError(tokenResponse)
            else -> setGenericError()
        }

    }

    private fun setGenericError() {
        _uiState.update {
            it.copy(
                mfa = it.mfa.copy(
                    error = MfaError.GenericError("Something went wrong! Please try again")
                )
            )
        }
    }

    /**
     * Server body text is preferred; the default message is used only when any link in the
     * uiConfig chain is null.
     */
    private fun setOtpLimitCrossedError(tokenResponse: VerifyUserTokenInfo) {
        _uiState.update {
            it.copy(
                mfa = it.mfa.copy(
                    error = MfaError.OtpLimitCrossed(
                        tokenResponse.uiConfig?.accountScreen?.body?.text ?: "OTP limit crossed. Please try after sometime."
                    )
                )
            )
        }
    }

    /**
     * Only inlineError changes here, so the screen stays open for another attempt while the error
     * field keeps its earlier value.
     */
    private fun setInlineError(tokenResponse: VerifyUserTokenInfo) {
        _uiState.update {
            it.copy(
                mfa = it.mfa.copy(
                    inlineError =
                        tokenResponse.uiConfig?.accountScreen?.body?.text ?: "Wrong code entered. Please try again."
                )
            )
        }
    }

    /**
     * The countdown runs on Dispatchers.Default. The compare-and-set loops make each write apply
     * to the latest value even if another coroutine changes it at the same time. When the timeout
     * is null, the value becomes 0, the countdown is skipped and resend is enabled at once.
     * Example: an idleTimeoutInMinutes of 2 gives 120 one-second ticks before canResend turns
     * true.
     */
    fun startTimer() {
        viewModelScope.launch(Dispatchers.Default) {

            var timer: Int
            do {
                timer = _timeState.value
            } while (!_timeState.compareAndSet(timer, otpTimeoutInSeconds() ?: 0))

            // Count down once per second, then allow the code to be resent.
            while (_timeState.value > 0) {
                delay(1000)
                do {
                    timer = _timeState.value
                } while (!_timeState.compareAndSet(timer, timer - 1))
            }

            _uiState.update {
                it.copy(mfa = it.mfa.copy(canResend = true))
            }
        }
    }


    /**
     * Converts minutes to seconds, for example 1 becomes 60; it is null when the info or its
     * timeout is missing.
     */
    private fun otpTimeoutInSeconds(): Int? {
        return uiState.value.mfa.mfaInfo?.idleTimeoutInMinutes?.times(60)
    }

    /**
     * Success is set only when handleErrors finds no error flagged in the response.
     */
    fun setSuccessResult() {
        _uiState.update {
            it.copy(mfa = it.mfa.copy(isSuccess = MfaStatus.Success))
        }
    }

    /**
     * Reached from the back event; the screen reads isSuccess to leave with a failure result.
     */
    fun setFailureResult() {
        _uiState.update {
            it.copy(mfa = it.mfa.copy(isSuccess = MfaStatus.Failure))
        }
    }

    /**
     * Sealed, so the when in sendEvent must cover every subtype listed here.
     */
    sealed class UiEvent {
        object ClickBack : UiEvent()
        object ClickVerify : UiEvent()
        object ResendCode : UiEvent()
        data class OnOtpEnter(val otp: String) : UiEvent()
    }


    /**
     * Wraps the Mfa value; although mfa is a var, the code here always replaces it through copy
     * rather than assigning it.
     */
    data class MfaUiState(
        var mfa: Mfa,
    )

    /**
     * Nothing is sent when userAnalytics is null. The cause is the account screen id and the
     * message is its body text, and either may be null.
     */
    fun sendFailedMfaLoginEvent(cause: String?, message: String?) {
        userAnalytics?.sendPersonApiFailedAnalyticsEvent(
            name = "MFA Unsuccessful",
            cause = cause,
            message = message,
            loginLocation = SpiritAuthenticationManager.LoginLocation.EMAIL_VERIFICATION,
            loginType = LoginType.MFA
        )
    }

    /**
     * Supplies the repository and the optional analytics that the view model constructor needs;
     * userAnalytics defaults to null, which turns failure analytics off.
     */
    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val mfaRepository: IMfaRepository,
        private val userAnalytics: UserAnalytics? = null
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Succeeds for MfaViewModel or any of its supertypes; any other requested class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(MfaViewModel::class.java)) {
                return MfaViewModel(spiritApp, mfaRepository, userAnalytics) as T
            }
            throw IllegalArgumentException(
                "Unable to create instance of " +
                        "unexpected view model class: ${modelClass.name}"
            )
        }
    }


}
