/*
 * Reports signup analytics through the segment manager. It sends a screen event for account
 * creation and a tracked account-create event built from the cached user's analytics data.
 * Privacy-policy and terms taps are tracked as plain named events.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.signup

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.ui.main.RegisterUserAccountDataForAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAccountData
import com.lanbelor.enterprise.guestmobileapp.ui.main.toRegisterUserAccountAnalyticsData

class SignUpAnalytics(
    private val segmentAnalyticsManager: ISegmentAnalyticsManager,
    private val authenticationManager: IAuthenticationManager

) {

    fun signUpTappedEvent() {
        // The screen name is resolved through the application instance, not through a passed-in
        // context.
        segmentAnalyticsManager.screen(SpiritMobileApplication.getInstance().getString(R.string.screen_event_create_an_account))
    }

    fun signUpSuccessEvent() {
        // Uses a default UserAccountData when there is no cached account or it has no analytics,
        // so the event is still sent.
        val accountData =
            authenticationManager.cachedUserAccount?.analytics ?: UserAccountData()
        val accountCreateAnalyticsData = AccountCreateAnalyticsData(
            accountData.toRegisterUserAccountAnalyticsData()
        )
        segmentAnalyticsManager.track(
            EventType.ACCOUNT_CREATE,
            accountCreateAnalyticsData
        )
    }

    fun signUpPrivacyPolicyEvent() {
        segmentAnalyticsManager.track(PRIVACY_POLICY)
    }

    fun signUpTermsConditionsEvent() {
        segmentAnalyticsManager.track(TERMS_AND_CONDITIONS)
    }

    /**
     * Wraps the converted account data under user_account as the event payload.
     */
    data class AccountCreateAnalyticsData(
        val user_account: RegisterUserAccountDataForAnalytics = RegisterUserAccountDataForAnalytics()
    )

    /**
     * Event names passed to track as they stand.
     */
    companion object {
        private const val PRIVACY_POLICY = "Privacy Policy"
        private const val TERMS_AND_CONDITIONS = "Terms and Conditions"
    }
}
