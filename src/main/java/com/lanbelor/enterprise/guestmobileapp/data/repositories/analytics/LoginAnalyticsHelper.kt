/*
 * Builds the login analytics payload once, at construction, from the given account data, and
 * exposes it read-only.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.SpiritAirlinesData
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAccountData

class LoginAnalyticsHelper(userAccountData: UserAccountData) {
    private var spiritLoginAnalyticsData: SpiritAirlinesData =
        SpiritAirlinesData(userAccountData)
    /**
     * Each read returns the same instance built at construction; nothing reassigns the private
     * var.
     */
    val loginAnalyticsData: SpiritAirlinesData get() {
        return spiritLoginAnalyticsData
    }
}
