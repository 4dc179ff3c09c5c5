/*
 * Builds analytics payloads for the My Trips vacations carousel and passes them to
 * AnalyticsManager.sendEvent. One method sends a select event for a tapped tile and the other
 * sends a view event for the carousel. Both fill a ViewSelectComponentData with the same location,
 * tile type and empty flow. When no targetOffer is given, both use the carousel name. The class
 * holds no state beyond the injected manager, so its methods can be called in any order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation

import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData

class VacationCarouselAnalytics(private val analyticsManager: AnalyticsManager) {

    /**
     * Sends a SELECT_COMPONENT event, wrapping the single selectedButton in a one-element buttons
     * array and passing description as the message.
     */
    internal fun trackVCSelectComponentAnalyticsData(
        selectedButton: String,
        description: String?,
        options: Array<String>?,
        position: String,
        target: String?,
        targetOffer: String? = null
    ) {
        analyticsManager.sendEvent(
            event = EventType.SELECT_COMPONENT,
            data = ViewSelectComponentData(
                name = targetOffer ?: MY_TRIPS_VACATIONS_CAROUSEL,
                buttons = arrayOf(selectedButton),
                flow = "",
                location = MY_TRIPS,
                message = description,
                options = options,
                type = TYPE_TILE,
                position = position,
                target = target
            )
        )
    }

    /**
     * Sends a VIEW_COMPONENT event with no buttons and with empty position and target, since
     * nothing was chosen; subHeader becomes the message.
     */
    internal fun trackVCViewComponentAnalyticsData(
        subHeader: String?,
        options: Array<String>?,
        targetOffer: String? = null
    ) {
        analyticsManager.sendEvent(
            event = EventType.VIEW_COMPONENT,
            data = ViewSelectComponentData(
                name = targetOffer ?: MY_TRIPS_VACATIONS_CAROUSEL,
                buttons = arrayOf(),
                flow = "",
                location = MY_TRIPS,
                message = subHeader,
                options = options,
                type = TYPE_TILE,
                position = "",
                target = ""
            )
        )
    }

    /**
     * Labels shared by both events; a non-null targetOffer replaces only the name label, while
     * location and type stay fixed.
     */
    companion object {
        private const val MY_TRIPS_VACATIONS_CAROUSEL = "My Trips Vacations Carousel"
        private const val MY_TRIPS = "My Trips"
        private const val TYPE_TILE = "Tile"
    }

}
