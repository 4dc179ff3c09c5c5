/*
 * Extension functions for TravelerInformationActivity that tie the traveler list to two view
 * models and clear travelers in place. handleTravellersState reacts to item-added events from
 * selectTravellersViewModel by updating the adapter and then viewModel. resetTraveller blanks the
 * stored details of travelers whose id matches.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

const val DELETE_TRAVELLER_RESULT_CODE = 2222
const val TRAVELLER_ID = "TRAVELLER_ID"
const val RESET_TRAVELLER_ERROR_RESULT_CODE = 2223

/**
 * Each call launches its own collector, so calling this more than once handles every event more
 * than once.
 */
fun TravelerInformationActivity.handleTravellersState() {
        lifecycleScope.launch {
                // Collection runs only while the activity is at least STARTED; it is cancelled on
                // stop and restarted on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                        selectTravellersViewModel.uiEvents
                                .collect {
                                        when (it) {
                                                is SelectTravellersViewModel.UiEvent.OnProfileItemAdded -> {
                                                        // The adapter's error at that position is cleared
                                                        // before the traveler state is recomputed.
                                                        travelerAdapter.removeErrorAtPosition(it.position)
                                                        viewModel.updateTravellerState()
                                                }
                                                else -> {}
                                        }
                                }
                }
        }
}

/**
 * A null id does nothing. Matching travelers are changed in place and not replaced, so every
 * holder of those objects sees the blanked fields.
 */
fun TravelerInformationActivity.resetTraveller(id: String?) {
        id?.let {
                viewModel.travelers.filter { it.travelerId == id }
                        .forEach {
                                it.travelerId = ""
                                it.firstName = ""
                                it.lastName = ""
                                it.suffix = ""
                                it.dob = ""
                                it.programKeyNumber = ""
                                it.ktnNumber = ""
                                it.redressNumber = ""
                        }
        }
}
