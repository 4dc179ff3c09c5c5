package com.lanbelor.enterprise.guestmobileapp.ui.touristtax

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.changeBalanceDue
import stubs.backend.inState
import stubs.backend.touristTaxPaid
import java.time.Year

/** The Dominican Republic's tourist tax, declared at check-in (the options after the bags hand it on when the bags answer carries the tax) and paid in the cart. */
class TouristTaxJobTest : FromTheStart() {

    private fun text(id: String) = (find(id) as TextView).text.toString()

    /** From the start, the check-in of the stand-in's own trip (two travellers to Punta Cana) to its tourist tax screen. */
    private fun checkInToTheTouristTax() {
        start()
        findTripFromMyTrips("D8PJ6K", "Diaz")
        tap("Check In for Flight")
        // no upgrade: on to the seat map, no seat chosen for either traveller, then the bags as they are
        waitForCompose("No thanks, continue to check-in")
        composeNodes().first { SemanticsActions.OnClick in it.config && it.text() == "No thanks, continue to check-in" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        device.settle()
        assertEquals(screen(), "SeatMapActivity", device.activity.javaClass.simpleName)
        tap("action_button")
        tap("action_button")
        assertEquals(screen(), "BagsActivity", device.activity.javaClass.simpleName)
        tap("action_button")
        tap("action_button") // no options: the options screen hands the tax on

        assertEquals(screen(), "TouristTaxActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun theTouristTaxIsDeclaredAtCheckInAndOwedOnTheTrip() {
        // the stand-in's own trip: two travellers to Punta Cana, within its check-in window
        val trip = backend.findTrip("D8PJ6K", "Diaz")!!
        checkInToTheTouristTax()
        // the whole party paying starts ticked, and the description tells its balance: two travellers at $10.00 each
        assertTrue(text("tv_description"), "Your balance due is $20.00." in text("tv_description"))
        assertEquals("2 items", text("item_count"))
        assertEquals("$20.00", text("balance_due"))
        png("tourist-tax")
        tap("action_button")
        assertTrue(backend.log.toString(), backend.log.any { "POST /api/v1/booking/touristtax" in it && it.endsWith("200") })
        val session = backend.sessions.values.first { it.trip === trip }
        assertEquals(mapOf(trip.journeys[0].journeyKey to true), session.inState()!!.extras.touristTax.toMap())
        assertEquals(20.0, session.changeBalanceDue()!!, 0.0)
        // owed now, so on to the cart, which holds the tax; paid by card, the trip holds it paid
        assertEquals(screen(), "CartActivity", device.activity.javaClass.simpleName)
        waitFor("$20.00")
        if (find("btn_close") != null) tap("btn_close")
        tap("PAY")
        waitFor("save_payment_method")
        mapOf("card_number_input" to "4111111111111111", "card_holder_name_input" to "Ana Diaz", "cvv_input" to "123", "input_email" to "ana@example.com",
            "billing_address_input" to "1 Main St", "city_input" to "Miramar", "zip_postal_input" to "33025").forEach { (id, value) -> typeIn(id, value) }
        (find("state_input") as ViewGroup).findViewById<View>(R.id.idButton).performClick()
        device.settle()
        tap("btnOk")
        (find("expiry_date_input") as ViewGroup).findViewById<View>(R.id.idButton).performClick()
        device.settle()
        (find("year") as NumberPicker).value = Year.now().value + 2
        tap("btnOk")
        tap("save_payment_method")
        tap("PAY")
        assertTrue(backend.log.toString(), backend.log.any { "POST /api/v1/booking/book" in it && it.endsWith("200") })
        assertEquals(setOf(trip.journeys[0].journeyKey), trip.touristTaxPaid)
        assertEquals(0.0, session.changeBalanceDue()!!, 0.0)
        waitFor("btn_done")
        tap("btn_done")
        // an international journey: on to the travellers' review (its documents), as the check-in code goes
        assertEquals(screen(), "CheckInPassengersDetailActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun aTaxChoiceTheBackendRefusesLeavesTheScreenFreeWhenTheMiniCartIsOpened() {
        val trip = backend.findTrip("D8PJ6K", "Diaz")!!
        checkInToTheTouristTax()
        // the session no longer holds the trip: the choice is refused (400), which is no timeout
        backend.sessions.values.first { it.trip === trip }.trip = null
        find("mini_cart_collapsed_view")!!.performClick()
        device.settle()
        assertTrue(backend.log.toString(), backend.log.any { "POST /api/v1/booking/touristtax" in it && it.endsWith("400") })
        assertNull(screen(), find("Please wait..."))
    }
}
