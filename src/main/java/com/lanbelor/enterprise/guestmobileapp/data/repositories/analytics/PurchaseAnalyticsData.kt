/*
 * Purchase analytics payload made of commerce, reservation and user account sections. Each section
 * defaults to its no-argument instance, so a no-argument PurchaseAnalyticsData is complete.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics

data class PurchaseAnalyticsData(
    val ecommerce: EcommerceData = EcommerceData(),
    val reservations: ReservationsData = ReservationsData(),
    val user_account: UserDataForAnalytics = UserDataForAnalytics()
)
