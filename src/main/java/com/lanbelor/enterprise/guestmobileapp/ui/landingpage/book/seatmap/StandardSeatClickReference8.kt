package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import android.widget.Button
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatsAdapterParameter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * [FunctionReferenceImpl] adapted to invoke [StaticSeatMapBottomSheet.onSeatClick].
 */
internal class StandardSeatClickReference8(
    receiver: StaticSeatMapBottomSheet,
) : FunctionReferenceImpl(
    3,
    receiver,
    StaticSeatMapBottomSheet::class.java,
    "onSeatClick",
    "onSeatClick(Lcom/lanbelor/enterprise/guestmobileapp/ui/landingpage/trip/SeatsAdapterParameter;Lcom/lanbelor/enterprise/guestmobileapp/domain/book/seatmap/UnitsItem;Landroid/widget/Button;)V",
    0,
), Function3<SeatsAdapterParameter, UnitsItem, Button, Unit> {
    /**
     * The base class keeps the receiver untyped, so it is cast back here; it is always the sheet
     * passed to the constructor, and all three arguments are forwarded in order.
     */
    override fun invoke(
        p0: SeatsAdapterParameter,
        p1: UnitsItem,
        p2: Button
    ) {
        (receiver as StaticSeatMapBottomSheet).onSeatClick(p0, p1, p2)
    }
}
