/*
 * Sends the Fly Free promo screen view and call-to-action events to the injected analytics
 * manager, writing a debug log for each call. It keeps no state, so the two methods can be called
 * in any order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flyfreepromo

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Class to submit analytics for the Fly Free Promotion Bottom Sheet.
 */
class FlyFreeAnalytics(
    private val logger: ILogger,
    private val analyticsManager: ISegmentAnalyticsManager
) {

    companion object {
        private const val TAG = "FlyFreeAnalytics"
        /**
         * Used both as the screen name reported to analytics and inside the log message.
         */
        private const val SCREEN_CALL = "Fly Free Promo"
    }

    fun trackScreenCall() {
        logger.d(TAG, "trackScreenCall called for $SCREEN_CALL")
        analyticsManager.screen(SCREEN_CALL)
    }

    fun trackCta(ctaEventName: String) {
        analyticsManager.trackCta(ctaEventName)
        logger.d(TAG, "trackCta called with cta event $ctaEventName")
    }
}
