package com.lanbelor.enterprise.guestmobileapp.trips

import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.cart.bookingInProgress
import com.lanbelor.enterprise.guestmobileapp.ui.cart.money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.priceOf

/**
 * My Trips, Wi-Fi: Wi-Fi bought with a booking is kept on its trip, whose Wi-Fi card opens its voucher codes;
 * the trip's Options show it purchased, not chosen again, and one more item owes just that item.
 */
class TripWifiTest : FromTheStart() {

    private fun text(id: String) = (find(id) as TextView).text.toString()

    @Test
    fun wifiBoughtWithTheBookingShowsItsCodesInMyTrips() {
        start()
        tap("navigation_book")
        val session = backend.sessions.values.maxByOrNull { it.lastUse } ?: error("the app holds no session:\n${backend.log}")
        // three travellers, one Browsing item on the booking's even-numbered flight (Wi-Fi on board)
        val booking = backend.bookingInProgress(listOf("Ana", "Ben", "Eva")).also { session.booking = it }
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
        // the trip's Options: the paid item is purchased, nothing chosen; its sheet starts from it (no minus) and one more owes $8 in the mini and express carts
        tap("btn_cancel")
        tap("view_trip_details_label")
        tap("Update Trip")
        tap("Flight Flex, Shortcut Security and more.")
        waitFor("browsing_purchased")
        assertEquals(screen(), listOf("Browsing from $8.00 a flight", "1 Browsing ($8.00)"), listOf(text("tvBrowsing"), text("browsing_purchased")))
        assertTrue(screen(), find("no_items_selected")!!.isShown)
        tap("btnWifiAdd")
        assertEquals("1", text("tv_quantity"))
        assertFalse(find("iv_minus_btn")!!.isEnabled)
        tap("iv_plus_btn")
        tap("btn_done")
        assertEquals(screen(), listOf("$8.00", "1 item"), listOf(text("balance_due"), text("item_count")))
        tap("action_button")
        waitFor("Wi-Fi Browsing")
        assertEquals(screen(), "$8.00", text("totalAmount"))
        png("trip-options-wifi-one-more")
    }
}
