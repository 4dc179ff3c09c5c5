/*
 * Drives the login bottom sheet. It starts an MFA login through the application's authentication
 * manager and returns the result as LiveData. After login it saves the cached user account into
 * session storage and app settings. Success and failure events go to an optional UserAnalytics.
 * The authentication state and cached account come from the application singleton, not from this
 * view model. So saveUserProfileData only has something to save once the authentication manager
 * holds a cached account.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.LoginType
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.saveProfileData
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

class LoginBottomSheetViewModel(
    application: Application,
    private val logger: ILogger,
    private val userAnalytics: UserAnalytics? = null
) : BaseViewModel(application) {

    /**
     * Reads the authentication manager's LiveData once, at construction, so observers follow that
     * shared state.
     */
    var userAuthenticated: LiveData<Boolean> =
        SpiritMobileApplication.getInstance().getAuthenticationManager().userAuthenticated

    /**
     * Does nothing beyond logging when the authentication manager has no cached account.
     */
    fun saveUserProfileData(
        returnTo: String,
        campaignType: String?
    ) {
        logger.d(
            TAG,
            "saveUserProfileData() called with returnTo: $returnTo and campaignType: $campaignType"
        )

        val cachedUserAccount =
            SpiritMobileApplication.getInstance().getAuthenticationManager().cachedUserAccount

        val appSettings = DataManager.getInstance()
        val sessionManagement = SessionManagement(SpiritMobileApplication.getInstance())

        cachedUserAccount?.let {
            // The campaign type and the success flag are written before the profile is saved, and
            // they are set even if the membership branch is skipped.
            appSettings?.setCampaignTypeDeepLink(campaignType)
            appSettings!!.loginSuccess = true

            // Because && short-circuits, the first program is read only when returnTo is
            // "membership". An empty program list gives no level code.
            if (returnTo == "membership" &&
                UtilityMethods.isSaversClub(it.userPrograms.firstOrNull()?.levelCode)
            ) {
                // Runs only for the membership return target when the first program's level code
                // passes UtilityMethods.isSaversClub.
                appSettings.clearOptedMembership()
            }
            // Saves the cached account through the SessionManagement extension. This is the last
            // step, after the settings changes.
            sessionManagement.saveProfileData(it)
        }
    }

    /**
     * Each call builds a new login flow. asLiveData starts collecting it when the returned
     * LiveData gains an active observer.
     */
    fun loginWithUsernameAndPassword(username: String, password: String): LiveData<ObjResult<TokenResponseInfo>> {
        return SpiritMobileApplication.getInstance().getAuthenticationManager().loginMFA(username, password).asLiveData()
    }

    /**
     * Does nothing when no UserAnalytics was given. That is the default here and in the factory.
     */
    fun sendLoginSuccessfulEvent() {
        userAnalytics?.identifyUserAnalytics(LoginType.PASSWORD, false)
    }

    /**
     * Always reports the fixed password-mismatch cause and message, whatever the failure, and also
     * does nothing without UserAnalytics.
     */
    fun sendFailedLoginEvent() {
        userAnalytics?.sendPersonApiFailedAnalyticsEvent(
            cause = "Password mismatch",
            message = "Your password did not match. Check your password and try again.",
            loginType = LoginType.PASSWORD,
            autoLogin = false
        )
    }

    /**
     * A plain ViewModelProvider.Factory that needs the SpiritMobileApplication type itself and
     * passes it on as the view model's Application.
     */
    class Factory(
        private val application: SpiritMobileApplication,
        private val logger: ILogger,
        private val userAnalytics: UserAnalytics? = null
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that is not LoginBottomSheetViewModel or one of its supertypes throws.
            if (modelClass.isAssignableFrom(LoginBottomSheetViewModel::class.java)) {
                return LoginBottomSheetViewModel(application, logger, userAnalytics) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }

    companion object {
        private const val TAG = "LoginBottomSheetViewModel"
    }
}
