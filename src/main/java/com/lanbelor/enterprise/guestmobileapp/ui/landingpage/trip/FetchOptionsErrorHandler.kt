/*
 * Handles an exception thrown while options are being fetched. It first reports the exception to
 * analytics with the flow, journey key and PNR given at construction. It then switches the view
 * state to the generic error with fetching and the loading dialog cleared.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options

import kotlinx.coroutines.flow.FlowCollector

internal class FetchOptionsErrorHandler(
    private val viewModel: OptionsViewModel,
    private val userFlow: String,
    private val journeyKey: String,
    private val pnr: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ObjResult<Options>>, e: Throwable) {
        viewModel.reportAnalyticsOptionsError(
            exception = e,
            userFlow = userFlow,
            journeyKey = journeyKey,
            pnr = pnr,
        )

        // If the view state is still null, the safe call leaves it null and no error flag is set.
        viewModel._viewState.value =
            viewModel._viewState.value?.copy(
                showGenericError = true,
                showTimeoutError = false,
                isFetchingData = false,
                showLoadingDialog = false,
            )
    }
}
