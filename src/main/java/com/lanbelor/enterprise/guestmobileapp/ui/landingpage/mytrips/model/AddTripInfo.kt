/*
 * Pairs a trip's record locator, last name and expiry flag with its analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

data class AddTripInfo(
    val isExpired: Boolean,
    val lastName: String,
    val recordLocator: String,
    val addTripAnalytics: AddTripAnalytics,
)
