package com.lanbelor.enterprise.guestmobileapp.ui.flights

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Publishes the booking's selected bundle; the list is refreshed only while [update] is set,
 * which is then cleared.
 */
internal class SelectedBundleCodeCollector(
    private val viewModel: FlightsViewModel,
    private val update: Ref.BooleanRef,
    private val updateList: () -> Unit,
) : FlowCollector<BundleSelectedOnBookingEntity?> {

    override suspend fun emit(value: BundleSelectedOnBookingEntity?) {
        if (value?.bundleSelected != null) {
            viewModel._selectedBundleCodeOnBookingFlow.value = value
            // Shared Ref flag: once cleared, later emissions skip the refresh until it is set
            // again.
            if (update.element) {
                updateList()
                // If updateList throws, the flag stays set for the next emission.
                update.element = false
            }
        }
    }
}
