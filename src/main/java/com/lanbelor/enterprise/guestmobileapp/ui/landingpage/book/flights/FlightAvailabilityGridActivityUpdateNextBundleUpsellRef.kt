/*
 * Wraps a bound reference to the activity's updateNextBundleUpsellData as a two-argument function
 * taking a bundle and an optional indexed next bundle.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 2 and the signature string describe the target method; the signature must list both
 * parameter types in order.
 */
internal class FlightAvailabilityGridActivityUpdateNextBundleUpsellRef(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    FlightAvailabilityGridActivity::class.java,
    "updateNextBundleUpsellData",
    "updateNextBundleUpsellData(Lcom/lanbelor/enterprise/guestmobileapp/ui/landingpage/book/flights/model/FlightResponseBundleInfo;Lkotlin/collections/IndexedValue;)V",
    0
), Function2<FlightResponseBundleInfo, IndexedValue<FlightResponseBundleInfo>?, Any?> {

    /**
     * A null value is passed through unchanged; the cast throws unless the receiver is a
     * FlightAvailabilityGridActivity.
     */
    override fun invoke(bundleData: FlightResponseBundleInfo, value: IndexedValue<FlightResponseBundleInfo>?) {
        (receiver as FlightAvailabilityGridActivity).updateNextBundleUpsellData(bundleData, value)
    }
}
