/*
 * Callback that hands a chosen seat unit, its prices, type and view onward.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

interface SendSelectedSeatUnitToActivity {
    fun getSelectedSeatUnit(seatUnit: SeatUnit, seatPrice : Int, seatType : String, seatView: SeatView, deltaPrice: Int)
}
