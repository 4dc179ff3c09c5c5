/*
 * After a points-balance refresh, a success marks points as coming from the external source and
 * posts a points UI state that depends on whether the balance rose; any other result is only
 * logged as a warning.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource

internal suspend fun FlightsViewModel.handlePointsBalanceUpdate(
    result: ObjResult<Boolean>,
    previousPointsBalance: Int
) {
    if (result is ObjResult.Success) {
        pointsSource = PointsSource.EXTERNAL
        // A rise from, say, 1000 to 1500 takes this branch only when no fare-type switch is under
        // way; a switch, or no rise, posts the other state.
        if (pointsDataManager.currentPointsAvailable > previousPointsBalance && !isSwitchingFareType) {
            isSwitchingFareType = false
            if (currentBookingTypeSearch != FlightDataManager.BookingTypeSearch.MonetaryOnly) {
                _pointsUpdatedLiveData.value = FlightsViewModel.PointsUiState(true)
            }
        } else {
            _pointsUpdatedLiveData.value = FlightsViewModel.PointsUiState(false, true)
        }
    } else {
        logger.w(
            "FlightsViewModel",
            "Unhandled event for pointsDataManager.updatePointsBalance() $result"
        )
    }
}
