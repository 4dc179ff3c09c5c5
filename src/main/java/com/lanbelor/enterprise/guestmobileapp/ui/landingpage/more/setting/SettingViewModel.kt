/*
 * Backs the settings screen with two streams: the disclaimer, loaded once when the model is
 * created, and sign-out, started on demand. Both come from Flows turned into LiveData, which
 * collect only while observed. The nested Factory supplies the application, the authentication
 * manager and the disclaimer use case.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.domain.disclaimer.Disclaimer
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.DisclaimerUseCase

class SettingViewModel(
    application: SpiritMobileApplication,
    private val authenticationManager: IAuthenticationManager,
    private val disclaimerUseCase: DisclaimerUseCase
) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "SettingViewModel"
    }

    /**
     * The use case is invoked once at construction, so every observer shares this one LiveData and
     * it survives configuration changes with the model.
     */
    val disclaimerLiveData: LiveData<Disclaimer> = disclaimerUseCase().asLiveData()

    /**
     * Unlike disclaimerLiveData, each call builds a fresh LiveData and starts its own logOut
     * collection when observed.
     */
    fun signOut(): LiveData<ObjResult<Boolean>> =
        authenticationManager.logOut().asLiveData()

    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val authenticationManager: IAuthenticationManager,
        private val disclaimerUseCase: DisclaimerUseCase
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes for SettingViewModel or any of its supertypes; any other class falls through
            // to the exception below.
            if (modelClass.isAssignableFrom(SettingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SettingViewModel(spiritApp, authenticationManager, disclaimerUseCase) as T
            }
            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class: ${modelClass.name}"
            )
        }
    }
}
