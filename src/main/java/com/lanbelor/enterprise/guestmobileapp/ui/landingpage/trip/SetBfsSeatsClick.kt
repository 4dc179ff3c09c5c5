/*
 * A single shared, unbound reference to onSeatClick that takes the seat adapter parameter, the
 * clicked UnitsItem and its Button, and passes all three on unchanged. The superclass gets arity 3
 * plus the target's name and signature.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.widget.Button
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal object SetBfsSeatsClick :
    FunctionReferenceImpl(
        3,
        // file facade class of SeatMapActivityExtension.kt, not reachable as a Kotlin class literal
        Class.forName("com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivityExtensionKt"),
        "onSeatClick",
        "onSeatClick(Lcom/lanbelor/enterprise/guestmobileapp/ui/landingpage/trip/SeatsAdapterParameter;Lcom/lanbelor/enterprise/guestmobileapp/domain/book/seatmap/UnitsItem;Landroid/widget/Button;)V",
        1
    ),
    Function3<SeatsAdapterParameter, UnitsItem, Button, Any?> {
    /**
     * Class.forName runs when this object is first initialised, so the facade class named there
     * must exist.
     */
    override fun invoke(p1: SeatsAdapterParameter, p2: UnitsItem, p3: Button): Any? =
        onSeatClick(p1, p2, p3)
}
