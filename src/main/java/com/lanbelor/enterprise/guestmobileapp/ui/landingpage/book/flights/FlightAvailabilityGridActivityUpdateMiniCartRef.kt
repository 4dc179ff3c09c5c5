/*
 * Wraps a bound reference to the activity's updateMiniCartFlightsInfo as a no-argument function.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FlightAvailabilityGridActivityUpdateMiniCartRef(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    FlightAvailabilityGridActivity::class.java,
    "updateMiniCartFlightsInfo",
    "updateMiniCartFlightsInfo()V",
    0
), Function0<Any?> {

    /**
     * The cast throws unless the receiver is a FlightAvailabilityGridActivity.
     */
    override fun invoke() {
        (receiver as FlightAvailabilityGridActivity).updateMiniCartFlightsInfo()
    }
}
