/*
 * Pairs ReservationData with user-account data for completed check-in analytics. Each field
 * defaults to an empty instance.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics

data class CheckInCompleteAnalyticsData (
    val reservations: ReservationData = ReservationData(),
    val user_account: UserDataForAnalytics = UserDataForAnalytics()
)
