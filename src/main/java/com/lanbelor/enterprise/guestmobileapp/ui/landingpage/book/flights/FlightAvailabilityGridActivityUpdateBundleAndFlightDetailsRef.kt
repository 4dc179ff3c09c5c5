/*
 * Wraps a bound reference to the activity's updateBundleAndFlightDetails as a two-argument
 * function, so a flight card and bundle can be forwarded straight to that method.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2, owner class, name and signature describe the target method; the signature string must
 * match its two parameter types.
 */
internal class FlightAvailabilityGridActivityUpdateBundleAndFlightDetailsRef(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    FlightAvailabilityGridActivity::class.java,
    "updateBundleAndFlightDetails",
    "updateBundleAndFlightDetails(Lcom/lanbelor/enterprise/guestmobileapp/domain/flights/FlightCardNew;Lcom/lanbelor/enterprise/guestmobileapp/ui/landingpage/book/flights/model/FlightResponseBundleInfo;)V",
    0
), Function2<FlightCardNew, FlightResponseBundleInfo, Any?> {

    /**
     * The receiver must be a FlightAvailabilityGridActivity, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(flightCardNew: FlightCardNew, bundlesItem: FlightResponseBundleInfo) {
        (receiver as FlightAvailabilityGridActivity).updateBundleAndFlightDetails(flightCardNew, bundlesItem)
    }
}
