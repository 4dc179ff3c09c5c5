/*
 * Reports the update-password screen view and its button tap to the analytics manager, logging
 * each at debug level first; the two methods share no state and need no call order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login.updatepassword

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class UpdatePasswordAnalytics(private val logger: ILogger, private val analyticsManager: ISegmentAnalyticsManager) {

    fun screenViewed() {
        logger.d(TAG, "Screen Viewed Event")
        analyticsManager.screen(SCREEN_UPDATE_PASSWORD)
    }

    fun updatePasswordTapped() {
        logger.d(TAG, "Update Password Tapped")
        // The tap goes out as the shared CTA Tapped event, told apart only by its cta property.
        val properties = mapOf(CTA to CTA_UPDATE_PASSWORD)
        analyticsManager.track(EVENT_CTA_TAPPED, properties)
    }

    companion object {
        private const val TAG = "UpdatePasswordAnalytics"
        private const val SCREEN_UPDATE_PASSWORD = "Update Password"
        private const val EVENT_CTA_TAPPED = "CTA Tapped"
        private const val CTA = "cta"
        private const val CTA_UPDATE_PASSWORD = "UPDATE PASSWORD"
    }
}
