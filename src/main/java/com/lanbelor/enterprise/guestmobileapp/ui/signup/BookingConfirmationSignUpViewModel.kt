/*
 * Drives the account-creation prompt shown after a booking. It decides once whether to open the
 * sign-up modal, keeps a live checklist of password rules, and sends an encrypted sign-up request.
 * The results go into signUpAccountResponse. The screen calls sendEvent, which routes a sign-up
 * click through onSignUpClicked, then signUpRequest, then processSignUpResult. The screen then
 * observes the account, which carries the plain password, and can call
 * loginWithUsernameAndPassword with it. Modal visibility lives in a StateFlow that
 * showSignUpModalIfNeeded sets and the dismiss paths clear.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.signup.ISignUpRepository
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.CreateAccountScreen
import com.lanbelor.enterprise.guestmobileapp.domain.signup.BookingConfirmationSignUpRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpAccount
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BookingAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class BookingConfirmationSignUpViewModel(
    spiritApp: SpiritMobileApplication,
    private val logger: ILogger,
    private val signUpRepository: ISignUpRepository,
    private val beEncryptionProvider: IBeEncryptionProvider,
    private val signUpAnalytics: SignUpAnalytics,
    private val configRepo: IConfigRepo,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val bookingAnalytics: BookingAnalytics,
    private val spiritDataStore: SpiritDataStore,
) : BaseViewModel(spiritApp) {

    private val _passwordRequirements = MutableLiveData<List<PasswordStrength>>()
    private val _signUpSignUpAccountResponse: MutableLiveData<ObjResult<SignUpAccount>> = MutableLiveData()
    /**
     * Set on the first call to showSignUpModalIfNeeded whatever that call decides, so the modal is
     * considered at most once per ViewModel instance, even when the feature flag is off or the
     * user is not a guest.
     */
    private var isModalTriggered = false

    val passwordRequirements: LiveData<List<PasswordStrength>>
        get() = _passwordRequirements

    val signUpAccountResponse: LiveData<ObjResult<SignUpAccount>>
        get() = _signUpSignUpAccountResponse

    /**
     * Reads the stored CreateAccountScreen under this key; the element type is nullable, so
     * collectors must handle a null value.
     */
    val createAccountDataFlow: Flow<CreateAccountScreen?> = spiritDataStore.observe(
        "CREATE_ACCOUNT_DATA",
        CreateAccountScreen.serializer()
    )

    /**
     * Starts false; only showSignUpModalIfNeeded sets it true, and both the skip and sign-up paths
     * clear it through dismissSignUpModal.
     */
    private val _showSignUpModal = MutableStateFlow(false)
    val showSignUpModal: StateFlow<Boolean> = _showSignUpModal.asStateFlow()

    /**
     * Actions the screen reports through sendEvent; ClickSignUp carries the raw password typed by
     * the user, which is encrypted only inside signUpRequest.
     */
    sealed class UiEvent {
        data class ClickSignUp(
            val password: String,
            val createAccountData: CreateAccountScreen
        ) : UiEvent()

        data class ClickSkip(
            val createAccountData: CreateAccountScreen
        ) : UiEvent()
    }

    /**
     * Seeds the checklist so all five rules show as unmet before the user types anything.
     */
    init {
        _passwordRequirements.value = getPasswordStrengthData()
    }

    /**
     * The guard flag is set before the config and session checks, so a later call returns at once
     * even if the first call showed nothing.
     */
    fun showSignUpModalIfNeeded() {
        if (isModalTriggered) return
        isModalTriggered = true

        if (!configRepo.enablePurchaseCompleteAccountCreate()) return

        if (spiritPrefHelper.isGuestSession()) {
            _showSignUpModal.value = true
        }
    }

    fun dismissSignUpModal() {
        _showSignUpModal.value = false
    }

    /**
     * The order and labels here must match validatePassword so the UI rows line up. Every entry
     * starts as unmet.
     */
    fun getPasswordStrengthData(): ArrayList<PasswordStrength> {
        val result = arrayListOf<PasswordStrength>()
        result.add(PasswordStrength(false, "8-16 characters"))
        result.add(PasswordStrength(false, "at least one upper case letter (e.g. ABC)"))
        result.add(PasswordStrength(false, "at least one lowercase letter (e.g. abc)"))
        result.add(PasswordStrength(false, "at least one number (e.g. 1234)"))
        result.add(PasswordStrength(false, "use a special character (e.g. @#$)"))
        return result
    }

    /**
     * Rebuilds the full list on each call and replaces the LiveData value. For example, "Abc12345"
     * has length 8 and an upper, lower and digit character, so the first four rows are met and the
     * special-character row is not.
     */
    fun validatePassword(password: String) {
        val result = arrayListOf<PasswordStrength>()
        result.add(PasswordStrength(password.length in 8..16, "8-16 characters"))
        result.add(PasswordStrength(password.any { it.isUpperCase() }, "at least one upper case letter (e.g. ABC)"))
        result.add(PasswordStrength(password.any { it.isLowerCase() }, "at least one lowercase letter (e.g. abc)"))
        result.add(PasswordStrength(password.any { it.isDigit() }, "at least one number (e.g. 1234)"))
        // Any character that is neither a letter nor a digit counts, so a space or underscore
        // meets this rule.
        result.add(PasswordStrength(password.any { !it.isLetterOrDigit() }, "use a special character (e.g. @#$)"))
        _passwordRequirements.value = result
    }

    fun sendEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ClickSignUp -> onSignUpClicked(event.password, event.createAccountData)
            is UiEvent.ClickSkip -> {
                // Skip sends the analytics call with its default arguments, while a sign-up click
                // passes (false, true) and a view event passes true, so the three cases reach the
                // same method with different flags.
                bookingAnalytics.sendUpsellBannerAnalyticsEvent(event.createAccountData)
                dismissSignUpModal()
            }
        }
    }

    /**
     * Analytics fires and the modal closes before the request starts, so the modal is already gone
     * when Loading or a result reaches signUpAccountResponse.
     */
    fun onSignUpClicked(password: String, createAccountData: CreateAccountScreen) {
        bookingAnalytics.sendUpsellBannerAnalyticsEvent(createAccountData, false, true)
        dismissSignUpModal()
        signUpRequest(password)
    }

    fun triggerViewComponentEvent(createAccountData: CreateAccountScreen) {
        bookingAnalytics.sendUpsellBannerAnalyticsEvent(createAccountData, true)
    }

    /**
     * The request runs in viewModelScope, so collection stops when the ViewModel is cleared; the
     * returned Job lets a caller cancel or join it.
     */
    fun signUpRequest(password: String): Job = viewModelScope.launch {
        // Only the encrypted password goes into the request object; the plain password is kept in
        // the closure for processSignUpResult.
        val signUpRequest = BookingConfirmationSignUpRequestInfo(beEncryptionProvider.encrypt(password))
        signUpRepository.bookingConfirmationSignUpRequest(signUpRequest)
            .onEach {
                logger.d(TAG, "signUpRequest called with request $signUpRequest and result $it ")
                processSignUpResult(it, password)
            }.collect()
    }

    /**
     * Maps repository results typed on SignUpInfo onto the LiveData typed on SignUpAccount.
     * Loading and ConnectionError are re-emitted as their singletons and Error is passed through
     * unchanged. Only Success unwraps the nested account.
     */
    internal fun processSignUpResult(result: ObjResult<SignUpInfo>, password: String) {
        when (result) {
            is ObjResult.Loading -> _signUpSignUpAccountResponse.value = ObjResult.Loading
            is ObjResult.Error -> _signUpSignUpAccountResponse.value = result
            is ObjResult.ConnectionError -> _signUpSignUpAccountResponse.value = ObjResult.ConnectionError
            is ObjResult.Success -> {
                // Keep the password used for sign-up on the account for the login flow.
                _signUpSignUpAccountResponse.value = ObjResult.Success(
                    result.data.signUpAccountData.signUpAccount.copy(password = password)
                )

                // The preference flag is set only on success, after the account has been
                // published.
                spiritPrefHelper.setLoggedInFromSignUpModal(true)
            }
        }
    }

    /**
     * Takes the authentication manager from the application singleton rather than the constructor,
     * so this path cannot be replaced with a stub through the Factory. Each call builds a new
     * LiveData, and asLiveData starts the login flow only once that LiveData is observed.
     */
    fun loginWithUsernameAndPassword(
        username: String,
        password: String
    ): LiveData<ObjResult<Boolean>> {
        val authManager = SpiritMobileApplication.getInstance().authenticationManager

        return authManager.login(username, password, false).asLiveData()
    }

    fun signUpSuccessAnalytics() {
        signUpAnalytics.signUpSuccessEvent()
    }

    /**
     * Holds the same dependencies as the ViewModel and passes them in constructor order; keep both
     * lists in step when adding a dependency.
     */
    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val logger: ILogger,
        private val signUpRepository: ISignUpRepository,
        private val beEncryptionProvider: IBeEncryptionProvider,
        private val signUpAnalytics: SignUpAnalytics,
        private val configRepo: IConfigRepo,
        private val spiritPrefHelper: SpiritPrefHelper,
        private val bookingAnalytics: BookingAnalytics,
        private val spiritDataStore: SpiritDataStore,
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        /**
         * The cast is sound because create only builds the ViewModel after isAssignableFrom
         * confirms the requested class accepts it.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(BookingConfirmationSignUpViewModel::class.java)) {
                return BookingConfirmationSignUpViewModel(
                    spiritApp,
                    logger,
                    signUpRepository,
                    beEncryptionProvider,
                    signUpAnalytics,
                    configRepo,
                    spiritPrefHelper,
                    bookingAnalytics,
                    spiritDataStore,
                ) as T
            } else {
                // Any other ViewModel class requested through this factory fails here instead of
                // falling back to the superclass.
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }

    companion object {
        /**
         * Tag used by signUpRequest when logging each repository emission.
         */
        private const val TAG = "BookingConfirmationSignUpViewModel"
    }
}
