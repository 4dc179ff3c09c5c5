/*
 * Builds the logout analytics payload once, at construction, from the logout data, and exposes it
 * read-only.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.SpiritAirlines
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserLogoutData

class LogoutAnalyticsHelper(userLogoutData: UserLogoutData) {
    private var spiritLogoutAnalyticsData: SpiritAirlines =
        SpiritAirlines(userLogoutData)
    /**
     * Each read returns the instance created at construction; nothing reassigns the private var.
     */
    val logoutAnalyticsData: SpiritAirlines get() {
        return spiritLogoutAnalyticsData
    }
}
