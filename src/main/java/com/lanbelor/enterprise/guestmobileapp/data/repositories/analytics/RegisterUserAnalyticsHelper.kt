/*
 * Wraps user account data in the register-user analytics payload, which is built once at
 * construction.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.SpiritAirlinesData
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAccountData

class RegisterUserAnalyticsHelper(userAccountData: UserAccountData) {

    val registerUserAnalyticsData: SpiritAirlinesData = SpiritAirlinesData(userAccountData)
}
