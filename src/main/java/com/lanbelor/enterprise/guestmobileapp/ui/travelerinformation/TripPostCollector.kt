/*
 * Turns each emitted bundle selection into a trip request: it builds the trip, sends it with the
 * departure origin and the selected bundle code, and hands every result to a TripResultHandler.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class TripPostCollector(
    val model: TravelerInformationViewModel,
    private val screenName: String?
) :
    FlowCollector<BundleSelectedOnBookingEntity?> {

    override suspend fun emit(value: BundleSelectedOnBookingEntity?) {

        val tripRequest = model.createTripAndStorePrimaryAddress()
        val outboundJourney =
            model.dataManager.bookingDataDeparture.origin
        val handler = TripResultHandler(model, value, screenName)
        // A null entity or selection sends an empty bundle code.
        val tripFlow = model
            .repository.sendTrip(
                tripRequest, outboundJourney, value?.bundleSelected.orEmpty()
            ).onEach {
                handler.handle(it)
            }
        // Collecting suspends until the send flow completes, so the next emission waits for this
        // trip's results.
        tripFlow.collect()
    }

}
