/*
 * Gives a menu card its fixed icon and text resources, and decides from the trip info whether to
 * show its button.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

import com.lanbelor.enterprise.guestmobileapp.R

data class FlightMenuInfo(
    private val checkInTripInfo: CheckInTripInfo
) {
    val iconImage: Int = R.drawable.icons_dining
    val primaryText: Int = R.string.menu_title_card
    val secondaryText: Int = R.string.menu_subtitle_card

    /**
     * Shows for an active trip inside its display window with a valid flight status, or for any
     * connecting trip inside its window.
     */
    fun getShouldShowFlightMenuButton(): Boolean {
        return (checkInTripInfo.activeTripWithinDisplayTimeWindow &&
                !checkInTripInfo.invalidFlightStatus) || checkInTripInfo.connectingTripWithinDisplayTimeWindow
    }
}
