/*
 * Reports each token attempt as a "Token Attempt" analytics event. trackTokenAttempt turns a
 * TokenAnalyticsData into a map of three boolean properties and sends it with the event name to
 * the injected ISegmentAnalyticsManager.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.token

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager

class TokenAnalytics(private val segmentAnalyticsManager: ISegmentAnalyticsManager) {
    /**
     * tokenGenerated defaults to true, so a caller reporting a failed generation must pass false
     * explicitly.
     */
    data class TokenAnalyticsData(
        val isGuestUser: Boolean,
        val tokenGenerated: Boolean = true,
        val autoLogin: Boolean
    )

    companion object {
        private const val TOKEN_ATTEMPT_EVENT = "Token Attempt"

        private const val IS_GUEST_TOKEN = "is_guest_token"
        private const val IS_TOKEN_GENERATED = "is_token_generated"
        private const val IS_AUTO_LOGIN = "is_auto_login"
    }

    fun trackTokenAttempt(tokenAnalyticsData: TokenAnalyticsData) {
        val tokenProperties = getTokenProperties(tokenAnalyticsData)
        segmentAnalyticsManager.track(TOKEN_ATTEMPT_EVENT, tokenProperties)
    }

    /**
     * The keys are fixed constants, so every event carries the same three keys.
     */
    private fun getTokenProperties(tokenAnalyticsData: TokenAnalyticsData): Map<String, Any> {
        return mapOf(
            IS_GUEST_TOKEN to tokenAnalyticsData.isGuestUser,
            IS_TOKEN_GENERATED to tokenAnalyticsData.tokenGenerated,
            IS_AUTO_LOGIN to tokenAnalyticsData.autoLogin
        )
    }
}
