/*
 * Forwards a boolean booking result to the view model's booking response handler, together with
 * the action given at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

internal class CallBookingApiResultHandler(
    private val viewModel: OptionsViewModel,
    private val action: OptionsViewModel.OptionsViewAction,
) {
    suspend operator fun invoke(result: ObjResult<Boolean>) {
        viewModel.handleBookingResponse(response = result, action = action)
    }
}
