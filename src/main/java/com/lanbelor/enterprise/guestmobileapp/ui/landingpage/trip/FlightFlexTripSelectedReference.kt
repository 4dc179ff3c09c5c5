package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to receiver, which must be an OptionsActivity; invoke casts it and calls
 * flightFlexTripSelected.
 */
internal class FlightFlexTripSelectedReference(receiver: Any) : FunctionReferenceImpl(0, receiver, OptionsActivity::class.java, "flightFlexTripSelected", "flightFlexTripSelected()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as OptionsActivity).flightFlexTripSelected()
    }
}
