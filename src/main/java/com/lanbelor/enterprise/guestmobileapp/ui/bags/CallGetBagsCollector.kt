/*
 * Feeds each get-bags result into the bags view model.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.bags.GetBagsInfo

import kotlinx.coroutines.flow.FlowCollector

internal class CallGetBagsCollector(private val viewModel: BagsViewModel): FlowCollector<ObjResult<GetBagsInfo>> {
    override suspend fun emit(value: ObjResult<GetBagsInfo>) {
        // On success, the journey items, the handled messages and the pet-policy data are stored
        // before the result is published; every result, failures included, is then published and
        // logged.
        if (value is ObjResult.Success) {
            viewModel.journeyItemsList = value.data.data
            viewModel.handleBagsData(value.data.messages)
            viewModel._bagLimitPetPolicyData.value = value.data.data
        }
        viewModel._bagsData.value = value
        viewModel.logger.d("BagsViewModel", "callGetBags() result: $value")
    }
}
