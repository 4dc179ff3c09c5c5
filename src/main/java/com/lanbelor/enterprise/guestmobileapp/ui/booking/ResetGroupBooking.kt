/*
 * Replaces the UI state's group booking with a default GroupBooking and keeps all other state
 * fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private suspend fun TravelerTypeViewModel.resetGroupBooking(collector: FlowCollector<GroupBooking>) {
    _uiState.update { currentState ->
        currentState.copy(groupBooking = GroupBooking())
    }
}
