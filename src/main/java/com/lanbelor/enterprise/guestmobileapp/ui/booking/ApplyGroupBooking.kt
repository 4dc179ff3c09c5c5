/*
 * Logs a collected group booking and stores it in the view model's UI state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.logger
import kotlinx.coroutines.flow.update

private suspend fun TravelerTypeViewModel.applyGroupBooking(booking: GroupBooking) {
    logger.d("TravelerTypeViewModel", "Collected group booking data : $booking")
    // The copy keeps every other UI state field as it was.
    _uiState.update { currentState ->
        currentState.copy(groupBooking = booking)
    }
}
