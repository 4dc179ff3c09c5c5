package com.lanbelor.enterprise.guestmobileapp.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider
import com.lanbelor.enterprise.guestmobileapp.data.repositories.signup.ISignUpRepository
import com.lanbelor.enterprise.guestmobileapp.domain.signup.SignUpRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpAccount
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpInfo
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SignupBottomSheetViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val signUpRepository: ISignUpRepository,
    private val beEncryptionProvider: IBeEncryptionProvider,
    environmentProvider: IEnvironmentProvider
) : BaseViewModel(spiritApp) {

    companion object {
        private const val TAG = "SignupBottomSheetViewModel"
    }

    val privacyPolicy = environmentProvider.getPrivacyPolicy()

    /**
     * Comes from the application singleton rather than spiritApp, so it is the shared
     * authentication state.
     */
    var userAuthenticated: LiveData<Boolean> = SpiritMobileApplication.getInstance().authenticationManager.userAuthenticated

    private val _signUpSignUpAccountResponse = MutableLiveData<ObjResult<SignUpAccount>>()
    val signUpAccountResponse: LiveData<ObjResult<SignUpAccount>> = _signUpSignUpAccountResponse

    //Holds the sign-up form input for the lifetime of this view model
    private val _signUpUiState = MutableLiveData(SignUpInfoUiState())
    val signUpUiState: LiveData<SignUpInfoUiState> = _signUpUiState

    data class SignUpInfoUiState(
            val email: String = "",
            val password: String = "",
            val firstName: String = "",
            val lastName: String = "",
            val dateOfBirth: String = "",
            val countryCode: String = "")

    /**
     * Builds a fresh list on every call with every rule starting unmet, so callers can change
     * their copy freely.
     */
    fun getPasswordStrengthData(): ArrayList<PasswordStrength> {
        val list = ArrayList<PasswordStrength>()

        list.add(PasswordStrength(false, "8-16 characters"))
        list.add(PasswordStrength(false, "at least one upper case letter (e.g. ABC)"))
        list.add(PasswordStrength(false, "at least one lowercase letter (e.g. abc)"))
        list.add(PasswordStrength(false, "at least one number (e.g. 1234)"))
        list.add(PasswordStrength(false, "use a special character (e.g. @#$)"))

        return list
    }

    fun signUpRequest(): Job {
        return viewModelScope.launch {
            val signUpRequest = getSignUpRequest()
            // Emissions are handled in order, and the job ends when the flow completes. Cancelling
            // the returned Job or clearing the view model stops collection.
            signUpRepository.signUpRequest(signUpRequest).onEach { result ->
                logger.d(TAG, "signUpRequest called with result $result ")
                processSignUpResult(result)
            }.collect()
        }
    }

    /**
     * Re-wraps each SignUpInfo result as a SignUpAccount result: Success keeps only the nested
     * signUpAccount, Error passes through unchanged, and Loading and ConnectionError are
     * re-emitted as the shared objects. It assigns value rather than postValue, so it must run on
     * the main thread, which is where viewModelScope launches.
     */
    private fun processSignUpResult(result: ObjResult<SignUpInfo>) {
        when (result) {
            is ObjResult.Loading -> _signUpSignUpAccountResponse.value = ObjResult.Loading
            is ObjResult.Error -> _signUpSignUpAccountResponse.value = result
            is ObjResult.ConnectionError -> _signUpSignUpAccountResponse.value = ObjResult.ConnectionError
            is ObjResult.Success -> _signUpSignUpAccountResponse.value =
                    ObjResult.Success(result.data.signUpAccountData.signUpAccount)

        }
    }


    /**
     * If there is no UI state, every field falls back to an empty string. Only email and password
     * are encrypted; the country and address fields go empty.
     */
    private fun getSignUpRequest(): SignUpRequestInfo {
        val uiState = signUpUiState.value
        val email = uiState?.email ?: ""
        val password = uiState?.password ?: ""
        val firstName = uiState?.firstName ?: ""
        val lastName = uiState?.lastName ?: ""
        val dateOfBirth = uiState?.dateOfBirth ?: ""

        //email and password are passed through the encryption provider before being sent
        val encryptedEmail = beEncryptionProvider.encrypt(email)
        val encryptedPassword = beEncryptionProvider.encrypt(password)

        return SignUpRequestInfo(
                encryptedEmail,
                encryptedPassword,
                firstName,
                lastName,
                dateOfBirth,
                "", "", "", "", "", "")
    }

    /**
     * Reads the same state as sign-up but passes email and password unencrypted. Each call builds
     * a new LiveData, and the login flow is collected only while that LiveData has an active
     * observer.
     */
    fun loginWithUsernameAndPassword(): LiveData<ObjResult<Boolean>> {
        val uiState = signUpUiState.value
        val email = uiState?.email ?: ""
        val password = uiState?.password ?: ""

        return SpiritMobileApplication.getInstance().authenticationManager.login(
                email,
                password,
                false).asLiveData()
    }

    /**
     * _signUpUiState starts non-null and only ever receives copies, so the let block always runs
     * and the other fields are kept.
     */
    fun setCountryCode(countryCode: String) {
        //using with let scope to read current value from live data so that we can modify it and use copy method to make modification
        //and finally assign modified copy object back to live data value to mark value changed and let observers know about it
        _signUpUiState.value = _signUpUiState.value?.let {
            it.copy(countryCode = countryCode)
        }
    }

    /**
     * All five fields change in one assignment, so observers get a single update and countryCode
     * is kept.
     */
    fun setUserUiInfo(email: String, password: String, firstName: String, lastName: String, dateOfBirth: String) {
        //using with let scope to read current value from live data so that we can modify it and use copy method to make modification
        //and finally assign modified copy object back to live data value to mark value changed and let observers know about it
        _signUpUiState.value = _signUpUiState.value?.let {
            it.copy(
                    email = email,
                    password = password,
                    firstName = firstName,
                    lastName = lastName,
                    dateOfBirth = dateOfBirth)
        }
    }

    class Factory(private val logger: ILogger,
                  private val spiritApp: SpiritMobileApplication,
                  private val signUpRepository: ISignUpRepository,
                  private val beEncryptionProvider: IBeEncryptionProvider,
                  private val environmentProvider: IEnvironmentProvider)
        : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * Only this view model can be created; any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SignupBottomSheetViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SignupBottomSheetViewModel(
                        logger,
                        spiritApp,
                        signUpRepository,
                        beEncryptionProvider,
                        environmentProvider) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
