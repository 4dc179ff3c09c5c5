package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the booking's selected bundle and refreshes the list each time a bundle is selected.
 */
internal class LatestSelectedBundleCodeCollector(
    private val viewModel: FlightsViewModel,
    private val updateList: () -> Unit,
) : FlowCollector<BundleSelectedOnBookingEntity?> {

    override suspend fun emit(value: BundleSelectedOnBookingEntity?) {
        // Null entities and empty selections are skipped, leaving the previous bundle in place and
        // the list unrefreshed.
        if (value?.bundleSelected != null) {
            viewModel._selectedBundleCodeOnBookingFlow.value = value
            updateList()
        }
    }
}
