/*
 * Mirrors the PNR date text from the view model's UI state into the activity's date label.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import kotlinx.coroutines.flow.collectLatest

internal class OnAppActivityCreateUiStateCollector(
    private val activity: CheckInPassengersDetailActivity,
) {
    /**
     * Newer emissions cancel an unfinished label update through collectLatest.
     */
    suspend fun collect() {
        activity.viewModel.uiState.collectLatest {
            activity.binding.dateLabelTextview.text =
                activity.viewModel.uiState.value.journeyInfo.pnrDateText
        }
    }
}
