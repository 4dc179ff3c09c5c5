/*
 * Collects boolean booking results from a flow and posts each one unchanged into the view model's
 * commit-booking live data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

import kotlinx.coroutines.flow.FlowCollector

internal class CommitV2BookingCollector(
    private val viewModel: OptionsViewModel,
) : FlowCollector<ObjResult<Boolean>> {
    override suspend fun emit(value: ObjResult<Boolean>) {
        // postValue allows emitting off the main thread, but values posted in quick succession may
        // reach observers only as the last one.
        viewModel._commitV2BookingResponse.postValue(value)
    }
}
