/*
 * A bound callable with no arguments that calls refreshPage on the receiver it was built with and
 * returns the result. The superclass records the target's name and signature, with the owning
 * class looked up through Class.forName.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.AdaptedFunctionReference

internal class RefreshPageAction(receiver: Any) :
    AdaptedFunctionReference(
        0,
        receiver,
        // file facade class of SeatMapActivityExtension.kt, not reachable as a Kotlin class literal
        Class.forName("com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivityExtensionKt"),
        "refreshPage",
        "refreshPage(Lcom/lanbelor/enterprise/guestmobileapp/ui/landingpage/trip/SeatMapActivity;)Lkotlin/Unit;",
        9
    ),
    Function0<Any?> {
    override fun invoke(): Any? {
        // The receiver must be a SeatMapActivity, or this cast throws ClassCastException.
        return (receiver as SeatMapActivity).refreshPage()
    }
}
