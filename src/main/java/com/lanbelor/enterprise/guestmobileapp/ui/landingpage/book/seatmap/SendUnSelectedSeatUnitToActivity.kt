package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

/**
 *  Callback used to pass an unselected seat unit, together with the held seat
 *  and the price difference, to the class that implements it
 */
interface SendUnSelectedSeatUnitToActivity {
    /**
     * Each Hold parameter matches the same-named unselected seat parameter; deltaPrice comes from
     * the caller, not computed here.
     */
    fun getUnSelectedSeatUnit(
        seatUnit: SeatUnit,
        seatPrice: Int,
        seatType: String,
        seatView: SeatView,
        isExitingSeat: Boolean,
        seatUnitHold: SeatUnit,
        seatFareHold: Int,
        seatTypeHold: String,
        seatViewHold: SeatView,
        deltaPrice: Int
    )
}
