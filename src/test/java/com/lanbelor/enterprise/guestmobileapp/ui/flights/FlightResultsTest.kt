package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.lanbelor.enterprise.guestmobileapp.start.FromTheStart
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityGridActivity
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.birth
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.fillAllButBirth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stubs.backend.Account
import stubs.backend.bundlesFor
import stubs.backend.distanceKm
import stubs.backend.pointsFor
import stubs.backend.standardFare
import stubs.device.Device
import java.util.Locale
import kotlin.math.ceil

/** The shown views with that id name, in screen order (the grid repeats its card and bundle ids). */
internal fun Device.views(id: String): List<View> {
    val out = mutableListOf<View>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == id) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

private fun Device.pick(button: String, query: String, station: String) {
    tap(button)
    type("etSearch", query)
    val end = System.currentTimeMillis() + 10_000
    while (find(station) == null && System.currentTimeMillis() < end) settle()
    tap(station)
}

/** From the start: Fort Lauderdale to Las Vegas, one way on the default date, one adult, searched (in points if asked): the results grid. */
internal fun Device.searchOneWay(points: Boolean = false): Device {
    launch()
    tap("navigation_book")
    tap("btn_one_way")
    pick("btn_from", "Fort", "Fort Lauderdale, FL")
    pick("btn_to", "Las", "Las Vegas, NV")
    if (points) tap("btn_points_grid")
    tap("btn_search")
    return this
}

/** On the results grid: the first flight's fares opened and its Value bundle added. */
internal fun Device.addValueBundleToFirstFlight(): Device {
    views("view_pricing_bg").first().performClick(); settle()
    views("btn_add").first().performClick(); settle()
    return this
}

/** On the grid with a bundle added: Continue, the Premium upsell declined: the travellers step (TravelerDetailsActivity). */
internal fun Device.continueToTravellers(): Device {
    tap("action_button")
    tap("Continue without upgrade")
    return this
}

/** From the start to the travellers step, for the later steps' job tests. */
internal fun Device.searchOneWayToTravellers(): Device = searchOneWay().addValueBundleToFirstFlight().continueToTravellers()

/** Booking, the flights: the stand-in's flights for the searched route and date, a fare and a bundle chosen (in points after signing in), on to who is flying. */
class FlightResultsTest : FromTheStart() {

    @Test
    fun theGridShowsTheComputedFaresAndTheChosenBundleGoesOnToTheTravellers() {
        device = Device().searchOneWay()
        assertEquals(screen(), "FlightAvailabilityGridActivity", device.activity.javaClass.simpleName)
        val km = distanceKm(backend.station("FLL")!!, backend.station("LAS")!!)
        // the first flight of the day, from its base fare rounded up to whole dollars
        val fare = standardFare(km, 0)
        assertEquals(screen(), "$" + ceil(fare).toInt(), (device.views("txt_final_price").first() as TextView).text.toString())
        png("flight-results")
        // the fare comparison: Premium's big front seat in the seat row, which the app gives the seat kinds
        tap("Compare Fare Details"); waitFor("Big front seat"); back()

        device.addValueBundleToFirstFlight()
        // the mini cart: the fare and the Value bundle, to the cent
        val total = fare + bundlesFor(km).first { it.code == "1S" }.price
        assertEquals(screen(), "$" + String.format(Locale.US, "%.2f", total), (find("balance_due") as TextView).text.toString())
        png("flight-bundle")

        device.continueToTravellers()
        assertEquals(screen(), "TravelerDetailsActivity", device.activity.javaClass.simpleName)
    }

    /** Round trip: Value out, Premium picked back and "Upgrade both flights?" accepted: both flights at Premium in the trip summary and the sale. */
    @Test
    fun upgradingBothFlightsOnTheReturnPutsBothAtTheChosenBundle() {
        device = Device().launch()
        tap("navigation_book")
        device.pick("btn_from", "Orl", "Orlando, FL")
        device.pick("btn_to", "Las", "Las Vegas, NV")
        tap("btn_search")
        device.views("btn_add").first().performClick(); device.settle() // Value, the first flight out
        tap("action_button")
        device.views("btn_add")[1].performClick(); device.settle() // Premium, the first flight back
        // a Dollars search's offer is in dollars only
        val offer = (find("disclaimer") as TextView).text.toString()
        assertTrue(offer, Regex("Change to Premium for \\$\\d+ more per traveller\\.").matches(offer))
        tap("Upgrade")
        tap("balance_due")
        // each way the first flight of the day, at the same distance: its fare and Premium, twice
        val km = distanceKm(backend.station("MCO")!!, backend.station("LAS")!!)
        val total = 2 * (standardFare(km, 0) + bundlesFor(km).first { it.code == "2S" }.price)
        assertEquals(screen(), "$" + String.format(Locale.US, "%.2f", total), (find("totalAmount") as TextView).text.toString())
        png("flight-upgrade-both")
        back()
        tap("action_button")
        device.fillAllButBirth(); device.birth(1990, 2, 4)
        tap("action_button")
        tap("action_button")
        assertEquals("2S", backend.sessions.values.mapNotNull { it.booking }.single().bundleCode)
    }

