package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

/**
 * How the points balance moved between the read before a refresh and the read after it
 * (FlightAvailabilityViewModel.onViewResumed): a rise is a full update (toast and indicator),
 * a fall a partial one (indicator only), no change no update.
 */
enum class PointsUpdateSource {
    POINTS_FULLY_UPDATED,
    POINTS_PARTIALLY_UPDATED,
    POINTS_NOT_UPDATED;

    companion object {
        fun fromPoints(previousPoints: Int, updatedPoints: Int): PointsUpdateSource = when {
            updatedPoints > previousPoints -> POINTS_FULLY_UPDATED
            updatedPoints < previousPoints -> POINTS_PARTIALLY_UPDATED
            else -> POINTS_NOT_UPDATED
        }
    }
}
