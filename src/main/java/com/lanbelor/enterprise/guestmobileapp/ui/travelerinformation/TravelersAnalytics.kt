/*
 * Sends analytics for the passenger profile list through AnalyticsManager, reporting it as a
 * bottom sheet in the booking flow. One event is sent when the list is viewed and one when it is
 * selected, and each carries the screen location and the passenger count.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentType

class TravelersAnalytics(private val analytics: AnalyticsManager) {

    fun sendTravelerListViewComponentEvent(paxCount: Int, location: String) {
        // For paxCount 3 and location "Traveler details", options holds the single entry "count =
        // 3".
        analytics.sendEvent(EventType.VIEW_COMPONENT, createViewComponentData(paxCount, location))
    }

    fun sendTravelerListSelectComponentEvent(paxCount: Int, location: String) {
        // The location string is passed through unchanged, and the button list always holds just
        // "OK".
        analytics.sendEvent(EventType.SELECT_COMPONENT, createSelectComponentData(paxCount, location))
    }

    private fun createViewComponentData(paxCount: Int, location: String): ViewSelectComponentData {
        return ViewSelectComponentData(
            name = "Passenger Profile List",
            buttons = arrayOf("OK"),
            flow = "booking",
            location = location,
            options = arrayOf("count = $paxCount"),
            type = ViewSelectComponentType.BOTTOM_SHEET.value
        )
    }

    /**
     * Builds the same payload as createViewComponentData; the two events differ only in the
     * EventType sent with it.
     */
    private fun createSelectComponentData(paxCount: Int, location: String): ViewSelectComponentData {
       return  ViewSelectComponentData(
            name = "Passenger Profile List",
            buttons = arrayOf("OK"),
            flow = "booking",
            location = location,
            options = arrayOf("count = $paxCount"),
            type = ViewSelectComponentType.BOTTOM_SHEET.value
        )
    }
}
