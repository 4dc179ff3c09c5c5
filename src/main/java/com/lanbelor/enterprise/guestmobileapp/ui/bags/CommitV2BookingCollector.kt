/*
 * Forwards each commit-booking result to the bags view model; postValue lets this run off the main
 * thread.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

import kotlinx.coroutines.flow.FlowCollector

internal class CommitV2BookingCollector(private val viewModel: BagsViewModel): FlowCollector<ObjResult<Boolean>> {
    override suspend fun emit(value: ObjResult<Boolean>) {
        viewModel._commitV2BookingResponse.postValue(value)
    }
}
