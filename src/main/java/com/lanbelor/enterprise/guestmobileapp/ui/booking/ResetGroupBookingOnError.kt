/*
 * After a failure, sets the UI state's group booking back to a default GroupBooking, the same
 * reset that resetGroupBooking performs.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private suspend fun TravelerTypeViewModel.resetGroupBookingOnError(
    collector: FlowCollector<GroupBooking>,
    e: Throwable,
) {
    _uiState.update { currentState ->
        currentState.copy(groupBooking = GroupBooking())
    }
}
