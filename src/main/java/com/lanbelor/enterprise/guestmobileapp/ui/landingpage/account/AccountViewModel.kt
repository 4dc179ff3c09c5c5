/*
 * Gives the account screen access to session flags, a cached progress value, a deep-link campaign
 * type and account details. Most getters and setters read or write straight through to
 * SessionManagement or DataManager, so their values outlive this ViewModel. fetchUserData streams
 * account results from the authentication manager into userAccount for the UI to observe. The
 * nested Factory is how the three extra dependencies reach the constructor, since the default
 * provider supplies only the application.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.MasterCardBreakDown
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.launch

class AccountViewModel(
    spiritApp: SpiritMobileApplication,
    private val mDataManager: DataManager,
    private val mSession: SessionManagement,
    private val authenticationManager: IAuthenticationManager,
    ) : AndroidViewModel(spiritApp) {


    /**
     * Private holder read only by getMasterCardBreakdownModalData; it is a var so cleanData can
     * swap in an empty instance.
     */
    private var userProfileLiveData = MutableLiveData<UserAccount>()
    internal val _userAccount = MutableLiveData<ObjResult<Boolean>>()
    /**
     * Read-only view of _userAccount; it holds whatever fetchUserData last collected.
     */
    val userAccount: LiveData<ObjResult<Boolean>> = _userAccount

    fun userRequestGoToSettingsPermissions(status: Boolean) {
        mSession.isUserRequestedGoToSettingsPermission = status
    }

    fun isUserRequestGoToSettingsPermissions(): Boolean {
        return mSession.isUserRequestedGoToSettingsPermission
    }

    fun setProgressBarValue(progressValue: Int) {
        mSession.accountSignedProgressBarValue = progressValue
    }

    fun getCachedProgressValue(): Int = mSession.accountSignedProgressBarValue

    fun getMasterCardBreakdownModalData(): MasterCardBreakDown?{
        // Returns null when the holder has no value, including right after cleanData.
        return userProfileLiveData.value?.masterCardBreakDown
    }

    fun cleanData() {
        userProfileLiveData = MutableLiveData()
    }

    fun getCampaignTypeDeepLink(): String {
        return mDataManager.campaignTypeDeepLink
    }

    fun cleanCampaignFromDeepLink() {
        // Resets the shared value to an empty string, so later getCampaignTypeDeepLink calls
        // return empty.
        mDataManager.campaignTypeDeepLink = ""
    }

    fun isConnected(): Boolean {
        return mSession.connected
    }

    fun fetchUserData(){
        // The collection runs on viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Each call starts another collector, and every emitted result replaces the current value.
        viewModelScope.launch {
            authenticationManager.fetchAccountDetails(
            ).collect {
                _userAccount.value = it
            }

        }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val dataManager: DataManager,
        private val sessionManagement: SessionManagement,
        private val authenticationManager: IAuthenticationManager,
    ): ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts AccountViewModel or any class it is assignable to; any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
                return AccountViewModel(spiritApp, dataManager, sessionManagement, authenticationManager) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: " +
                        modelClass.name)
            }
        }
    }
}
