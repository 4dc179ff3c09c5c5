/*
 * Bound zero-argument reference to MyTripFragment.onVacationCarouselView; invoking it casts the
 * stored receiver back to MyTripFragment and calls that method.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class VacationCarouselFunctionReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver, // the bound MyTripFragment instance
    MyTripFragment::class.java,
    "onVacationCarouselView",
    "onVacationCarouselView()V",
    0
), Function0<Any?> {
    override fun invoke(): Any? {
        return (this.receiver as MyTripFragment).onVacationCarouselView()
    }
}
