/*
 * Sends analytics for the Wi-Fi codes screen through the Segment analytics manager. Screen views
 * go through the IAnalyticsProvider interface, and CTA taps go through the manager's own track
 * call with a single "cta" property.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.IAnalyticsProvider
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager

class WifiCodesAnalytics(private val analyticsManager: ISegmentAnalyticsManager) {

    /**
     * The manager is cast to IAnalyticsProvider to reach screen(), so a manager that does not
     * implement that interface throws ClassCastException here.
     */
    fun trackWifiCodesScreen() {
        (analyticsManager as IAnalyticsProvider).screen(
            SpiritMobileApplication.getInstance()
                .getString(R.string.screen_event_wifi_codes)
        )
    }

    /**
     * Tracks a call-to-action tap.
     */
    fun trackCallToAction(actionCTA: String) {
        val properties: Map<String, String> = mapOf(
            "cta" to actionCTA
        )
        analyticsManager.track("CTA Tapped", properties)
    }
}
