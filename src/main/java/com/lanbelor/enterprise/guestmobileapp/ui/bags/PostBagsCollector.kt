/*
 * Feeds each post-bags result into the bags view model.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.bags.PostBagsInfo

import kotlinx.coroutines.flow.FlowCollector

internal class PostBagsCollector(private val viewModel: BagsViewModel): FlowCollector<ObjResult<PostBagsInfo>> {
    override suspend fun emit(value: ObjResult<PostBagsInfo>) {
        // Only a success reaches the response handler, and it runs before publishing; every
        // result, failures included, is then published and logged.
        if (value is ObjResult.Success) {
            viewModel.handleBagsResponse(value.data)
        }
        viewModel._bagsResponse.value = value
        viewModel.logger.d("BagsViewModel", "postBags(...) result: $value")
    }
}
