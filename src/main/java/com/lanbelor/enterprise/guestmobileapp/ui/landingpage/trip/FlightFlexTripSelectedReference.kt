package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to obj, which must be an OptionsActivity; invoke casts it and calls
 * flightFlexTripSelected.
 */
internal class FlightFlexTripSelectedReference(obj: Any) : FunctionReferenceImpl(0, obj, OptionsActivity::class.java, "flightFlexTripSelected", "flightFlexTripSelected()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as OptionsActivity).flightFlexTripSelected()
    }
}
