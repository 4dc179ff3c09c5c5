/*
 * Forwards a boolean save-option result to the view model's save-option response handler, together
 * with the action given at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult

internal class NextClickedResultHandler(
    private val viewModel: OptionsViewModel,
    private val action: OptionsViewModel.OptionsViewAction,
) {
    suspend operator fun invoke(result: ObjResult<Boolean>) {
        viewModel.handleSaveOptionResponse(response = result, action = action)
    }
}
