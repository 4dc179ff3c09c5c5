/*
 * Adapts a StaticSeatMapBottomSheet into a function value of the adapter parameter, unit and
 * button, so a seat click reaches the sheet's onSeatClick.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import android.widget.Button
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatsAdapterParameter

/**
 * Function value that invokes [StaticSeatMapBottomSheet.onSeatClick].
 */
internal class StandardSeatClickReference8(
    private val receiver: StaticSeatMapBottomSheet,
) : Function3<SeatsAdapterParameter, UnitsItem, Button, Unit> {
    /**
     * All three arguments are forwarded in order.
     */
    override fun invoke(
        seatsAdapterParameter: SeatsAdapterParameter,
        unitsItem: UnitsItem,
        seat: Button
    ) {
        // No arguments are checked or changed. Anything onSeatClick throws passes to the caller,
        // and holding this object keeps the sheet reachable.
        receiver.onSeatClick(seatsAdapterParameter, unitsItem, seat)
    }
}
