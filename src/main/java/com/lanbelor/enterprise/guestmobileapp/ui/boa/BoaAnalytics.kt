/*
 * Reports Bank of America card offer interactions to analytics. Both CTA methods send the same
 * "CTA Tapped" event through the injected manager, differ only in their cta property, then log at
 * debug level. The screen-view method uses the application singleton's manager instead.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boa

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.IAnalyticsProvider
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Handles tracking analytics event
 */
class BoaAnalytics(
    private val logger: ILogger,
    private val analyticsManager: ISegmentAnalyticsManager
) {

    fun trackCta(
        screen: String
    ) {
        // The screen is sent as given, so passing SCREEN_MY_TRIPS yields screen = "My Trips".
        val properties = mapOf(
            CTA to BOA_CC_OFFER,
            SCREEN to screen
        )
        analyticsManager.track(CTA_TAPPED, properties)
        logger.d(
            TAG,
            "trackCta called with cta event $CTA_TAPPED: $BOA_CC_OFFER, for screen: $screen"
        )
    }

    fun trackApplyNow(
        screen: String,
        url: String
    ) {
        // Adds the url property, which the debug log below does not include.
        val properties = mapOf(
            CTA to APPLY_NOW,
            SCREEN to screen,
            URL to url
        )
        analyticsManager.track(CTA_TAPPED, properties)
        logger.d(
            TAG,
            "trackApplyNow called with cta event $CTA_TAPPED: $APPLY_NOW, for screen: $screen"
        )
    }

    fun trackBoaICEScreenEvent() {
        val instance = SpiritMobileApplication.getInstance()
        // The cast throws ClassCastException if the application's manager does not implement
        // IAnalyticsProvider; the injected analyticsManager is not used here.
        val provider = instance.segmentAnalyticsManager as IAnalyticsProvider
        provider.screen(instance.getString(R.string.screen_event_BOA_ICE))
    }

    companion object {
        private const val TAG = "BoaAnalytics"
        private const val SCREEN = "screen"
        /**
         * Public, unlike the event keys, so code outside this class can supply these as screen
         * values.
         */
        const val SCREEN_MY_TRIPS = "My Trips"
        const val SCREEN_TRIP_DETAILS = "Trip Details"
        const val SCREEN_MY_ACCOUNT = "My Account"
        private const val CTA = "cta"
        private const val CTA_TAPPED = "CTA Tapped"
        private const val BOA_CC_OFFER = "Bank Of America credit card offer"
        private const val APPLY_NOW = "APPLY NOW"
        private const val URL = "url"
    }
}
