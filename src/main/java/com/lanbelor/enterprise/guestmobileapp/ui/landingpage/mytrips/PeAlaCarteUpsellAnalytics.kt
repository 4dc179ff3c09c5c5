/*
 * Sends analytics events for the My Trips upsell tiles through AnalyticsManager. Both methods
 * build a ViewSelectComponentData with the same fixed name, flow, location and tile type, and pass
 * the given tile strings as options. Only the select event also carries a booking points value.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData

class PeAlaCarteUpsellAnalytics(private val analyticsManager: AnalyticsManager) {
    /**
     * Sends a VIEW_COMPONENT event. Buttons stay empty, and position and target are sent as empty
     * strings.
     */
    internal fun trackVCViewComponentAnalyticsData(flightTileList: Array<String>) {
        analyticsManager.sendEvent(
            EventType.VIEW_COMPONENT, ViewSelectComponentData(
                name = MY_TRIPS_PE_ALA_CARTE,
                buttons = arrayOf(),
                flow = FLOW_MANAGE_TRAVEL,
                location = MY_TRIPS,
                options = flightTileList,
                position = "",
                target = "",
                type = TYPE_TILE
            )
        )
    }

    /**
     * bookingPoints may be null and goes into the value field as given.
     */
    internal fun trackVCSelectComponentAnalyticsData(
        flightTileList: Array<String>, bookingPoints: Double?
    ) {
        analyticsManager.sendEvent(
            EventType.SELECT_COMPONENT, ViewSelectComponentData(
                name = MY_TRIPS_PE_ALA_CARTE,
                buttons = arrayOf(),
                value = bookingPoints,
                flow = FLOW_MANAGE_TRAVEL,
                location = MY_TRIPS,
                options = flightTileList,
                position = "",
                target = "",
                type = TYPE_TILE
            )
        )
    }

    /**
     * Fixed labels shared by both events, so view and select records carry the same name, flow,
     * location and type.
     */
    companion object {
        private const val MY_TRIPS = "My Trips"
        private const val MY_TRIPS_PE_ALA_CARTE = "My Trips - PE ala cart, SF upsell"
        private const val FLOW_MANAGE_TRAVEL = "manage travel"
        private const val TYPE_TILE = "Tile"
    }
}
