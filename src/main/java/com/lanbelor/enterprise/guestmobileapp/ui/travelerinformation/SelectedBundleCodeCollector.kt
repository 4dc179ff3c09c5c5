/*
 * Copies bundle selections emitted by a flow into the view model's selected-bundle holder.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity

import kotlinx.coroutines.flow.FlowCollector

class SelectedBundleCodeCollector(
    private val model: TravelerInformationViewModel,
) :
    FlowCollector<BundleSelectedOnBookingEntity?> {

    override suspend fun emit(value: BundleSelectedOnBookingEntity?) {
        // Null entities and entities without a selected bundle are dropped, so the holder keeps
        // the last real selection.
        if (value?.bundleSelected != null) {
            model._selectedBundleCodeOnBookingFlow.value = value
        }
    }
}
