/*
 * Maps each state of an options fetch onto the view model. Connection errors and failures are
 * logged and become error flags on the view state. Loading sets the fetching flag, and success
 * passes the options to the view model. Failures are also reported to analytics with the flow,
 * journey key and PNR given at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException

internal class FetchOptionsResultHandler(
    private val viewModel: OptionsViewModel,
    private val userFlow: String,
    private val journeyKey: String,
    private val pnr: String,
) {
    suspend operator fun invoke(result: ObjResult<Options>) {
        when (result) {
            // A connection error only raises the connection flag and stops fetching; the loading
            // dialog and the generic and timeout flags keep their earlier values.
            ObjResult.ConnectionError -> {
                viewModel.logger.e(
                    "OptionsViewModel",
                    null,
                    "Connection error occurred when fetching options $result",
                )

                viewModel._viewState.value =
                    viewModel._viewState.value?.copy(
                        showConnectionError = true,
                        isFetchingData = false,
                    )
            }

            is ObjResult.Error -> {
                viewModel.logger.e(
                    "OptionsViewModel",
                    result.exception,
                    "Error fetching options ${result.exception}",
                )

                viewModel.reportAnalyticsOptionsError(
                    exception = result.exception,
                    userFlow = userFlow,
                    journeyKey = journeyKey,
                    pnr = pnr,
                )
                // The timeout flag is set next to the generic one for timeout or unauthorized
                // exceptions. For example, an UnauthorizedException gives generic true and timeout
                // true, while any other exception gives generic true and timeout false.
                viewModel._viewState.value =
                    viewModel._viewState.value?.copy(
                        isFetchingData = false,
                        showGenericError = true,
                        showTimeoutError = result.exception is BookingTimeoutException || result.exception is UnauthorizedException,
                        showLoadingDialog = false,
                    )
            }

            // Loading touches only the fetching flag, so error flags from an earlier attempt stay
            // as they were.
            ObjResult.Loading -> {
                viewModel._viewState.value = viewModel._viewState.value?.copy(isFetchingData = true)
            }

            is ObjResult.Success -> viewModel.handleOptions(options = result.data)
        }
    }
}
