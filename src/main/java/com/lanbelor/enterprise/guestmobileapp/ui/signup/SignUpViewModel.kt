/*
 * Keeps the sign-up form in a LiveData and turns it into a sign-up request. The screen fills the
 * state through setUserUiInfo or setCountryCode. signUpRequest then reads that snapshot, encrypts
 * the email and password, and collects the repository's result flow. Each emission is mapped into
 * signUpAccountResponse for observers. loginWithUsernameAndPassword reuses the same stored email
 * and password with the authentication manager, and Factory builds the model from its
 * dependencies.
 */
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

class SignUpViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val signUpRepository: ISignUpRepository,
    private val beEncryptionProvider: IBeEncryptionProvider,
    environmentProvider: IEnvironmentProvider
) : BaseViewModel(spiritApp) {

    /**
     * Read once, when the model is constructed.
     */
    val privacyPolicy = environmentProvider.privacyPolicy
    /**
     * Taken from the application singleton rather than from the injected spiritApp, and read only
     * at construction.
     */
    var userAuthenticated = SpiritMobileApplication.getInstance().authenticationManager.userAuthenticated

    /**
     * Starts as an all-empty state so that the copy calls in the setters have a non-null value to
     * work from.
     */
    private val _signUpUiState = MutableLiveData(SignUpInfoUiState())
    val signUpUiState: LiveData<SignUpInfoUiState> = _signUpUiState

    private val _signUpSignUpAccountResponse = MutableLiveData<ObjResult<SignUpAccount>>()
    val signUpAccountResponse: LiveData<ObjResult<SignUpAccount>> = _signUpSignUpAccountResponse

    /**
     * Builds a new list on each call with every rule unmet (false) and in display order, so
     * callers can flip flags without affecting later calls.
     */
    fun getPasswordStrengthData(): ArrayList<PasswordStrength> {
        val passwordStrengthList = ArrayList<PasswordStrength>()
        passwordStrengthList.add(PasswordStrength(false, "8-16 characters"))
        passwordStrengthList.add(PasswordStrength(false, "at least one upper case letter (e.g. ABC)"))
        passwordStrengthList.add(PasswordStrength(false, "at least one lowercase letter (e.g. abc)"))
        passwordStrengthList.add(PasswordStrength(false, "at least one number (e.g. 1234)"))
        passwordStrengthList.add(PasswordStrength(false, "use a special character (e.g. @#$)"))
        return passwordStrengthList
    }

    /**
     * The returned Job lets callers cancel or join the work, and viewModelScope cancels collection
     * when the model is cleared.
     */
    fun signUpRequest(): Job {
        return viewModelScope.launch {
            val request = getSignUpRequest()
            signUpRepository.signUpRequest(request)
                .onEach {
                    logger.d(TAG, "signUpRequest called with result $it ")
                    processSignUpResult(it)
                }.collect()
        }
    }

    /**
     * Maps a SignUpInfo result into a SignUpAccount result. Loading and ConnectionError are
     * re-sent as the same objects, Error is passed through unchanged, and Success is unwrapped.
     * Setting value must happen on the main thread.
     */
    private fun processSignUpResult(result: ObjResult<SignUpInfo>) {
        when (result) {
            is ObjResult.Loading -> _signUpSignUpAccountResponse.value = ObjResult.Loading
            is ObjResult.Error -> _signUpSignUpAccountResponse.value = result
            is ObjResult.ConnectionError -> _signUpSignUpAccountResponse.value = ObjResult.ConnectionError
            is ObjResult.Success -> {
                // Unwraps the nested data.signUpAccountData.signUpAccount.
                _signUpSignUpAccountResponse.value =
                    ObjResult.Success(result.data.signUpAccountData.signUpAccount)
            }
        }
    }

    /**
     * Every missing field falls back to an empty string, so a null state yields a request with all
     * eleven fields empty. Only the email and password go through the encryption provider, and the
     * other fields are sent as entered.
     */
    private fun getSignUpRequest(): SignUpRequestInfo {
        val value = signUpUiState.value
        val email = value?.email ?: ""
        val firstName = value?.firstName ?: ""
        val lastName = value?.lastName ?: ""
        val dateOfBirth = value?.dateOfBirth ?: ""
        val password = value?.password ?: ""
        val countryCode = value?.countryCode ?: ""
        val city = value?.city ?: ""
        val stateCode = value?.stateCode ?: ""
        val zipCode = value?.zipCode ?: ""
        val address = value?.address ?: ""
        val addressCont = value?.addressContinue ?: ""

        val encryptedEmail = beEncryptionProvider.encrypt(email)
        val encryptedPassword = beEncryptionProvider.encrypt(password)

        // The argument order must match the SignUpRequestInfo constructor: encrypted email,
        // encrypted password, names, date of birth, then the address fields.
        return SignUpRequestInfo(encryptedEmail, encryptedPassword, firstName, lastName, dateOfBirth,
            countryCode, city, stateCode, zipCode, address, addressCont)
    }

    /**
     * Unlike getSignUpRequest, this passes the unencrypted email and password. Each call returns a
     * new LiveData that starts the login flow when it is observed.
     */
    fun loginWithUsernameAndPassword(): LiveData<ObjResult<Boolean>> {
        val value = signUpUiState.value
        val email = value?.email ?: ""
        val password = value?.password ?: ""
        return SpiritMobileApplication.getInstance().authenticationManager
            .login(email, password,false)
            .asLiveData()
    }

    fun setCountryCode(countryCode: String) {
        // If the current state were null, the safe call leaves it null and the country code is
        // dropped.
        _signUpUiState.value = _signUpUiState.value?.copy(countryCode = countryCode)
    }

    /**
     * Replaces all eleven fields in one copy, so observers see a single change.
     */
    fun setUserUiInfo(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        dateOfBirth: String,
        countryCode: String,
        city: String,
        stateCode: String,
        zipCode: String,
        address: String,
        addressContinue: String
    ) {
        _signUpUiState.value = _signUpUiState.value?.copy(
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            countryCode = countryCode,
            city = city,
            stateCode = stateCode,
            zipCode = zipCode,
            address = address,
            addressContinue = addressContinue
        )
    }

    /**
     * Every field defaults to an empty string, which gives the initial empty form.
     */
    data class SignUpInfoUiState(
        val email: String = "",
        val password: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val dateOfBirth: String = "",
        val countryCode: String = "",
        val city: String = "",
        val stateCode: String = "",
        val zipCode: String = "",
        val address: String = "",
        val addressContinue: String = ""
    )

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val signUpRepository: ISignUpRepository,
        private val beEncryptionProvider: IBeEncryptionProvider,
        private val environmentProvider: IEnvironmentProvider
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Matches SignUpViewModel and any of its supertypes, such as ViewModel itself, and
            // builds a new instance for each request. Any other class falls through to the
            // exception.
            if (modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SignUpViewModel(
                    logger,
                    spiritApp,
                    signUpRepository,
                    beEncryptionProvider,
                    environmentProvider) as T
            }
            throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }

    companion object {
        /**
         * Tag passed to logger.d in signUpRequest.
         */
        private const val TAG = "SignupBottomSheetViewModel"
    }
}
