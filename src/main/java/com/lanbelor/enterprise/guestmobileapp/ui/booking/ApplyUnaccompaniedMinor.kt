/*
 * Replaces the unaccompanied-minor section of the UI state with incoming data, but keeps the child
 * date list already held in state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import com.lanbelor.enterprise.guestmobileapp.cms.domain.UnaccompaniedMinorData
import kotlinx.coroutines.flow.update

private suspend fun TravelerTypeViewModel.applyUnaccompaniedMinor(data: UnaccompaniedMinorData?) {
    // Null input leaves the state unchanged.
    if (data != null) {
        _uiState.update { currentState ->
            currentState.copy(
                unaccompaniedMinor = data.copy(
                    childDateList = currentState.unaccompaniedMinor.childDateList,
                ),
            )
        }
    }
}
