package com.lanbelor.enterprise.guestmobileapp.ui.travelguard

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType

/**
 * This class is used to send Travel Guard specific events to the AnalyticsManager. It wraps the
 * AnalyticsManager.sendEvent call with functions prefilled with the associated analytics string.
 *
 * @param analyticsManager the analytics manager to store/send events.
 * @param analyticsString string used to send to the analytics manager.
 */
class TravelGuardAnalytics(
    private val analyticsManager: AnalyticsManager,
    private val analyticsString: String
) {
    /**
     * Wrapper for sendEvent(EventType.ADD_TO_CART, analyticsString).
     */
    fun sendTravelGuardAddToCartEvent() {
        // Add and remove events carry the same analyticsString, so only the EventType tells them
        // apart.
        analyticsManager.sendEvent(EventType.ADD_TO_CART, analyticsString)
    }

    /**
     * Wrapper for sendEvent(EventType.REMOVE_FROM_CART, analyticsString).
     */
    fun sendTravelGuardRemoveToCartEvent() {
        // This pairs with the add event: it sends the same string with the REMOVE_FROM_CART type.
        analyticsManager.sendEvent(EventType.REMOVE_FROM_CART, analyticsString)
    }
}