    @Test
    fun aPointsFareChosenSignedOutIsTakenWithTheAccountsPointsOnceSignedIn() {
        backend.addAccount(Account("ana@example.com", "Secret#123", "Ana", "Lima", "1000000001", 120_000))
        device = Device().searchOneWay(points = true).addValueBundleToFirstFlight()
        tap("action_button") // a points fare asks to sign in
        typeIn("email_address_input", "ana@example.com")
        typeIn("password_input", "Secret#123")
        tap("idBtnSignIn")
        enterCode(mailedCode("ana@example.com"))
        waitFor("You have 120,000 points available")
        png("flight-points-signed-in")
        // the fare's points and the Value bundle's, the bundle with no cash: the mini cart, then the cart's Flights amount with the fare's cash
        val km = distanceKm(backend.station("FLL")!!, backend.station("LAS")!!)
        val points = pointsFor(standardFare(km, 0)) + pointsFor(bundlesFor(km).first { it.code == "1S" }.price)
        assertEquals(screen(), String.format(Locale.US, "%,dpts", points), (find("balance_due") as TextView).text.toString())
        tap("Continue without upgrade")
        assertEquals(screen(), "TravelerDetailsActivity", device.activity.javaClass.simpleName)
        // booked and paid: the fare's and the bundle's points, as the search quoted them, come off the account
        device.fillAllButBirth()
        repeat(5) { tap("action_button") } // who's flying, seats, bags, options: on to the cart
        if (find("btn_close") != null) tap("btn_close")
        waitFor(String.format(Locale.US, "%,dpts + $5.60", points))
        tap("BOOK THIS TRIP") // with the account's stored card: its CVV is asked for
        typeIn("cvv_input", "123")
        tap("confirm_cvv")
        assertEquals(backend.log.toString(), 120_000 - points, backend.accounts["ana@example.com"]!!.points)
    }

    /** The Saver's Club sheet opened from the grid's toggle and closed, then a points fare chosen signed out: signing in still takes the fare on. */
    @Test
    fun aPointsFareChosenSignedOutAfterClosingTheSaversClubSheetGoesOnOnceSignedIn() {
        backend.addAccount(Account("ana@example.com", "Secret#123", "Ana", "Lima", "1000000001", 120_000))
        device = Device().searchOneWay(points = true)
        tap("switch_savers_club")
        tap("Join the club")
        back()
        tap("switch_savers_club")
        device.addValueBundleToFirstFlight()
        tap("action_button")
        typeIn("email_address_input", "ana@example.com")
        typeIn("password_input", "Secret#123")
        tap("idBtnSignIn")
        enterCode(mailedCode("ana@example.com"))
        tap("Continue without upgrade")
        assertEquals(screen(), "TravelerDetailsActivity", device.activity.javaClass.simpleName)
    }

    @Test
    fun theGridRebuiltWithTheSaversClubSheetOpenGoesBackToWhereTheFlowBegan() {
        device = Device().searchOneWay()
        tap("switch_savers_club")
        tap("Join the club")
        waitFor("btn_join_savers_club")
        // as the system does after a rotation or a process restore: the screen is built again from its saved state
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(device.activity, it) }
        val rebuilt = Robolectric.buildActivity(FlightAvailabilityGridActivity::class.java, device.activity.intent).create(saved)
        assertTrue(rebuilt.get().isFinishing)
        rebuilt.destroy()
    }

    @Test
    fun theGridRebuiltWithAFlightsSeatMapOpenGoesBackToWhereTheFlowBegan() {
        device = Device().searchOneWay()
        tap("flightDetails")
        tap("seat_map_label")
        waitFor("Airbus A320") // the seat map sheet has its flight's answer
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(device.activity, it) }
        val rebuilt = Robolectric.buildActivity(FlightAvailabilityGridActivity::class.java, device.activity.intent).create(saved)
        assertTrue(rebuilt.get().isFinishing)
        rebuilt.destroy()
    }
}
