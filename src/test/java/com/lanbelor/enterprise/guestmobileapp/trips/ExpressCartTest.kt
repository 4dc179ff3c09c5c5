package com.lanbelor.enterprise.guestmobileapp.trips

import android.widget.TextView
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.flights.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Account
import stubs.backend.Journey
import stubs.backend.RESTRICTED_CARD_MESSAGE
import stubs.backend.Traveller
import stubs.backend.Trip
import java.time.LocalDateTime

/** My Trips, add-ons: an add-on put in the express cart from trip details (Wi-Fi from My Trips' upsell card), paid by card (a signed-in traveller's stored card, its full number confirmed for Wi-Fi; a Discover card refused), is on the trip. */
class ExpressCartTest : FromTheStart() {

    @Test
    fun carryOnBagsForBothFlightsBoughtThroughTheExpressCartShowOnTheTrip() {
        val departs = LocalDateTime.now().plusDays(10).withHour(8).withMinute(0).withSecond(0).withNano(0)
        val trip = Trip("B8GN4R", "Novak", mutableListOf(Traveller("Eva", "Novak")),
            mutableListOf(Journey("FLL", "LAS", "NK 171", departs, departs.plusHours(5)), Journey("LAS", "FLL", "NK 172", departs.plusDays(4), departs.plusDays(4).plusHours(5))))
        backend.addTrip(trip)
        start()
        findTripFromMyTrips("B8GN4R", "Novak")
        waitFor("view_trip_details_label")
        tap("view_trip_details_label")
        tap("Update Trip")
        assertEquals("ExpressCartActivity", device.activity.javaClass.simpleName)
        tap("bags_upsell_layout")
        tap("ADD $45")
        tap("action_button")
        // the return flight's bags screen follows and hands its result on to the express cart
        assertEquals("LAS", (find("tv_origin") as TextView).text.toString())
        tap("ADD $45")
        tap("action_button")
        assertEquals(screen(), "ExpressCartActivity", device.activity.javaClass.simpleName)
        // the cart is fetched again: both flights' bags and their sum
        waitFor("LAS - FLL")
        assertEquals(screen(), "$90.00", (find("totalAmount") as TextView).text.toString())
        png("expresscart")
        tap("CHECKOUT")
        // no card yet: the card row offers to add one; a Discover card the app refuses with the cart's message, and pays nothing
        tap("ADD")
        addNewCard("Eva Novak", "eva@example.com", "6011111111111117")
        tap("btn_pay")
        waitFor(RESTRICTED_CARD_MESSAGE)
        assertTrue(backend.log.toString(), backend.log.none { "v1/booking/book" in it })
        tap("EDIT")
        addNewCard("Eva Novak", "eva@example.com")
        tap("btn_pay")
        assertTrue(backend.log.toString(), backend.log.any { "POST /api/v1/booking/book" in it && it.endsWith("200") })
        assertEquals(listOf(45.0, 45.0), trip.addOns.filter { it.paid && it.code == "CARRY" }.map { it.price })
        waitFor("btn_done")
        assertEquals("BookingConfirmation", device.activity.javaClass.simpleName)
        tap("btn_done")
        waitFor("pax_carry_on_info")
        assertEquals(screen(), "TripDetailsActivity", device.activity.javaClass.simpleName)
        assertEquals("1", (find("pax_carry_on_info") as TextView).text.toString())
        png("tripdetails-bag")
    }

    @Test
    fun aSignedInTravellerPaysForAnUpdateWithTheAccountsStoredCard() {
        backend.addAccount(Account("ana@example.com", "Secret#123", "Ana", "Lima", "1000000007"))
        signInFromTheAccountTab("ana@example.com", "Secret#123")
        enterCode(mailedCode("ana@example.com"))
        waitFor("idProfileName")
        tap("navigation_trip")
        tap("view_trip_details_label")
        tap("Update Trip")
        tap("bags_upsell_layout")
        tap("ADD $45")
        tap("action_button")
        // Flight Flex too, from the options upsell: the options card's row names the traveller it is for
        tap("Flight Flex, Shortcut Security and more.")
        tap("ADD $29")
        tap("action_button")
        waitFor("Flight Flex")
        assertEquals(screen(), listOf("Ana Lima"), device.views("tvPassengerName").map { (it as TextView).text.toString() })
        tap("CHECKOUT")
        // the account's default card comes with the cart: only its CVV is asked for
        waitFor("Visa ending in 1881")
        typeIn("cvv_input", "123")
        png("expresscart-stored-card")
        tap("btn_pay")
        assertEquals(45.0, backend.findTrip("AU0007", "Lima")!!.addOns.single { it.paid && it.code == "CARRY" }.price, 0.0)
        assertEquals("BookingConfirmation", device.activity.javaClass.simpleName)
    }

    @Test
    fun wifiBoughtFromMyTripsUpsellCardIsPaidInTheExpressCartAndItsCodesShow() {
        // the signed-in account's nearest trip, on a flight with Wi-Fi
        backend.addAccount(Account("eva@example.com", "Secret#123", "Eva", "Novak", "1000000009"))
        val departs = LocalDateTime.now().plusDays(8).withHour(8).withMinute(0).withSecond(0).withNano(0)
        val trip = Trip("W2FK8Q", "Novak", mutableListOf(Traveller("Eva", "Novak")), mutableListOf(Journey("FLL", "LAS", "NK 336", departs, departs.plusHours(5))), "eva@example.com")
        backend.addTrip(trip)
        signInFromTheAccountTab("eva@example.com", "Secret#123")
        enterCode(mailedCode("eva@example.com"))
        waitFor("idProfileName")
        tap("navigation_trip")
        waitFor("W2FK8Q")
        device.swipe("up")
        tap("Add to Your Trip")
        // Options opens on its Wi-Fi sheet: one Browsing item, then on to the express cart
        tap("iv_plus_btn")
        tap("btn_done")
        tap("action_button")
        waitFor("Wi-Fi Browsing")
        assertEquals(screen(), "$8.00", (find("totalAmount") as TextView).text.toString())
        tap("CHECKOUT")
        // Wi-Fi with the stored card: no CVV field; paying asks for the card's full number and CVV, a number not ending in 1881 refused
        waitFor("Visa ending in 1881")
        tap("btn_pay")
        typeIn("card_number_input", "4111111111111111")
        typeIn("cvv_input", "123")
        tap("confirm_cvv")
        waitFor("The card number does not match the last four digits on file.")
        assertTrue(trip.addOns.none { it.paid })
        typeIn("card_number_input", "4012888888881881")
        tap("confirm_cvv")
        val voucher = trip.addOns.single { it.paid && it.code == "WIF1" }.voucher!!
        tap("btn_done")
        tap("wifi_layout")
        waitFor(voucher)
        png("tripdetails-wifi-codes")
    }
}
