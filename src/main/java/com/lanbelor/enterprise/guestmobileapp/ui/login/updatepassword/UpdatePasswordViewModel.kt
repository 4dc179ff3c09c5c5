/*
 * Drives the expired-password update screen by recording analytics events, encrypting the user
 * name and passwords, sending them through the update-password repository, and republishing each
 * result to an observed LiveData. After an update, the screen can log in through the application's
 * authentication manager and then save the cached account to the session store. The nested Factory
 * builds the view model with all six dependencies, so it has to be used instead of the default
 * provider.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login.updatepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.login.IUpdatePasswordRepository
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordInfo
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordRequest
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.IBeEncryptionProvider
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.saveProfileData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UpdatePasswordViewModel(
    private val updatePasswordRepository: IUpdatePasswordRepository,
    private val spiritApp: SpiritMobileApplication,
    private val dataManager: DataManager,
    private val sessionManagement: SessionManagement,
    private val updatePasswordAnalytics: UpdatePasswordAnalytics,
    private val encryptionProvider: IBeEncryptionProvider
) : BaseViewModel(spiritApp) {
    companion object {
        private const val TAG = "UpdatePasswordViewModel"
    }

    /**
     * Only this view model writes the backing holder, and observers get it read-only through
     * updateExpiredPasswordLiveData.
     */
    private val _updateExpiredPasswordLiveData = MutableLiveData<ObjResult<UpdatePasswordInfo>>()
    val updateExpiredPasswordLiveData: LiveData<ObjResult<UpdatePasswordInfo>>
        get() = _updateExpiredPasswordLiveData

    fun init() {
        updatePasswordAnalytics.screenViewed()
    }

    /**
     * The request runs in viewModelScope, so clearing the view model cancels it, and the returned
     * Job lets a caller cancel or join it sooner.
     */
    fun updatePasswordSelected(
        userName: String,
        tempPassword: String,
        newPassword: String
    ): Job = viewModelScope.launch {
        updatePasswordAnalytics.updatePasswordTapped()

        // Every field is encrypted before it leaves the view model, and the new password is
        // encrypted twice to fill both of the last two request slots.
        val request = UpdatePasswordRequest(
            encryptionProvider.encrypt(userName),
            encryptionProvider.encrypt(tempPassword),
            encryptionProvider.encrypt(newPassword),
            encryptionProvider.encrypt(newPassword)
        )
        // collect drives the flow, and onEach runs in the collector's main-thread context from
        // viewModelScope, so setting value directly is allowed. Each emitted ObjResult replaces
        // the previous one, so observers may see several results in turn.
        updatePasswordRepository.postUpdateExpiredPassword(request)
            .onEach { result ->
                _updateExpiredPasswordLiveData.value = result
            }.collect()
    }

    fun loginWithUsernameAndPassword(
        username: String,
        password: String
    ): LiveData<ObjResult<Boolean>> {
        // Each call builds a new LiveData, and asLiveData starts the login flow only once
        // something observes it.
        return spiritApp.authenticationManager
            .login(username, password, false)
            .asLiveData()
    }

    fun saveUserProfileData() {
        logger().d(TAG, "saveUserProfileData() called")
        val userAccount = spiritApp.authenticationManager.cachedUserAccount
        // With no cached account, nothing is saved and loginSuccess keeps its old value.
        userAccount?.let {
            dataManager.loginSuccess = true
            sessionManagement.saveProfileData(userAccount)
        }
    }

    class Factory(
        private val updatePasswordRepository: IUpdatePasswordRepository,
        private val spiritApp: SpiritMobileApplication,
        private val dataManager: DataManager,
        private val sessionManagement: SessionManagement,
        private val updatePasswordAnalytics: UpdatePasswordAnalytics,
        private val beEncryptionProvider: IBeEncryptionProvider

    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * Any class that UpdatePasswordViewModel cannot be assigned to falls through to the
         * exception below.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UpdatePasswordViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UpdatePasswordViewModel(
                    updatePasswordRepository,
                    spiritApp,
                    dataManager,
                    sessionManagement,
                    updatePasswordAnalytics,
                    beEncryptionProvider
                ) as T
            }

            throw IllegalArgumentException("Unable to create instance of unexpected view model class: " + modelClass.name)
        }
    }

}
