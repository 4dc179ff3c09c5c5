/*
 * Turns the result of a points balance refresh into the view model's points UI state, and logs any
 * result that is not a success.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

internal fun FlightAvailabilityViewModel.onPointsBalanceUpdated(
    result: ObjResult<Boolean>,
    previousPointsBalance: Int
) {
    if (result is ObjResult.Success) {
        // Only a balance above previousPointsBalance with no fare-type switch underway counts as
        // updated; an equal balance posts PointsUiState(false, true).
        if (pointsDataManager.currentPointsAvailable > previousPointsBalance
            && !isSwitchingFareType
        ) {
            isSwitchingFareType = false
            _pointsUpdatedLiveData.value = FlightAvailabilityViewModel.PointsUiState(true)
        } else {
            _pointsUpdatedLiveData.value = FlightAvailabilityViewModel.PointsUiState(false, true)
        }
    } else {
        logger.w("FlightAvailabilityViewModel", "Unhandled event for pointsDataManager.updatePointsBalance() $result")
    }
}
