/*
 * Groups reservation and user-account data for begin-check-in analytics. Both default, so
 * construction with no arguments works.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics

data class BeginCheckinAnalyticsData (
    val reservations: Reservations = Reservations(),
    val user_account: UserDataForAnalytics = UserDataForAnalytics()
)
