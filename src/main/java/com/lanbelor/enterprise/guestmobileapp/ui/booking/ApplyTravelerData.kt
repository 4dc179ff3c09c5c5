/*
 * Copies traveler data into the UI state when it is non-null; a null value only logs and leaves
 * the current travelers in place.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.logger
import kotlinx.coroutines.flow.update

private suspend fun TravelerTypeViewModel.applyTravelerData(data: TravelerData?) {
    if (data != null) {
        _uiState.update { it.copy(travelers = data) }
    } else {
        logger.d("TravelerTypeViewModel", "travelerData is NULL")
    }
}
