package com.lanbelor.enterprise.guestmobileapp.trips

import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.cart.bookingInProgress
import com.lanbelor.enterprise.guestmobileapp.ui.cart.money
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.priceOf

/** My Trips, Wi-Fi (issue 54): Wi-Fi bought with a booking is kept on its trip, whose Wi-Fi card opens its voucher codes. */
class TripWifiTest : FromTheStart() {

    @Test
    fun wifiBoughtWithTheBookingShowsItsCodesInMyTrips() {
        start()
        tap("navigation_book")
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("the app holds no session:\n${backend.log}")
        // one Browsing item on the booking's even-numbered flight (Wi-Fi on board)
        val booking = backend.bookingInProgress().also { session.booking = it }
        val journey = booking.journeys.single()
        booking.extras.wifi["SK~${journey.legs.single().legKey}|WIF1"] = 1
        booking.extras.options["wifiBrowsing|${journey.journeyKey}"] = 1
        bookWithANewCard(money(backend.priceOf(booking)!!.total), "Ana Lopez", "ana@example.com")
        val voucher = backend.trips.values.single { it.lastName == "Lopez" }.addOns.single { it.code == "WIF1" }.voucher!!
        tap("Skip")
        tap("btn_done")
        // My Trips: the trip's Wi-Fi card, below its check-in card, opens the codes sheet
        waitFor("view_trip_details_label")
        device.swipe("up")
        tap("wifi_card_parent")
        waitFor(voucher)
        assertEquals(screen(), "Browsing", (find("tv_wifi_type") as TextView).text.toString())
        png("mytrips-wifi-codes")
    }
}
