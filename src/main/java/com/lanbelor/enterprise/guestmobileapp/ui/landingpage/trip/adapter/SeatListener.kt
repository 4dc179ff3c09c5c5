/*
 * Callback receiving the tapped seat's UnitsItem data together with the Button that was pressed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter

import android.widget.Button

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem

interface SeatListener {
    fun seatClicked(seatUnit: UnitsItem, seat: Button)
}
