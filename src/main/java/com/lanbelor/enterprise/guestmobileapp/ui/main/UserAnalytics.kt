/*
 * Reports login outcomes through the AnalyticsManager singleton. On success, identifyUserAnalytics
 * checks whether notifications are enabled, and the private sender stamps the cached account's
 * profile with login details and sends a LOGIN event. Failures go out as LOGIN_FAILED events
 * wrapping a LoginFailedError.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import androidx.core.app.NotificationManagerCompat
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.LoginType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.ui.login.LoginFailedError

/**
 * loginLocation is set once per instance and written into every success event.
 */
class UserAnalytics(
    private val authenticationManager: IAuthenticationManager,
    private val notificationManager: NotificationManagerCompat,
    private val loginLocation: String = "",
) {
    fun identifyUserAnalytics(
        loginType: LoginType = LoginType.PASSWORD,
        autoLogin: Boolean,
    ) {
        val pushNotificationsEnabled = notificationManager.areNotificationsEnabled()
        sendLoginAnalyticsEvent(pushNotificationsEnabled, loginType, autoLogin)
    }


    /**
     * The failure payload holds only the given cause, message, name, location and the login type's
     * string value, with nothing read from the cached account.
     */
    fun sendPersonApiFailedAnalyticsEvent(
        name: String = "Login Unsuccessful",
        cause: String? = null,
        message: String? = null,
        loginLocation: SpiritAuthenticationManager.LoginLocation = SpiritAuthenticationManager.LoginLocation.NONE,
        loginType: LoginType,
        autoLogin: Boolean = false,
    ) {
        val type = loginType.value
        val loginFailedAccountDataForAnalytics =
            LoginFailedError(cause, message, name, loginLocation, type)
        AnalyticsManager.getInstance().sendEvent(
            EventType.LOGIN_FAILED,
            loginFailedAccountDataForAnalytics
        )
    }

    private fun sendLoginAnalyticsEvent(
        pushEnabled: Boolean,
        loginType: LoginType = LoginType.PASSWORD,
        autoLogin: Boolean,
    ) {
        val currentAccountUser = authenticationManager.cachedUserAccount
        // With no cached account, or none carrying analytics data, a blank default UserAccountData
        // is sent instead.
        val userAccountData = currentAccountUser?.analytics ?: UserAccountData()
        // copy leaves the cached profile unchanged; autoLogin overrides loginType, so PASSWORD
        // with autoLogin=true reports AUTOMATIC's value.
        val copy = userAccountData.copy(
            loginLocation = loginLocation,
            loginType = if (autoLogin) LoginType.AUTOMATIC.value else loginType.value,
            pushNotifications = pushEnabled
        )
        AnalyticsManager.getInstance().sendEvent(EventType.LOGIN, copy)
    }
}
